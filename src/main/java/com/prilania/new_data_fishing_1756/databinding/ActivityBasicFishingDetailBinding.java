/*
 * Holds typed references to the three views of the basic fishing detail layout: a FrameLayout, an
 * ImageView and a TextView. The subclass constructor fills them once from its slot array. Callers
 * read the final fields directly. The click listener is stored here, written by the subclass
 * setter and read through getOnClickListener.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the activity_basic_fishing_detail layout. Each public field holds one view
 * from that layout, and the click listener is the only bindable variable.
 */
public abstract class ActivityBasicFishingDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvContent;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected ActivityBasicFishingDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container5, ImageView ivImg, TextView tvContent) {
        // The views arrive in the order container5, ivImg, tvContent, and the subclass casts must
        // follow that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.ivImg = ivImg;
        this.tvContent = tvContent;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // This is null until the subclass setter runs, and afterwards the last listener passed in.
        return mOnClickListener;
    }
}

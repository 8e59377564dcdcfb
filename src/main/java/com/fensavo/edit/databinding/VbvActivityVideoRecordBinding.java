/*
 * Declares typed handles for the recorded-video screen: the recycler list and the tvWarn text
 * view, both final and set once in the constructor. The click listener is stored only so the base
 * type can read it.
 */
package com.fensavo.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the vbv_activity_video_record layout: the list of recorded videos and the
 * hint shown when it is empty. The click listener is the only bindable variable.
 */
public abstract class VbvActivityVideoRecordBinding extends ViewDataBinding {
    /**
     * The subclass finds both views by id: recycler in slot 1 and tvWarn in slot 2.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvWarn;
    /**
     * Kept here for getOnClickListener. No view of this layout takes it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected VbvActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvWarn = tvWarn;
    }

    /**
     * The subclass only stores the listener, and no rebind follows.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}

/*
 * Declares the article-detail screen's single typed view, a LinearLayout container, and its
 * listener variable; a generated subclass supplies the views and implements setOnClickListener.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the activity_article_detail layout. Each public field holds one view from
 * that layout, and the click listener is the only bindable variable.
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContentContainer;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected ActivityArticleDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llContentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once here, so the container reference stays valid for the binding's life.
        this.llContentContainer = llContentContainer;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns the stored listener, which is null until the setter has been called.
        return mOnClickListener;
    }
}

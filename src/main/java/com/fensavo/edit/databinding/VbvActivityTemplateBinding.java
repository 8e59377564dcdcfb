/*
 * Base binding for the template layout, which exposes no views. It only keeps the click listener
 * so the base type can read it, and leaves writing it to the subclass.
 */
package com.fensavo.edit.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the vbv_activity_template layout. The layout holds no view the code reads;
 * the click listener is the only bindable variable.
 */
public abstract class VbvActivityTemplateBinding extends ViewDataBinding {
    /**
     * Kept here for getOnClickListener. No view of this layout takes it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is forwarded to the superclass unchanged.
     */
    protected VbvActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass only stores the listener, and no dirty bit, notification or rebind follows.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}

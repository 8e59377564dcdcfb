/*
 * Exposes the main screen's image view, the ViewPager2 and four radio buttons as final fields,
 * plus a click listener that subclasses store and callers read back. The concrete subclass
 * supplies the views in constructor order and implements the setter. getOnClickListener only
 * returns the stored value, so it reflects the last set call even before a binding pass has
 * applied it to the views.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract binding for the activity_main layout. Each public field holds one view from that
 * layout, and the click listener is the only bindable variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivXj;
    @NonNull
    public final ViewPager2 mainPage;
    /**
     * The radio buttons arrive in the order rbMy, rbOne, rbThree, rbTwo, and the subclass reads
     * slots 6, 3, 5 and 4 to match.
     */
    @NonNull
    public final RadioButton rbMy;
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final RadioButton rbThree;
    @NonNull
    public final RadioButton rbTwo;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivXj, ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne,
        RadioButton rbThree, RadioButton rbTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivXj = ivXj;
        this.mainPage = mainPage;
        this.rbMy = rbMy;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns null until a listener has been set, and again after setOnClickListener(null).
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}

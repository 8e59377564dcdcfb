/*
 * Exposes four LinearLayout rows of the personal-information list as final fields, plus one click
 * listener that subclasses store and callers read back. The concrete subclass passes the rows in
 * constructor order and implements the setter, which marks the binding dirty. getOnClickListener
 * returns the stored value even before a pass has copied it onto the rows.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the activity_user_personal_information_list layout. Each public field holds
 * one view from that layout, and the click listener is the only bindable variable.
 */
public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llUserBase;
    @NonNull
    public final LinearLayout llUserDevice;
    @NonNull
    public final LinearLayout llUserId;
    @NonNull
    public final LinearLayout llUserWork;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llUserBase, LinearLayout llUserDevice,
        LinearLayout llUserId, LinearLayout llUserWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUserBase = llUserBase;
        this.llUserDevice = llUserDevice;
        this.llUserId = llUserId;
        this.llUserWork = llUserWork;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns null until a listener is set. One listener serves all four rows, so it has to tell
     * them apart by the view it receives.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}

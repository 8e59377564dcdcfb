/*
 * Holds typed references to the five city manager views: a back ImageView, a RecyclerView and
 * three TextViews. The subclass constructor fills them once from its slot array. The click
 * listener is stored here, written by the subclass setter, which also schedules a pass that
 * attaches it to three of these views, and read through getOnClickListener.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the activity_city_manager layout. Each public field holds one view from
 * that layout, and the click listener is the only bindable variable.
 */
public abstract class ActivityCityManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvManager;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected ActivityCityManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RecyclerView rcList, TextView tvAdd, TextView tvCity,
        TextView tvManager) {
        // The five views arrive in field order: ivBack, rcList, tvAdd, tvCity, tvManager. The
        // subclass casts must keep that order even though the slot numbers differ.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rcList = rcList;
        this.tvAdd = tvAdd;
        this.tvCity = tvCity;
        this.tvManager = tvManager;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Null until the subclass setter first runs, and afterwards the last listener given, which
        // may be null.
        return mOnClickListener;
    }
}

/*
 * Holds typed references to the fishing search views, an EditText, a RecyclerView and a TextView,
 * which the subclass constructor fills once from its slot array. Callers read the final fields
 * directly. The click listener field is written by the subclass setter and read through
 * getOnClickListener.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the activity_fishing_search layout. Each public field holds one view from
 * that layout, and the click listener is the only bindable variable.
 */
public abstract class ActivityFishingSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected ActivityFishingSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etSearch, RecyclerView recyclerList, TextView tvEmpty) {
        // The three views arrive in the order etSearch, recyclerList, tvEmpty, and the subclass
        // casts must follow that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerList = recyclerList;
        this.tvEmpty = tvEmpty;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns null until the subclass setter runs, then the last listener passed to it.
        return mOnClickListener;
    }
}

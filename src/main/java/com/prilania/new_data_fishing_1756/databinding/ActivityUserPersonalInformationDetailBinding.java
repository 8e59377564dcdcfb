/*
 * Holds the detail screen's RecyclerView and placeholder TextView as final fields. The concrete
 * subclass finds both views and passes them in, and the constructor stores them after
 * ViewDataBinding has taken the root and field count.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the activity_user_personal_information_detail layout. Each public field
 * holds one view from that layout, and the layout declares no variables.
 */
public abstract class ActivityUserPersonalInformationDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    /**
     * Assigned once in the constructor and never reassigned afterwards.
     */
    @NonNull
    public final TextView tvPlaceholder;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected ActivityUserPersonalInformationDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recycler, TextView tvPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvPlaceholder = tvPlaceholder;
    }
}

/*
 * Holds typed references to the views of the fra_main_03 screen: eighteen views, against twelve in
 * fra_main_02. FraMain03BindingImpl finds each view and passes it through the protected
 * constructor, which stores it in a final field that is set once. The single click listener lives
 * in mOnClickListener. setOnClickListener stays abstract so that the subclass can mark it dirty
 * and schedule the pass that attaches it to nine of these views.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.new_data_fishing_1756.widget.font.DDinProMediumFontView;

/**
 * Abstract binding for the fra_main_03 layout. Each public field holds one view from that layout,
 * and the click listener is the only bindable variable.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
    /**
     * Here container is a LinearLayout, while the field with the same name in FraMain02Binding is
     * a ConstraintLayout. Code that serves both screens cannot treat the two fields as one type.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAllSelect;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    /**
     * tvEmpty is found by id only and never receives the click listener.
     */
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvQuality;
    @NonNull
    public final DDinProMediumFontView tvWd;
    @NonNull
    public final TextView tvWeather;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it and schedules the rebind
     * that applies it to views.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ConstraintLayout container1, FrameLayout container5,
        RecyclerView recyclerList, TextView textView, TextView textView2, TextView textView4,
        TextView tvAdd, TextView tvAllSelect, TextView tvCancel, TextView tvDate, TextView tvDelete,
        TextView tvEdit, TextView tvEmpty, TextView tvLocation, TextView tvQuality,
        DDinProMediumFontView tvWd, TextView tvWeather) {
        // The superclass constructor runs before any view is stored, so the view fields are null
        // during that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container1 = container1;
        this.container5 = container5;
        this.recyclerList = recyclerList;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.tvAdd = tvAdd;
        this.tvAllSelect = tvAllSelect;
        this.tvCancel = tvCancel;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvEmpty = tvEmpty;
        this.tvLocation = tvLocation;
        this.tvQuality = tvQuality;
        this.tvWd = tvWd;
        this.tvWeather = tvWeather;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns the listener last stored by setOnClickListener, whether or not a binding pass has
     * attached it to the nine views yet. Null means none is set.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}

/*
 * Holds typed references to the views of the fra_main_02 screen and one click-listener variable;
 * FraMain02BindingImpl does the binding work. The subclass constructor looks up each view and
 * hands it to the protected constructor, which stores it in a final field, so each field is set
 * once and never changes. The listener lives in mOnClickListener. setOnClickListener is abstract
 * so that the subclass can mark the listener dirty and schedule the pass that attaches it to the
 * views.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.new_data_fishing_1756.widget.font.DDinProMediumFontView;

/**
 * Abstract binding for the fra_main_02 layout. Each public field holds one view from that layout,
 * and the click listener is the only bindable variable.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final RecyclerView recyclerList1;
    @NonNull
    public final RecyclerView recyclerList2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMore1;
    @NonNull
    public final TextView tvMore2;
    @NonNull
    public final TextView tvQuality;
    /**
     * tvWd is the only field typed as DDinProMediumFontView. The view in its slot must be that
     * class or a subclass, or the cast in FraMain02BindingImpl fails.
     */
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
    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, FrameLayout container5, TextView etSearch,
        RecyclerView recyclerList1, RecyclerView recyclerList2, TextView textView,
        TextView tvLocation, TextView tvMore1, TextView tvMore2, TextView tvQuality,
        DDinProMediumFontView tvWd, TextView tvWeather) {
        // The superclass constructor runs before any view is stored, so every view field is still
        // null while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.etSearch = etSearch;
        this.recyclerList1 = recyclerList1;
        this.recyclerList2 = recyclerList2;
        this.textView = textView;
        this.tvLocation = tvLocation;
        this.tvMore1 = tvMore1;
        this.tvMore2 = tvMore2;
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
     * Returns whatever setOnClickListener last stored, even if the pass that attaches it to the
     * views has not run yet. Null means no listener was set, or it was cleared.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}

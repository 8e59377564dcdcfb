/*
 * Holds typed references to the fra_main_my screen: seven LinearLayout rows and one SwitchCompat.
 * FraMainMyBindingImpl finds the views and passes them through the protected constructor into
 * final fields. setOnClickListener is abstract so that the subclass can mark the listener dirty
 * and schedule the pass that attaches it to the rows.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the fra_main_my layout. Each public field holds one view from that layout,
 * and the click listener is the only bindable variable.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMineAboutUs;
    @NonNull
    public final LinearLayout llMineMessage;
    @NonNull
    public final LinearLayout llMineTiaokuan;
    @NonNull
    public final LinearLayout llMineYinsi;
    @NonNull
    public final LinearLayout llPersonalInformationList;
    @NonNull
    public final LinearLayout llPersonalInformationListShare;
    @NonNull
    public final LinearLayout llYinsiSetting;
    /**
     * stGxh is the only field that FraMainMyBindingImpl does not give the click listener.
     */
    @NonNull
    public final SwitchCompat stGxh;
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
    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan,
        LinearLayout llMineYinsi, LinearLayout llPersonalInformationList,
        LinearLayout llPersonalInformationListShare, LinearLayout llYinsiSetting,
        SwitchCompat stGxh) {
        // The superclass constructor runs first, so the eight view fields are still null while it
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.llPersonalInformationList = llPersonalInformationList;
        this.llPersonalInformationListShare = llPersonalInformationListShare;
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns the stored listener, which may not be on the rows yet if no binding pass has run
     * since it was set.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}

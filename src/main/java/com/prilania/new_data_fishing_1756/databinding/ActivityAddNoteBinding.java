/*
 * Declares the typed view references and the one listener variable of the add-note screen; the
 * generated Impl finds the views, passes them up through this constructor and applies the listener
 * to the clickable ones. The view fields are final and set once here, so they stay valid for the
 * binding's life, while mOnClickListener is null until setOnClickListener is called.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the activity_add_note layout. Each public field holds one view from that
 * layout, and the click listener is the only bindable variable.
 */
public abstract class ActivityAddNoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final RecyclerView recyclerWay;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvChooseFish;
    @NonNull
    public final TextView tvChooseTime;
    /**
     * tvChooseWeight and tvNote are EditText despite the tv prefix, so they accept typed input.
     */
    @NonNull
    public final EditText tvChooseWeight;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final EditText tvNote;
    @NonNull
    public final TextView tvPlace;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected ActivityAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImg, RecyclerView recyclerWay, TextView textView5, TextView tvAdd,
        TextView tvChooseFish, TextView tvChooseTime, EditText tvChooseWeight, TextView tvConfirm,
        EditText tvNote, TextView tvPlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.recyclerWay = recyclerWay;
        this.textView5 = textView5;
        this.tvAdd = tvAdd;
        this.tvChooseFish = tvChooseFish;
        this.tvChooseTime = tvChooseTime;
        this.tvChooseWeight = tvChooseWeight;
        this.tvConfirm = tvConfirm;
        this.tvNote = tvNote;
        this.tvPlace = tvPlace;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns the last listener given to the setter, even before a binding pass has applied it
        // to the views.
        return mOnClickListener;
    }
}

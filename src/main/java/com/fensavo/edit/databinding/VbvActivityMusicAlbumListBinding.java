/*
 * Declares typed handles for the music-album list screen: three images, a recycler list and five
 * text entries, each final and set once in the constructor. The click listener is stored here so
 * the base type can read it. The subclass writes it and applies it to every view except the list.
 */
package com.fensavo.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the vbv_activity_music_album_list layout. Each public field holds one view
 * from that layout, and the click listener is the only bindable variable.
 */
public abstract class VbvActivityMusicAlbumListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    /**
     * Though declared third, this view is filled by the subclass from slot 1, before imageView11
     * and imageView12 in slots 2 and 3.
     */
    @NonNull
    public final ImageView ivBanner;
    /**
     * Found by id in slot 9. The eight other views come from tagged slots and are the ones that
     * receive the click listener.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tv02;
    @NonNull
    public final TextView tv03;
    @NonNull
    public final TextView tv04;
    @NonNull
    public final TextView tv05;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it and schedules the rebind
     * that applies it to the banner, the two images and the five entries.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected VbvActivityMusicAlbumListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView11, ImageView imageView12, ImageView ivBanner,
        RecyclerView rv, TextView tv01, TextView tv02, TextView tv03, TextView tv04,
        TextView tv05) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.ivBanner = ivBanner;
        this.rv = rv;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tv05 = tv05;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Null until a listener is set, and again after it is set to null.
        return mOnClickListener;
    }
}

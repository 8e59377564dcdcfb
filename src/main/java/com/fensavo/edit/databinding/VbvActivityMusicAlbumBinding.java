/*
 * Declares typed handles for the music-album screen: a GL texture view, a recycler list, three tab
 * text views and two included panels. The panels are held as their own bindings rather than as raw
 * views. All handles are final and set once in the constructor. The click listener is stored here
 * so the base type can read it, and the subclass writes it and gives it only to the three tabs.
 */
package com.fensavo.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.photomovie.render.GLTextureView;

/**
 * Abstract binding for the vbv_activity_music_album layout. Each public field holds one view from
 * that layout (the two panels as bindings of their included layouts), and the click listener is the
 * only bindable variable.
 */
public abstract class VbvActivityMusicAlbumBinding extends ViewDataBinding {
    @NonNull
    public final GLTextureView glTexture;
    /**
     * Reach the filter panel's views through this binding's own fields. The subclass creates it by
     * calling bind on the include's root view.
     */
    @NonNull
    public final VbvIncludeFilterBinding includeFilter;
    @NonNull
    public final VbvIncludeTransferBinding includeTransfer;
    @NonNull
    public final RecyclerView rvMusic;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvMusic;
    /**
     * The subclass reads tvFilter, tvMusic and tvTransfer from tagged slots 1 to 3. The other
     * views are found by id in slots 4 to 7.
     */
    @NonNull
    public final TextView tvTransfer;
    /**
     * Kept here for getOnClickListener. The subclass setter writes it and schedules the rebind
     * that applies it to the three tabs.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected VbvActivityMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GLTextureView glTexture, VbvIncludeFilterBinding includeFilter,
        VbvIncludeTransferBinding includeTransfer, RecyclerView rvMusic, TextView tvFilter,
        TextView tvMusic, TextView tvTransfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glTexture = glTexture;
        this.includeFilter = includeFilter;
        this.includeTransfer = includeTransfer;
        this.rvMusic = rvMusic;
        this.tvFilter = tvFilter;
        this.tvMusic = tvMusic;
        this.tvTransfer = tvTransfer;
    }

    /**
     * The subclass implements this and marks the binding dirty, so the new listener is applied on
     * the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}

/*
 * Turns one mapBindings pass over the inflated music-album layout into view handles, wrapping each
 * included panel's root in its own binding, and keeps the shared click listener applied to the
 * three tabs. Updates run through a dirty-flag word under the instance lock: the setter and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them before
 * applying the listener. The two panel bindings are created once here and are not rebound by this
 * class.
 */
package com.fensavo.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensavo.edit.R;

/**
 * Concrete binding that finds the views by slot, wraps the two included panels in their view
 * bindings and pushes the click listener onto the three tabs.
 */
public class VbvActivityMusicAlbumBindingImpl extends VbvActivityMusicAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two includes are plain (view-binding) layouts, so they are found by the id on their
        // <include> tag rather than through sIncludes.
        sIncludes = null;
        // Slots 0 to 3 are not listed: the constructor reads them as the root, tvFilter, tvMusic
        // and tvTransfer (tags binding_1 to binding_3).
        sViewsWithIds = new SparseIntArray();
        // Slot 4 onward holds views without binding tags. Slots 5 and 7 are the include roots,
        // which are wrapped later through bind.
        sViewsWithIds.put(R.id.gl_texture, 4);
        sViewsWithIds.put(R.id.include_filter, 5);
        sViewsWithIds.put(R.id.rv_music, 6);
        sViewsWithIds.put(R.id.include_transfer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbvActivityMusicAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * An include slot is wrapped only when mapBindings filled it, so an empty slot passes null
     * instead of calling bind on null.
     */
    private VbvActivityMusicAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each argument reads
        // a fixed slot, in the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.hw.photomovie.render.GLTextureView) bindings[4]
            , (bindings[5] != null) ? VbvIncludeFilterBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[7] != null) ? VbvIncludeTransferBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the three tagged tabs carry binding tags to clear. Views found by id
        // are left as they are.
        this.mboundView0.setTag(null);
        this.tvFilter.setTag(null);
        this.tvMusic.setTag(null);
        this.tvTransfer.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first binding pass, so the listener, still null here, is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value and any pending 0x1. 0x2 alone
                // already makes the next pass apply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of onClickListener, the same id passed to notifyPropertyChanged.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is written before the bit is set under the lock, so a pass that takes the
        // bit reads this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running during the pass sets a
            // fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers the listener bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // After construction the flags are 0x2, so null is set on all three tabs. After
            // setOnClickListener(l), the 0x1 bit makes l apply to them.
            this.tvFilter.setOnClickListener(onClickListener);
            this.tvMusic.setOnClickListener(onClickListener);
            this.tvTransfer.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

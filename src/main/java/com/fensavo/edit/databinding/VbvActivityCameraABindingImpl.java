/*
 * Turns one mapBindings pass over the inflated camera layout into view handles and keeps the
 * shared click listener applied to four text views. Changes flow through a dirty-flag word guarded
 * by the instance lock: setOnClickListener and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits before applying the listener. Bit 0x1 marks a new
 * listener and 0x2 a full invalidate.
 */
package com.fensavo.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensavo.edit.R;

/**
 * Concrete binding that finds the views by slot and pushes the click listener onto the record
 * button and the three entries below it.
 */
public class VbvActivityCameraABindingImpl extends VbvActivityCameraABinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 0 to 4 are the root and the four views tagged binding_1 to binding_4.
        sViewsWithIds = new SparseIntArray();
        // The camera view has no binding tag, so its id maps it to slot 5, after the tagged slots.
        sViewsWithIds.put(R.id.camera_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbvActivityCameraABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VbvActivityCameraABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: tvMusicAlbum is slot 3, tvRecord 1,
        // tvRecordList 2 and tvTemplate 4.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMusicAlbum.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRecordList.setTag(null);
        this.tvTemplate.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the listener, still null here, is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value and any pending 0x1,
                // since 0x2 alone makes executeBindings apply the listener.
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
        // 2 is the id of onClickListener.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is written before the bit is set under the lock, so a pass that later takes
        // the bit under the same lock reads this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the pass sets a
            // fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Right after construction the flags are 0x2, so the still-null listener goes to all four
        // views. Any later setter call sets 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvMusicAlbum.setOnClickListener(onClickListener);
            this.tvRecord.setOnClickListener(onClickListener);
            this.tvRecordList.setOnClickListener(onClickListener);
            this.tvTemplate.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

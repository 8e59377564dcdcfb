/*
 * Binds the basic fishing detail layout: a NestedScrollView root, the ImageView in slot 1, the
 * TextView in slot 2 and the FrameLayout in slot 3. mapBindings fills a four-slot array from the
 * static id map. The private constructor casts those slots into the superclass fields in parameter
 * order, tags the root and calls invalidateAll. mDirtyFlags, guarded by this object's monitor, is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which binds
 * nothing else.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lsrjjxtw.kmjyf.R;

/**
 * Concrete binding that finds the views by slot. The click listener is only kept: no view of this
 * layout binds it.
 */
public class ActivityBasicFishingDetailBindingImpl extends ActivityBasicFishingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0, the root, is read by its tag.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here decides which array entry the constructor reads for that view;
        // iv_img, tv_content and container5 map to 1, 2 and 3.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.container5, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings fills four slots: the root at 0 and the three id-mapped views at 1 to 3.
     */
    public ActivityBasicFishingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 is passed first because container5 leads the superclass parameters; the ImageView and
     * TextView follow from slots 1 and 2.
     */
    private ActivityBasicFishingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. The casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root drops its layout tag once the field holds it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value, so hasPendingBindings stays
                // true only until the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, for example 0x2 straight after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is handled; other ids leave the binding unchanged and return false.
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
        this.mOnClickListener = OnClickListener;
        // No view of this layout uses the listener, so nothing is rebound.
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
            // The snapshot and reset happen under the same lock as invalidateAll, so a concurrent
            // invalidate is kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound in this layout.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

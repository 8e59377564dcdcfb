/*
 * Binds the city manager layout and applies its listener: setOnClickListener stores it, sets bit
 * 0x1, notifies property 2 and requests a rebind, and executeBindings then attaches it to ivBack,
 * tvAdd and tvManager. The root and the three listener targets fill slots 0 to 3 by tag; tv_city
 * and rc_list fill slots 4 and 5 by id. mDirtyFlags, guarded by this object's monitor, collects
 * 0x1 from the setter and 0x2 from invalidateAll until executeBindings takes and clears it.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lsrjjxtw.kmjyf.R;

/**
 * Concrete binding that finds the views by slot and pushes the click listener onto ivBack, tvAdd
 * and tvManager.
 */
public class ActivityCityManagerBindingImpl extends ActivityCityManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed: they are read
        // by their tags (the root and the views tagged binding_N).
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding expression, so they are found by id; slots 4 and 5
        // match the bindings[4] and bindings[5] casts below.
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.rc_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCityManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * tvCity is read from slot 4 and tvManager from slot 3, so the casts do not follow slot order;
     * each must match the slot its view was stored in.
     */
    private ActivityCityManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. The casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Views held by slot rather than by id drop their binding tags once the fields hold them.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvManager.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction this is the only bit set, so the first pass sees 0x2 & 0x3 =
                // 0x2 and attaches the current listener, null if none was set.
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
        // Id 2 goes to setOnClickListener, which also schedules a rebind; any other id returns
        // false.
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
        // The bit is set under the lock that executeBindings uses to read and clear it, so a
        // change cannot fall between the two.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 2, the listener, has changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings; several setter calls before it runs collapse into one pass
        // because the bits are ORed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read after the flags are taken. A setter call racing this pass sets 0x1
        // again, so another pass reapplies the newest value.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers the listener bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views receive the same listener. With null, none of them keeps a click
            // handler from this binding.
            this.ivBack.setOnClickListener(onClickListener);
            this.tvAdd.setOnClickListener(onClickListener);
            this.tvManager.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

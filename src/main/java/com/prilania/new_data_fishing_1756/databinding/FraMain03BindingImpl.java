/*
 * Turns an inflated fra_main_03 view tree into typed fields and keeps one click listener on nine
 * of its views. mapBindings fills a 19-slot array from the binding_N tags and from the id table in
 * the static block, and the private constructor casts each slot into the superclass fields.
 * invalidateAll and setOnClickListener set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock and reassigns the listener
 * when either bit is set. The constructor ends with invalidateAll, so a first pass is pending as
 * soon as construction finishes.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lsrjjxtw.kmjyf.R;

/**
 * Concrete binding for fra_main_03: finds the views by slot and pushes the click listener onto the
 * weather block, the month, the add and manage buttons and the manage bar.
 */
public class FraMain03BindingImpl extends FraMain03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 9 are not listed: they are
        // the root and the views tagged binding_1 to binding_9.
        sViewsWithIds = new SparseIntArray();
        // Ids continue the numbering after the tagged views: 10 tagged slots (the root plus
        // binding_1 to binding_9) and these 9 ids give the 19 slots requested below.
        sViewsWithIds.put(R.id.tv_weather, 10);
        sViewsWithIds.put(R.id.tv_quality, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.recycler_list, 15);
        sViewsWithIds.put(R.id.tv_empty, 16);
        // Slot 17 is cast to LinearLayout for the container field. The ConstraintLayout container1
        // is the tagged view in slot 1.
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.container5, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMain03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array size, slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if its slot holds another view type, for example if slot
     * 3 were not a DDinProMediumFontView.
     */
    private FraMain03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Each cast reads the slot the view was given, in the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.prilania.new_data_fishing_1756.widget.font.DDinProMediumFontView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root LinearLayout, kept privately with its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the listener views are cleared once the fields hold them.
        this.container1.setTag(null);
        this.tvAdd.setTag(null);
        this.tvAllSelect.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDate.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvLocation.setTag(null);
        this.tvWd.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 bit. That is harmless, because executeBindings
                // handles 0x2 the same way and reads the current listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after every
            // setOnClickListener call until the next pass.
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
            // A non-null value of another type throws ClassCastException here. Null clears the
            // handlers on the next pass.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit, so the pass requested below sees the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 2 hear about the change at once. The nine views only get the listener
        // when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter call made during
            // the pass leaves a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read gives all nine views the same listener even if the setter runs
        // concurrently.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The listener bit (0x1) or the invalidate-all bit (0x2) reassigns the listener on every
        // view tagged binding_N; a null listener removes the handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            // The views in tagged slots 1 to 9 share this one listener, which receives the clicked
            // View to tell them apart. tvEmpty, recyclerList and the other id-mapped views get
            // none.
            this.container1.setOnClickListener(onClickListener);
            this.tvLocation.setOnClickListener(onClickListener);
            this.tvWd.setOnClickListener(onClickListener);
            this.tvDate.setOnClickListener(onClickListener);
            this.tvEdit.setOnClickListener(onClickListener);
            this.tvAdd.setOnClickListener(onClickListener);
            this.tvAllSelect.setOnClickListener(onClickListener);
            this.tvCancel.setOnClickListener(onClickListener);
            this.tvDelete.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

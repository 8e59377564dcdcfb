/*
 * Wires one click listener onto the twenty-one tagged views of the fra_main_01 layout. The
 * constructor maps thirty-one slots, the root and tagged views by tag and nine more by id, casts
 * thirty of them into the superclass fields and forces a first pass. setOnClickListener stores the
 * listener and sets bit 0x1, and executeBindings copies it onto every tagged view when bit 0x1 or
 * the invalidate bit 0x2 is set. mDirtyFlags carries pending work between the setter,
 * invalidateAll and the pass, always under the object's lock.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lsrjjxtw.kmjyf.R;

/**
 * Concrete binding for fra_main_01: finds the views by slot and pushes the click listener onto the
 * search box, the weather block, the four category entries, the quick links and "more".
 */
public class FraMain01BindingImpl extends FraMain01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 21 are not listed: they are
        // the root and the views tagged binding_1 to binding_21.
        sViewsWithIds = new SparseIntArray();
        // Each slot here must equal the index the private constructor reads for that view. For
        // example, textView sits at 27, and bindings[27] is the eleventh superclass argument.
        sViewsWithIds.put(R.id.statusBarView, 22);
        sViewsWithIds.put(R.id.view_bg, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.tv_weather, 25);
        sViewsWithIds.put(R.id.tv_quality, 26);
        sViewsWithIds.put(R.id.textView, 27);
        sViewsWithIds.put(R.id.iv_banner, 28);
        sViewsWithIds.put(R.id.recycler_list, 29);
        sViewsWithIds.put(R.id.container5, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point. The 31 slots are the root plus 21 tagged views plus 9 views mapped by
     * id.
     */
    public FraMain01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the bindings array size, slots 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are not in slot order, because the superclass takes the views in its own field
     * order; for instance, slot 30 is read second and slot 1 third. Changing either the superclass
     * parameter list or a slot number means changing the matching cast.
     */
    private FraMain01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Each cast reads the slot the view was given, in the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[24]
            , (com.prilania.new_data_fishing_1756.widget.font.DDinProMediumFontView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the listener views are cleared once the fields hold them.
        this.container.setTag(null);
        this.etSearch.setTag(null);
        this.ivImg1.setTag(null);
        this.ivImg2.setTag(null);
        this.ivImg3.setTag(null);
        this.ivImg4.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.tvCtd.setTag(null);
        this.tvJq.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMore.setTag(null);
        this.tvPg.setTag(null);
        this.tvWd.setTag(null);
        this.tvXjdy.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit 0x2, which also drops a pending 0x1.
                // The pass still reapplies the current listener, because it tests both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This locked read pairs with the locked clear in executeBindings. Any set bit means a
            // pass is still owed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 with null still returns true, and a non-listener object under id 2 fails at the
        // cast.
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
        // Written before the flag, so the pass, which reads the flag under the same lock, also
        // sees this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told before the rebind request. The views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    /**
     * This is the only method here that hands the listener to the views, so a listener set without
     * a following pass never reaches them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setOnClickListener that lands
        // mid-pass sets 0x1 again and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: with flags 0x1 after setOnClickListener(l), 0x1 & 0x3 is 1, so all twenty-one
        // views receive l. With flags 0, no view is touched.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The listener bit (0x1) or the invalidate-all bit (0x2) reassigns the listener on every
        // view tagged binding_N; a null listener removes the handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etSearch.setOnClickListener(onClickListener);
            this.container.setOnClickListener(onClickListener);
            this.tvLocation.setOnClickListener(onClickListener);
            this.tvWd.setOnClickListener(onClickListener);
            this.ivImg1.setOnClickListener(onClickListener);
            this.textView1.setOnClickListener(onClickListener);
            this.textView2.setOnClickListener(onClickListener);
            this.ivImg2.setOnClickListener(onClickListener);
            this.textView3.setOnClickListener(onClickListener);
            this.textView4.setOnClickListener(onClickListener);
            this.ivImg3.setOnClickListener(onClickListener);
            this.textView5.setOnClickListener(onClickListener);
            this.textView6.setOnClickListener(onClickListener);
            this.ivImg4.setOnClickListener(onClickListener);
            this.textView7.setOnClickListener(onClickListener);
            this.textView8.setOnClickListener(onClickListener);
            this.tvCtd.setOnClickListener(onClickListener);
            this.tvJq.setOnClickListener(onClickListener);
            this.tvPg.setOnClickListener(onClickListener);
            this.tvXjdy.setOnClickListener(onClickListener);
            this.tvMore.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

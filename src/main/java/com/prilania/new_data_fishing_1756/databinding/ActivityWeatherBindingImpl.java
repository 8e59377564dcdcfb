/*
 * Implements ActivityWeatherBinding by mapping every view of activity_weather into a 32-slot array
 * and casting each slot into the matching base-class field. It wires the click listener through a
 * dirty-flag bitmask. Setting the listener or calling invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and, if either bit is set,
 * attaches the current listener to ivBack and tvLocation. Every read and write of the mask in the
 * constructor and methods happens inside synchronized(this).
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lsrjjxtw.kmjyf.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0, 1 and 2 (the root, ivBack and
     * tvLocation) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes the private constructor reads; for example
        // R.id.container1 goes to slot 5, which becomes the container1 field.
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.container1, 5);
        sViewsWithIds.put(R.id.tv_wd, 6);
        sViewsWithIds.put(R.id.tv_weather, 7);
        sViewsWithIds.put(R.id.tv_quality, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.icon_weather, 10);
        sViewsWithIds.put(R.id.view_xian, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.tv_today_temper, 13);
        sViewsWithIds.put(R.id.textView1, 14);
        sViewsWithIds.put(R.id.tv_quality2, 15);
        sViewsWithIds.put(R.id.iv_weather, 16);
        sViewsWithIds.put(R.id.tv_weather2, 17);
        sViewsWithIds.put(R.id.view_xian2, 18);
        sViewsWithIds.put(R.id.tv_tomorrow_temper, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.tv_quality3, 21);
        sViewsWithIds.put(R.id.iv_weather2, 22);
        sViewsWithIds.put(R.id.tv_weather3, 23);
        sViewsWithIds.put(R.id.container2, 24);
        sViewsWithIds.put(R.id.textView3, 25);
        sViewsWithIds.put(R.id.tv_sunrise, 26);
        sViewsWithIds.put(R.id.tv_sunset, 27);
        sViewsWithIds.put(R.id.temperature_list, 28);
        sViewsWithIds.put(R.id.container3, 29);
        sViewsWithIds.put(R.id.textView4, 30);
        // 31 is the highest slot, which is why mapBindings is asked for 32 entries.
        sViewsWithIds.put(R.id.weather_list, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 32-entry array using sViewsWithIds; the
        // private constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, then each array slot cast
        // to the type its field expects; a slot holding a view of another class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[25]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.prilania.new_data_fishing_1756.widget.font.DDinProMediumFontView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            );
        // These views were placed in slots not listed in sViewsWithIds; their view tags are
        // cleared once mapping is done, and setRootTag then ties the root view to this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this replaces the all-ones initial mask
        // with 0x2 and schedules the first pass, which attaches the listener, or null if none has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means refresh everything; it is assigned rather than or-ed, but
                // executeBindings treats bit 0 and bit 1 alike and reads the listener from its
                // field, so a pending listener change is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, invalidateAll or a listener change until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id setOnClickListener passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable, and a non-listener
        // object with id 2 throws ClassCastException.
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
        synchronized(this) {
            // Bit 0 records that the listener changed; notifyPropertyChanged then informs
            // registered property callbacks, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared while the lock is held, so a flag set during this
            // pass stays set for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers the listener bit and the invalidate-all bit; for example, mask 0x2 after
        // construction gives 0x2 & 0x3 = 2, so both views receive the current listener even when
        // it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
            this.tvLocation.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

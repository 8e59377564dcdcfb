/*
 * Holds typed references to the views of the fra_main_01 layout and one bindable click listener,
 * as the abstract base of a ViewDataBinding. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fra_main_01, and that layout id selects
 * the concrete subclass that maps the views and implements setOnClickListener. View fields are
 * fixed at construction, and the listener is the only state that changes afterward.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.prilania.new_data_fishing_1756.widget.font.DDinProMediumFontView;

public abstract class FraMain01Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivImg1;
    @NonNull
    public final ImageView ivImg2;
    @NonNull
    public final ImageView ivImg3;
    @NonNull
    public final ImageView ivImg4;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final MediumBoldTextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final MediumBoldTextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final MediumBoldTextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final MediumBoldTextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView tvCtd;
    @NonNull
    public final TextView tvJq;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvPg;
    @NonNull
    public final TextView tvQuality;
    @NonNull
    public final MediumBoldTextView tvTitle;
    @NonNull
    public final DDinProMediumFontView tvWd;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvXjdy;
    @NonNull
    public final ImageView viewBg;
    /**
     * Written through the subclass's setOnClickListener and returned by getOnClickListener; the
     * implementing subclass decides which views receive it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Argument order must match the order in which a subclass casts its mapped views; several
     * parameters share a type, so a mismatch compiles yet ties the wrong view to a field.
     */
    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, FrameLayout container5, TextView etSearch, ImageView ivBanner,
        ImageView ivImg1, ImageView ivImg2, ImageView ivImg3, ImageView ivImg4,
        RecyclerView recyclerList, StatusBarView statusBarView, TextView textView,
        MediumBoldTextView textView1, TextView textView2, MediumBoldTextView textView3,
        TextView textView4, MediumBoldTextView textView5, TextView textView6,
        MediumBoldTextView textView7, TextView textView8, TextView tvCtd, TextView tvJq,
        TextView tvLocation, TextView tvMore, TextView tvPg, TextView tvQuality,
        MediumBoldTextView tvTitle, DDinProMediumFontView tvWd, TextView tvWeather, TextView tvXjdy,
        ImageView viewBg) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.etSearch = etSearch;
        this.ivBanner = ivBanner;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivImg4 = ivImg4;
        this.recyclerList = recyclerList;
        this.statusBarView = statusBarView;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.tvCtd = tvCtd;
        this.tvJq = tvJq;
        this.tvLocation = tvLocation;
        this.tvMore = tvMore;
        this.tvPg = tvPg;
        this.tvQuality = tvQuality;
        this.tvTitle = tvTitle;
        this.tvWd = tvWd;
        this.tvWeather = tvWeather;
        this.tvXjdy = tvXjdy;
        this.viewBg = viewBg;
    }

    /**
     * Abstract, so the concrete binding chosen by layout id decides how the listener reaches the
     * views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Null until a listener is set.
        return mOnClickListener;
    }

    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default binding component and delegates to the deprecated four-argument
        // form, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to the hierarchy, for
        // example as the view a fragment returns.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fra_main_01 into root according to attachToRoot and builds the
        // binding registered for that layout; the type argument fixes the return type.
        return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path with a null root, so the view is never attached here.
        return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
    }

    public static FraMain01Binding bind(@NonNull View view) {
        // Wraps a view tree already inflated from fra_main_01, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is correct only when the view's layout is fra_main_01, because that layout id
        // picks the binding class that is created.
        return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
    }
}

/*
 * Holds typed references to the views of the activity_weather layout and one bindable click
 * listener, as the abstract base of a ViewDataBinding. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_weather, and that layout id
 * selects the concrete binding that is built. ActivityWeatherBindingImpl is that subclass: it maps
 * the views and implements setOnClickListener. Callers inflate or bind first and then set the
 * listener, which the subclass pushes into the views on the next binding pass.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding; only the listener field changes afterward.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final ConstraintLayout container2;
    @NonNull
    public final ConstraintLayout container3;
    @NonNull
    public final ImageView iconWeather;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivWeather;
    @NonNull
    public final ImageView ivWeather2;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final RecyclerView temperatureList;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final MediumBoldTextView textView3;
    @NonNull
    public final MediumBoldTextView textView4;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvQuality;
    @NonNull
    public final TextView tvQuality2;
    @NonNull
    public final TextView tvQuality3;
    @NonNull
    public final TextView tvSunrise;
    @NonNull
    public final TextView tvSunset;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTodayTemper;
    @NonNull
    public final TextView tvTomorrowTemper;
    @NonNull
    public final DDinProMediumFontView tvWd;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvWeather2;
    @NonNull
    public final TextView tvWeather3;
    @NonNull
    public final ImageView viewBg;
    @NonNull
    public final View viewXian;
    @NonNull
    public final View viewXian2;
    @NonNull
    public final RecyclerView weatherList;
    /**
     * Written by the concrete setOnClickListener and read back by getOnClickListener;
     * ActivityWeatherBindingImpl attaches this same listener to ivBack and tvLocation when its
     * bindings execute.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Takes the views in one fixed order that a subclass must follow when it passes its mapped
     * views; many parameters share a type, so swapping two still compiles but points a field at
     * the wrong view. ActivityWeatherBindingImpl passes 0 for _localFieldCount because it observes
     * no fields.
     */
    protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container1, ConstraintLayout container2, ConstraintLayout container3,
        ImageView iconWeather, ImageView ivBack, ImageView ivWeather, ImageView ivWeather2,
        StatusBarView statusBarView, RecyclerView temperatureList, TextView textView,
        TextView textView1, TextView textView2, MediumBoldTextView textView3,
        MediumBoldTextView textView4, TextView tvLocation, TextView tvQuality, TextView tvQuality2,
        TextView tvQuality3, TextView tvSunrise, TextView tvSunset, TextView tvTip,
        TextView tvTodayTemper, TextView tvTomorrowTemper, DDinProMediumFontView tvWd,
        TextView tvWeather, TextView tvWeather2, TextView tvWeather3, ImageView viewBg,
        View viewXian, View viewXian2, RecyclerView weatherList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.iconWeather = iconWeather;
        this.ivBack = ivBack;
        this.ivWeather = ivWeather;
        this.ivWeather2 = ivWeather2;
        this.statusBarView = statusBarView;
        this.temperatureList = temperatureList;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvLocation = tvLocation;
        this.tvQuality = tvQuality;
        this.tvQuality2 = tvQuality2;
        this.tvQuality3 = tvQuality3;
        this.tvSunrise = tvSunrise;
        this.tvSunset = tvSunset;
        this.tvTip = tvTip;
        this.tvTodayTemper = tvTodayTemper;
        this.tvTomorrowTemper = tvTomorrowTemper;
        this.tvWd = tvWd;
        this.tvWeather = tvWeather;
        this.tvWeather2 = tvWeather2;
        this.tvWeather3 = tvWeather3;
        this.viewBg = viewBg;
        this.viewXian = viewXian;
        this.viewXian2 = viewXian2;
        this.weatherList = weatherList;
    }

    /**
     * Implementations store the listener and schedule a rebind instead of touching views directly,
     * so the change reaches the views on the next pending-binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Null until a listener has been set, and again after null is passed to the setter.
        return mOnClickListener;
    }

    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the new view is added to root follows LayoutInflater's rules for root and
        // attachToRoot; the binding is built from the inflated layout either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy or set it as content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_weather and creates the binding registered for that
        // layout id; the explicit type argument gives the result its static type without a cast.
        return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
    }

    public static ActivityWeatherBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, for example one set through setContentView,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from activity_weather, since the layout id passed
        // here selects which binding class is created.
        return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
    }
}

/*
 * Holds the three launcher views as final fields so callers reach them without lookups. The
 * concrete subclass finds the views and passes them in, and the constructor stores them after
 * ViewDataBinding has taken the root.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the activity_launcher layout. Each public field holds one view from that
 * layout, and the layout declares no variables.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout conBg;
    @NonNull
    public final FrameLayout container;
    /**
     * masker is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View masker;

    /**
     * The view arguments come in field order. _localFieldCount is forwarded to the superclass
     * unchanged.
     */
    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout conBg, FrameLayout container, View masker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conBg = conBg;
        this.container = container;
        this.masker = masker;
    }
}

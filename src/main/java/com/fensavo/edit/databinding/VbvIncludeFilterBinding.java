/*
 * Wraps an inflated filter panel so callers get it typed as MovieFilterView through getRoot. bind
 * is the only way to create one, since the constructor is private.
 */
package com.fensavo.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fensavo.edit.widget.view.photomovie.MovieFilterView;

/**
 * View binding for vbv_include_filter, whose root is the filter panel itself and has no child views
 * to look up.
 */
public final class VbvIncludeFilterBinding implements ViewBinding {
  @NonNull
  private final MovieFilterView rootView;

  private VbvIncludeFilterBinding(@NonNull MovieFilterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MovieFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static VbvIncludeFilterBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a MovieFilterView, or the cast throws.
    return new VbvIncludeFilterBinding((MovieFilterView) rootView);
  }
}

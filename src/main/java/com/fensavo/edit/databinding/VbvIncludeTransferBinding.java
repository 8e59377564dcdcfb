/*
 * Wraps an inflated transfer panel so callers get it typed as MovieTransferView through getRoot.
 * bind is the only way to create one, because the constructor is private.
 */
package com.fensavo.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fensavo.edit.widget.view.photomovie.MovieTransferView;

/**
 * View binding for vbv_include_transfer, whose root is the transfer panel itself and has no child views
 * to look up.
 */
public final class VbvIncludeTransferBinding implements ViewBinding {
  @NonNull
  private final MovieTransferView rootView;

  private VbvIncludeTransferBinding(@NonNull MovieTransferView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MovieTransferView getRoot() {
    return rootView;
  }

  @NonNull
  public static VbvIncludeTransferBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a MovieTransferView, or the cast throws.
    return new VbvIncludeTransferBinding((MovieTransferView) rootView);
  }
}

/*
 * Holds the cancel icon, list and title views of the fingerling_pop layout under a
 * ConstraintLayout root, as a plain view binding. The inflate overloads build the view tree and
 * hand it to bind, which looks up the three views by id and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class FingerlingPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final MediumBoldTextView textView;

  private FingerlingPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RecyclerView recyclerList, @NonNull MediumBoldTextView textView) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.recyclerList = recyclerList;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerlingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerlingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, which bind needs;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fingerling_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerlingPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_cancel, recycler_list, textView; the first null ends the block
    // with id still set to that view for the error message.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.textView;
      MediumBoldTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Casting rootView assumes the top view of fingerling_pop is a ConstraintLayout.
      return new FingerlingPopBinding((ConstraintLayout) rootView, ivCancel, recyclerList, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

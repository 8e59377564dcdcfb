/*
 * Holds the four required views of the add_label_pop layout (a title, a text field and two
 * buttons) under a ConstraintLayout root, without data binding. inflate creates the view tree and
 * bind finds each view by id, throwing if any is absent, so every constructed binding has all
 * fields set.
 */
package com.prilania.new_data_fishing_1756.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class AddLabelPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etLabelName;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private AddLabelPopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etLabelName,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etLabelName = etLabelName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLabelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLabelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root and not the parent;
    // attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_label_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLabelPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the labeled block leaves id naming the first
    // missing view, which the exception message reports by resource name.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_label_name;
      EditText etLabelName = rootView.findViewById(id);
      if (etLabelName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of add_label_pop to be a ConstraintLayout.
      return new AddLabelPopBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, etLabelName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

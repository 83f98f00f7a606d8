/*
 * Gives typed access to the error_dialog layout's dismiss button text, divider, message and title.
 * inflate builds the view tree detached, optionally adds it to the parent, then calls bind. bind
 * resolves each child by id in a fixed order and throws on the first one that is absent.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional and three of them are TextViews, so their order must match the fields
   * or the labels get crossed without any compile error.
   */
  private ErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dismissBtn,
      @NonNull View divider, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.divider = divider;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    // Runs after inflation with attach false, so the parent has only shaped the LayoutParams. A
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labelled block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.dismiss_btn;
      TextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ErrorDialogBinding((ConstraintLayout) rootView, dismissBtn, divider, message,
          title);
    }
    // Example: if divider and title are both absent, id was last set to the divider constant
    // before the break, so only divider is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alert dialog layout: either inflate overload inflates it and passes the root to bind,
 * which looks up the close image, message text and title text by id and builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

@SuppressWarnings("unused")
public final class AlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView; nothing here attaches click handling, so callers must do it through this field.
   */
  @NonNull
  public final ImageView closePopUp;

  /**
   * message and title are plain TextViews that callers fill after binding.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private AlertDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closePopUp, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.closePopUp = closePopUp;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; the parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing view in the
    // order close_pop_up, message, title.
    missingId: {
      id = R.id.close_pop_up;
      ImageView closePopUp = ViewBindings.findChildViewById(rootView, id);
      if (closePopUp == null) {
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

      // Reached only when all three views exist; the root must be a ConstraintLayout or this cast
      // throws.
      return new AlertDialogLayoutBinding((ConstraintLayout) rootView, closePopUp, message, title);
    }
    // The resource name, not the numeric id, goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated max_favourite_alert_layout and holds its title and message text views and a
 * got-it MaterialButton. The root ConstraintLayout is also exposed as alertContainer, so both
 * fields refer to one object. Both inflate overloads end in bind, which checks the three children
 * in order and throws an exception naming the first one that is missing.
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

import com.google.android.material.button.MaterialButton;
import com.ralretix.ora.R;

public final class MaxFavouriteAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final MaterialButton gotItBtn;

  private MaxFavouriteAlertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContainer, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull MaterialButton gotItBtn) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.gotItBtn = gotItBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxFavouriteAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxFavouriteAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent's layout parameters still apply, then adds the view
    // only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.max_favourite_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxFavouriteAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // alertContainer is the root itself, cast rather than looked up, so it can never be reported
      // missing; a root of another class throws ClassCastException here.
      ConstraintLayout alertContainer = (ConstraintLayout) rootView;

      // Lookups run in the order message, title, button. Each stores its id first, so when several
      // views are absent only the first is named.
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      // The button must be found as a MaterialButton; a view of another class under this id fails
      // the assignment here.
      MaterialButton gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      return new MaxFavouriteAlertLayoutBinding((ConstraintLayout) rootView, alertContainer,
          alertMessage, alertTitle, gotItBtn);
    }
    // Turns the last stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

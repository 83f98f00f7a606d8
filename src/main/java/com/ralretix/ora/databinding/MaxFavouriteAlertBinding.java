/*
 * Wraps an inflated max_favourite_alert layout and holds its title and message text views and a
 * close image. The root ConstraintLayout is also exposed as alertContainer, so both fields refer
 * to one object. Both inflate overloads end in bind, which checks the three children in order and
 * throws an exception naming the first one that is missing.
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

public final class MaxFavouriteAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView close;

  private MaxFavouriteAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContainer, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull ImageView close) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxFavouriteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxFavouriteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent's layout parameters still apply, then adds the view
    // only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.max_favourite_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxFavouriteAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // alertContainer is the root itself, cast rather than looked up, so it can never be the
      // missing view; a root of another class throws ClassCastException here.
      ConstraintLayout alertContainer = (ConstraintLayout) rootView;

      // Lookups run in the order message, title, close. Each stores its id first, so when several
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new MaxFavouriteAlertBinding((ConstraintLayout) rootView, alertContainer, alertMessage,
          alertTitle, close);
    }
    // Turns the last stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for send_feedback_screen. inflate creates the tree from the layout resource. bind
 * resolves eight required views under a ConstraintLayout root and returns them in one holder with
 * final fields. Lookup stops at the first missing view and throws a NullPointerException naming
 * it, so a layout edit that drops or renames an id fails here, not later when the view is used.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

/**
 * Holds the views of the send_feedback_screen form, bound where activity_home includes it.
 */
public final class SendFeedbackScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText feedbackField;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final Button submitBtn;

  private SendFeedbackScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull EditText emailField, @NonNull EditText feedbackField, @NonNull ConstraintLayout formLayout, @NonNull View overlay, @NonNull ProgressBar progressBar, @NonNull ScrollView scroller, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.emailField = emailField;
    this.feedbackField = feedbackField;
    this.formLayout = formLayout;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.scroller = scroller;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFeedbackScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFeedbackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes false, so the result is the form root and not the parent.
    // When attachToParent is true the root is added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.send_feedback_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFeedbackScreenBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, from back_icon through submit_btn. Example: if email_field is
      // missing, back_icon is found, the break happens at email_field, and the message carries
      // email_field's full resource name.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.feedback_field;
      EditText feedbackField = ViewBindings.findChildViewById(rootView, id);
      if (feedbackField == null) {
        break missingId;
      }

      id = R.id.form_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all eight views exist.
      return new SendFeedbackScreenBinding((ConstraintLayout) rootView, backIcon, emailField, feedbackField, formLayout, overlay, progressBar, scroller, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the contact_us_form layout with view binding, exposing its input fields, labels, buttons,
 * progress indicator, overlay and message views as final fields. inflate always inflates the
 * layout detached, optionally adds the root to the parent, and then hands it to bind. bind finds
 * each required child by id in a fixed order. The first id it cannot find ends the lookup and is
 * reported in a NullPointerException, so a returned binding has every field set.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

public final class ContactUsFormBinding implements ViewBinding {
  /**
   * Same object as contactUsScrollView; getRoot() returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressField;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final EditText apartmentNameField;

  @NonNull
  public final TextView apartmentNameLabel;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView closeFormArrow;

  @NonNull
  public final ScrollView contactUsScrollView;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText feedbackField;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView heading;

  /**
   * Declared as a plain View, so any view class carrying the overlay id satisfies bind.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView successMessage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ContactUsFormBinding(@NonNull ScrollView rootView, @NonNull EditText addressField,
      @NonNull TextView addressLabel, @NonNull EditText apartmentNameField,
      @NonNull TextView apartmentNameLabel, @NonNull Button closeBtn,
      @NonNull ImageView closeFormArrow, @NonNull ScrollView contactUsScrollView,
      @NonNull TextView description, @NonNull EditText emailField, @NonNull TextView emailLabel,
      @NonNull EditText feedbackField, @NonNull TextView feedbackLabel,
      @NonNull ConstraintLayout formLayout, @NonNull TextView heading, @NonNull View overlay,
      @NonNull ProgressBar progressBar, @NonNull Button submitBtn,
      @NonNull TextView successMessage) {
    this.rootView = rootView;
    this.addressField = addressField;
    this.addressLabel = addressLabel;
    this.apartmentNameField = apartmentNameField;
    this.apartmentNameLabel = apartmentNameLabel;
    this.closeBtn = closeBtn;
    this.closeFormArrow = closeFormArrow;
    this.contactUsScrollView = contactUsScrollView;
    this.description = description;
    this.emailField = emailField;
    this.emailLabel = emailLabel;
    this.feedbackField = feedbackField;
    this.feedbackLabel = feedbackLabel;
    this.formLayout = formLayout;
    this.heading = heading;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.submitBtn = submitBtn;
    this.successMessage = successMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false attach, the root stays detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself, which
    // bind needs. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.contact_us_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to the type of the variable it is assigned to. A view with the
   * right id but a different class therefore fails with ClassCastException, not the missing-id
   * message.
   */
  @NonNull
  public static ContactUsFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.address_field;
      EditText addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.apartment_name_field;
      EditText apartmentNameField = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNameField == null) {
        break missingId;
      }

      id = R.id.apartment_name_label;
      TextView apartmentNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNameLabel == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_form_arrow;
      ImageView closeFormArrow = ViewBindings.findChildViewById(rootView, id);
      if (closeFormArrow == null) {
        break missingId;
      }

      // The root is cast only after six lookups, so a missing child among those six is reported
      // first. For example, a root that is not a ScrollView and lacks address_field reports
      // address_field, not a ClassCastException.
      ScrollView contactUsScrollView = (ScrollView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.feedback_field;
      EditText feedbackField = ViewBindings.findChildViewById(rootView, id);
      if (feedbackField == null) {
        break missingId;
      }

      id = R.id.feedback_label;
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.form_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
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

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both casts yield the same
      // object.
      return new ContactUsFormBinding((ScrollView) rootView, addressField, addressLabel,
          apartmentNameField, apartmentNameLabel, closeBtn, closeFormArrow, contactUsScrollView,
          description, emailField, emailLabel, feedbackField, feedbackLabel, formLayout, heading,
          overlay, progressBar, submitBtn, successMessage);
    }
    // id holds the value set just before the failed lookup. If only description is absent, the
    // message carries the full resource name of R.id.description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

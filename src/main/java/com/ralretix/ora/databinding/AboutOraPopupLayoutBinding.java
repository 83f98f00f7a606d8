/*
 * Gives typed access to the about_ora_popup_layout layout, whose root is a CardView. inflate
 * inflates the layout without attaching it, adds the root to the parent itself if asked, and then
 * calls bind. bind looks up four child views by id in a fixed order, and the root itself serves as
 * the container field. If any child is missing, bind throws a NullPointerException naming the
 * first id it could not find, and no binding is created.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralretix.ora.R;

public final class AboutOraPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, exposed under the layout's own field name.
   */
  @NonNull
  public final CardView aboutOraContainer;

  @NonNull
  public final ImageView closePopUp;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView heading;

  @NonNull
  public final MaterialButton learnMoreBtn;

  private AboutOraPopupLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView aboutOraContainer, @NonNull ImageView closePopUp,
      @NonNull LinearLayout content, @NonNull TextView heading,
      @NonNull MaterialButton learnMoreBtn) {
    this.rootView = rootView;
    this.aboutOraContainer = aboutOraContainer;
    this.closePopUp = closePopUp;
    this.content = content;
    this.heading = heading;
    this.learnMoreBtn = learnMoreBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutOraPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutOraPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root is added exactly once, by addView below, and bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.about_ora_popup_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutOraPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Throws ClassCastException if the view passed in is not a CardView.
      CardView aboutOraContainer = (CardView) rootView;

      id = R.id.close_pop_up;
      // Searches the root's descendants by id; a null result sends control to the error report
      // with this id still set.
      ImageView closePopUp = ViewBindings.findChildViewById(rootView, id);
      if (closePopUp == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.learn_more_btn;
      MaterialButton learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      return new AboutOraPopupLayoutBinding((CardView) rootView, aboutOraContainer, closePopUp,
          content, heading, learnMoreBtn);
    }
    // The id holds whichever lookup failed last, and getResourceName turns it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

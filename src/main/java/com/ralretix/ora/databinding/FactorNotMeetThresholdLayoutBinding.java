/*
 * Binds the factor_not_meet_threshold_layout tree: the root doubles as the doNotMeetThreshold
 * container, while one image and two text views are looked up below it. Callers either use
 * inflate, or call bind directly on a root that is already inflated. inflate inflates detached,
 * optionally attaches to the parent and then binds. Both paths end in the same cast, lookups and
 * missing-view check.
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

public final class FactorNotMeetThresholdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doNotMeetThreshold;

  @NonNull
  public final ImageView einsteinIcon;

  @NonNull
  public final TextView factorsNotMeetBody;

  @NonNull
  public final TextView factorsNotMeetTitle;

  /**
   * bind passes the same object as rootView and doNotMeetThreshold, so getRoot and that field
   * refer to one view.
   */
  private FactorNotMeetThresholdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doNotMeetThreshold, @NonNull ImageView einsteinIcon,
      @NonNull TextView factorsNotMeetBody, @NonNull TextView factorsNotMeetTitle) {
    this.rootView = rootView;
    this.doNotMeetThreshold = doNotMeetThreshold;
    this.einsteinIcon = einsteinIcon;
    this.factorsNotMeetBody = factorsNotMeetBody;
    this.factorsNotMeetTitle = factorsNotMeetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactorNotMeetThresholdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactorNotMeetThresholdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.factor_not_meet_threshold_layout, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactorNotMeetThresholdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labelled block as soon as a required view is missing.
    int id;
    missingId: {
      // Taken from the root rather than searched, since ViewBindings.findChildViewById scans the
      // root's children and not the root itself. This cast runs before any lookup, so a root that
      // is not a ConstraintLayout throws ClassCastException before a missing-view error could
      // arise.
      ConstraintLayout doNotMeetThreshold = (ConstraintLayout) rootView;

      id = R.id.einstein_icon;
      ImageView einsteinIcon = ViewBindings.findChildViewById(rootView, id);
      if (einsteinIcon == null) {
        break missingId;
      }

      id = R.id.factors_not_meet_body;
      TextView factorsNotMeetBody = ViewBindings.findChildViewById(rootView, id);
      if (factorsNotMeetBody == null) {
        break missingId;
      }

      id = R.id.factors_not_meet_title;
      TextView factorsNotMeetTitle = ViewBindings.findChildViewById(rootView, id);
      if (factorsNotMeetTitle == null) {
        break missingId;
      }

      return new FactorNotMeetThresholdLayoutBinding((ConstraintLayout) rootView,
          doNotMeetThreshold, einsteinIcon, factorsNotMeetBody, factorsNotMeetTitle);
    }
    // Reached only through a break, with id set to the lookup that failed, so the exception names
    // that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the fragment_onboarding3 layout as typed fields so callers skip repeated ID
 * lookups. Both inflate methods inflate the layout and hand its root to bind. bind looks up each
 * required child, stops at the first one it cannot find, and builds the holder only when all six
 * are present.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

public final class FragmentOnboarding3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Guideline mapCircleBottomGuideline;

  @NonNull
  public final ImageView player;

  @NonNull
  public final TextView subHeading;

  /**
   * Private, so an instance comes only from bind, after every view has been found non-null.
   */
  private FragmentOnboarding3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout contentContainer,
      @NonNull TextView heading, @NonNull Guideline mapCircleBottomGuideline,
      @NonNull ImageView player, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.contentContainer = contentContainer;
    this.heading = heading;
    this.mapCircleBottomGuideline = mapCircleBottomGuideline;
    this.player = player;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand. LayoutInflater.inflate
    // returns the parent when it attaches, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_onboarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // first view not found. For example, if heading is absent, id is R.id.heading and the three
    // later lookups are skipped.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.map_circle_bottom_guideline;
      Guideline mapCircleBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mapCircleBottomGuideline == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOnboarding3Binding((ConstraintLayout) rootView, bottomGuideline,
          contentContainer, heading, mapCircleBottomGuideline, player, subHeading);
    }
    // getResourceName gives the ID in package:type/name form, so the exception message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

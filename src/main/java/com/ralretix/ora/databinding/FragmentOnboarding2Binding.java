/*
 * Holds typed references to the second onboarding layout's views: a content container, an
 * ImageView named player, two text views and four guidelines. bind looks them up one by one in a
 * labeled block and converts the first missing id into a resource name for a NullPointerException.
 * Only when all eight are found does it call the private constructor with the root cast to
 * ConstraintLayout, and both inflate overloads end in bind.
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

public final class FragmentOnboarding2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * A ConstraintLayout found by id under the root; rootView is kept separately.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Guideline mapCircleBottomGuideline;

  @NonNull
  public final Guideline overlayTopGuideline;

  /**
   * Although named player, this is an ImageView, so bind requires an ImageView for R.id.player in
   * this layout.
   */
  @NonNull
  public final ImageView player;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final Guideline textBottomGuideline;

  private FragmentOnboarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout contentContainer,
      @NonNull TextView heading, @NonNull Guideline mapCircleBottomGuideline,
      @NonNull Guideline overlayTopGuideline, @NonNull ImageView player,
      @NonNull TextView subHeading, @NonNull Guideline textBottomGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.contentContainer = contentContainer;
    this.heading = heading;
    this.mapCircleBottomGuideline = mapCircleBottomGuideline;
    this.overlayTopGuideline = overlayTopGuideline;
    this.player = player;
    this.subHeading = subHeading;
    this.textBottomGuideline = textBottomGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment; the returned root then gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; attaching, if
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2Binding bind(@NonNull View rootView) {
    // Keeps the id being checked, so the code after the block can report which one was missing.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.content_container;
      // As with every lookup here, a null result breaks out, while a view of the wrong class
      // throws ClassCastException on assignment.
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

      id = R.id.overlay_top_guideline;
      Guideline overlayTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (overlayTopGuideline == null) {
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

      id = R.id.text_bottom_guideline;
      Guideline textBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (textBottomGuideline == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the view given to bind must be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentOnboarding2Binding((ConstraintLayout) rootView, bottomGuideline,
          contentContainer, heading, mapCircleBottomGuideline, overlayTopGuideline, player,
          subHeading, textBottomGuideline);
    }
    // Example: if text_bottom_guideline is the only absent id, every earlier check passes and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

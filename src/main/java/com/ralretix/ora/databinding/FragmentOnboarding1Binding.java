/*
 * Holds typed references to the first onboarding layout's views: a VideoView, play-pause and
 * volume icons, two text views and two guidelines. inflate creates the layout and calls bind,
 * which finds the seven children in order and throws NullPointerException naming the first id it
 * cannot find; otherwise it returns an instance through the private constructor.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

public final class FragmentOnboarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView playPause;

  /**
   * The VideoView itself; the binding holds only the reference and starts no playback.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final Guideline playerBottomGuideline;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final ImageView volumeIcon;

  private FragmentOnboarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView heading, @NonNull ImageView playPause,
      @NonNull VideoView player, @NonNull Guideline playerBottomGuideline,
      @NonNull TextView subHeading, @NonNull ImageView volumeIcon) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.heading = heading;
    this.playPause = playPause;
    this.player = player;
    this.playerBottomGuideline = playerBottomGuideline;
    this.subHeading = subHeading;
    this.volumeIcon = volumeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching happens on the next
    // lines, and bind still receives the layout root either way.
    View root = inflater.inflate(R.layout.fragment_onboarding1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1Binding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that a break leaves the missing view's id behind.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.player;
      // Example: if player exists but is not a VideoView, this assignment throws
      // ClassCastException rather than breaking out.
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_bottom_guideline;
      Guideline playerBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomGuideline == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView must itself be a ConstraintLayout or the cast fails.
      return new FragmentOnboarding1Binding((ConstraintLayout) rootView, bottomGuideline, heading,
          playPause, player, playerBottomGuideline, subHeading, volumeIcon);
    }
    // Example: with volume_icon missing, id still holds R.id.volume_icon, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

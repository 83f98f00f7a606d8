/*
 * Gives typed access to the actionbar_layout layout, with a RelativeLayout root and two child
 * views. inflate inflates the layout without attaching, adds the root to the parent when asked,
 * and calls bind. bind finds the label and then the logo by id; if either is missing it throws a
 * NullPointerException naming that id.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

public final class ActionbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeLabel;

  @NonNull
  public final ImageView imageLogo;

  private ActionbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView homeLabel,
      @NonNull ImageView imageLogo) {
    this.rootView = rootView;
    this.homeLabel = homeLabel;
    this.imageLogo = imageLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.actionbar_layout, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.home_label;
      // Looks among the root's descendants; because the label is checked first, a layout missing
      // both views reports the label's id.
      TextView homeLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeLabel == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActionbarLayoutBinding((RelativeLayout) rootView, homeLabel, imageLogo);
    }
    // The id is the one from the lookup that failed, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the favorite_grid_item layout, exposing its name text, its remove image and the root
 * container as final fields. inflate creates the tree detached, adds it to the parent if asked and
 * passes it to bind. bind checks that both children exist before building the immutable binding.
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

public final class FavoriteGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView propName;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * bind passes the same root object as rootView and rootLayout, so both fields and getRoot point
   * at one view.
   */
  private FavoriteGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView propName,
      @NonNull ImageView remove, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.propName = propName;
    this.remove = remove;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only sets LayoutParams. Attaching below with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.favorite_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteGridItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labelled block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.prop_name;
      TextView propName = ViewBindings.findChildViewById(rootView, id);
      if (propName == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it is cast instead of being searched for among
      // the children.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FavoriteGridItemBinding((ConstraintLayout) rootView, propName, remove, rootLayout);
    }
    // id names whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated live_custom_info layout, whose root must be a RelativeLayout, and exposes its
 * two required text views, details and name. Both inflate overloads end in bind, which looks each
 * child up by id and throws if one is absent, so a returned instance never holds a null view.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

public final class LiveCustomInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView name;

  private LiveCustomInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView details,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.details = details;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent still supplies layout parameters, then adds
    // the view itself when asked; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_custom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCustomInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this block early keeps the id of the
    // first missing view for the message below.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LiveCustomInfoBinding((RelativeLayout) rootView, details, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the about_ora_view layout, whose root is a ConstraintLayout and which exposes no child
 * views. inflate inflates the layout without attaching, adds the root to the parent if asked, and
 * calls bind, which checks the root and casts it.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralretix.ora.R;

public final class AboutOraViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AboutOraViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutOraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutOraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView so it happens
    // exactly once.
    View root = inflater.inflate(R.layout.about_ora_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutOraViewBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null root is the only error bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new AboutOraViewBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps the bottom_sheet_new layout, whose only bound view is its ConstraintLayout root; inflate
 * builds the tree, and bind checks the root and stores the same view under two names.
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

public final class BottomSheetNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomId;

  private BottomSheetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomId) {
    this.rootView = rootView;
    this.bottomId = bottomId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass the cast below
    // unnoticed. A root of another type fails there with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout bottomId = (ConstraintLayout) rootView;

    return new BottomSheetNewBinding((ConstraintLayout) rootView, bottomId);
  }
}

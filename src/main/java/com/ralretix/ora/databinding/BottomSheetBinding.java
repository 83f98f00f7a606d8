/*
 * Binds the bottom_sheet layout with view binding: inflate builds the view tree, and bind finds
 * each required child by id and wraps them in a holder whose fields never change. The root must be
 * a CoordinatorLayout and is exposed both by getRoot() and by the bottomSheet field. bind checks
 * the four children in a fixed order and throws NullPointerException naming the first id it cannot
 * find, so it never returns a partly filled binding.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final TextView closeSheet;

  @NonNull
  public final ProgressBar searchToptenProgressBar;

  @NonNull
  public final LinearLayout tapActionLayout;

  @NonNull
  public final RecyclerView topTenRecyclerview;

  private BottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull TextView closeSheet,
      @NonNull ProgressBar searchToptenProgressBar, @NonNull LinearLayout tapActionLayout,
      @NonNull RecyclerView topTenRecyclerview) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeSheet = closeSheet;
    this.searchToptenProgressBar = searchToptenProgressBar;
    this.tapActionLayout = tapActionLayout;
    this.topTenRecyclerview = topTenRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand afterwards. The parent still
    // supplies layout parameters, but bind always receives the inflated root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.close_sheet;
      TextView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.search_topten_progress_bar;
      ProgressBar searchToptenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToptenProgressBar == null) {
        break missingId;
      }

      id = R.id.tap_action_layout;
      LinearLayout tapActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapActionLayout == null) {
        break missingId;
      }

      id = R.id.top_ten_recyclerview;
      RecyclerView topTenRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (topTenRecyclerview == null) {
        break missingId;
      }

      return new BottomSheetBinding((CoordinatorLayout) rootView, bottomSheet, closeSheet,
          searchToptenProgressBar, tapActionLayout, topTenRecyclerview);
    }
    // Reached only through break, so id holds the last id tried. For example, when only the
    // progress bar is absent, the message ends with the full resource name of
    // R.id.search_topten_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

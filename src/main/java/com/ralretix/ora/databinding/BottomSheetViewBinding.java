/*
 * Declares typed fields for the twelve views of the bottom_sheet_view layout, four ImageViews,
 * four TextViews and four ConstraintLayouts, and the static ways to get a binding for it through
 * the data binding library. BottomSheetViewBindingImpl fills these fields from its id-to-slot
 * table. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.bottom_sheet_view.
 */
package com.ralretix.ora.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretix.ora.R;

@SuppressWarnings("unused")
public abstract class BottomSheetViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exploreMap;

  @NonNull
  public final TextView exploreMapLabel;

  @NonNull
  public final ConstraintLayout exploreMapLayout;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ConstraintLayout favoriteLayout;

  @NonNull
  public final TextView favoritesLabel;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreLabel;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ImageView whatIsOra;

  @NonNull
  public final TextView whatIsOraLabel;

  @NonNull
  public final ConstraintLayout whatIsOraLayout;

  /**
   * Arguments arrive in the alphabetical order of the field names, not layout order.
   * BottomSheetViewBindingImpl maps its binding slots onto this order, so adding a view means
   * changing both argument lists together.
   */
  @SuppressLint("UnusedResources")
  protected BottomSheetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exploreMap, TextView exploreMapLabel, ConstraintLayout exploreMapLayout,
      ImageView favorite, ConstraintLayout favoriteLayout, TextView favoritesLabel,
      ImageView moreIcon, TextView moreLabel, ConstraintLayout moreLayout, ImageView whatIsOra,
      TextView whatIsOraLabel, ConstraintLayout whatIsOraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreMap = exploreMap;
    this.exploreMapLabel = exploreMapLabel;
    this.exploreMapLayout = exploreMapLayout;
    this.favorite = favorite;
    this.favoriteLayout = favoriteLayout;
    this.favoritesLabel = favoritesLabel;
    this.moreIcon = moreIcon;
    this.moreLabel = moreLabel;
    this.moreLayout = moreLayout;
    this.whatIsOra = whatIsOra;
    this.whatIsOraLabel = whatIsOraLabel;
    this.whatIsOraLayout = whatIsOraLayout;
  }

  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach leave the root detached and without parent layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<BottomSheetViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_view, null, false, component);
  }

  @NonNull
  public static BottomSheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree rather than creating one; the library result for
    // R.layout.bottom_sheet_view is cast to BottomSheetViewBinding.
    return (BottomSheetViewBinding)bind(component, view, R.layout.bottom_sheet_view);
  }
}

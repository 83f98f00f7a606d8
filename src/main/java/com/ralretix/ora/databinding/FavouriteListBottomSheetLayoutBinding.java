/*
 * Declares the typed view fields for the favourite_list_bottom_sheet_layout binding and the static
 * entry points that produce it. Each inflate or bind overload without a component fetches
 * DataBindingUtil.getDefaultComponent and delegates to its deprecated twin. That twin asks
 * ViewDataBinding to inflate or bind the layout and returns the result as this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretix.ora.R;

public abstract class FavouriteListBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView favouritesRecyclerview;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView myFavouriteTitle;

  @NonNull
  public final TextView noFavourite;

  @NonNull
  public final ImageView oraQuestionMark;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView whatIsOra;

  /**
   * Called by the concrete subclass with views already located. _localFieldCount tells
   * ViewDataBinding how many observable fields to track. Three ImageViews and three TextViews are
   * passed by position, so reordering them compiles but swaps the fields.
   */
  protected FavouriteListBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, RecyclerView favouritesRecyclerview,
      ImageView mapIcon, TextView myFavouriteTitle, TextView noFavourite, ImageView oraQuestionMark,
      ConstraintLayout topBar, TextView whatIsOra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.favouritesRecyclerview = favouritesRecyclerview;
    this.mapIcon = mapIcon;
    this.myFavouriteTitle = myFavouriteTitle;
    this.noFavourite = noFavourite;
    this.oraQuestionMark = oraQuestionMark;
    this.topBar = topBar;
    this.whatIsOra = whatIsOra;
  }

  @NonNull
  public static FavouriteListBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteListBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflating and binding to ViewDataBinding. attachToRoot true with a non-null root
    // adds the tree to that root; with false, the root only supplies LayoutParams.
    return ViewDataBinding.<FavouriteListBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.favourite_list_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FavouriteListBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteListBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached, gets no parent LayoutParams and
    // must be added by the caller.
    return ViewDataBinding.<FavouriteListBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.favourite_list_bottom_sheet_layout, null, false, component);
  }

  public static FavouriteListBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouriteListBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a general ViewDataBinding, hence the cast to this type.
    return (FavouriteListBottomSheetLayoutBinding)bind(component, view, R.layout.favourite_list_bottom_sheet_layout);
  }
}

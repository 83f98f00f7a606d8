/*
 * Declares the typed view fields and the two bindable variables, home and property, for the
 * info_screen layout, and leaves the setters and refresh logic to a concrete subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout, and every bind
 * overload ends in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. Callers hold this type and set home and property,
 * and the subclass then brings the views in line with them.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretix.ora.R;
import com.ralretix.ora.dashboard.HomeActivity;
import com.ralretix.ora.dashboard.HomeViewModel;

public abstract class InfoScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionButtonsLayout;

  @NonNull
  public final ImageView addRemoveFavourite;

  @NonNull
  public final TextView biggestStrengthHeading;

  @NonNull
  public final ImageView browserIcon;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageButton infoIcon;

  @NonNull
  public final ConstraintLayout infoScreenParent;

  @NonNull
  public final TextView natAvgLabel;

  @NonNull
  public final LinearLayout nationalAvLine;

  @NonNull
  public final ConstraintLayout oraLayout;

  @NonNull
  public final TextView oraNationalAvg;

  @NonNull
  public final TextView oraPropertyAddress;

  @NonNull
  public final TextView oraPropertyCity;

  @NonNull
  public final TextView oraPropertyName;

  @NonNull
  public final ImageView oraQuestionMark;

  @NonNull
  public final TextView oraScore;

  @NonNull
  public final ConstraintLayout oraScoreContainer;

  @NonNull
  public final TextView oraScoreLabel;

  @NonNull
  public final ProgressBar progressBarNatAvg;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final Button secondaryProgress;

  @NonNull
  public final ImageView strengthImage;

  @NonNull
  public final ConstraintLayout strengthLayout;

  @NonNull
  public final ProgressBar strengthLoader;

  @NonNull
  public final TextView strengthNa;

  @NonNull
  public final TextView strengthName;

  @NonNull
  public final ImageButton upArrow;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Holds the current home variable, which is set through setHome; getHome returns it exactly as
   * stored and gives null until a value is set.
   */
  @Bindable
  protected HomeActivity mHome;

  /**
   * Holds the current property variable, which is set through setProperty and read back by
   * getProperty; it is also null until set.
   */
  @Bindable
  protected HomeViewModel mProperty;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, which uses the
   * count to size its slots for observed objects. The view arguments are then stored one-to-one in
   * the fields.
   */
  protected InfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionButtonsLayout, ImageView addRemoveFavourite,
      TextView biggestStrengthHeading, ImageView browserIcon, ImageView callIcon,
      ImageButton closeIcon, View divider1, View divider2, ImageButton infoIcon,
      ConstraintLayout infoScreenParent, TextView natAvgLabel, LinearLayout nationalAvLine,
      ConstraintLayout oraLayout, TextView oraNationalAvg, TextView oraPropertyAddress,
      TextView oraPropertyCity, TextView oraPropertyName, ImageView oraQuestionMark,
      TextView oraScore, ConstraintLayout oraScoreContainer, TextView oraScoreLabel,
      ProgressBar progressBarNatAvg, ConstraintLayout progressLayout, Button secondaryProgress,
      ImageView strengthImage, ConstraintLayout strengthLayout, ProgressBar strengthLoader,
      TextView strengthNa, TextView strengthName, ImageButton upArrow,
      Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonsLayout = actionButtonsLayout;
    this.addRemoveFavourite = addRemoveFavourite;
    this.biggestStrengthHeading = biggestStrengthHeading;
    this.browserIcon = browserIcon;
    this.callIcon = callIcon;
    this.closeIcon = closeIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.infoIcon = infoIcon;
    this.infoScreenParent = infoScreenParent;
    this.natAvgLabel = natAvgLabel;
    this.nationalAvLine = nationalAvLine;
    this.oraLayout = oraLayout;
    this.oraNationalAvg = oraNationalAvg;
    this.oraPropertyAddress = oraPropertyAddress;
    this.oraPropertyCity = oraPropertyCity;
    this.oraPropertyName = oraPropertyName;
    this.oraQuestionMark = oraQuestionMark;
    this.oraScore = oraScore;
    this.oraScoreContainer = oraScoreContainer;
    this.oraScoreLabel = oraScoreLabel;
    this.progressBarNatAvg = progressBarNatAvg;
    this.progressLayout = progressLayout;
    this.secondaryProgress = secondaryProgress;
    this.strengthImage = strengthImage;
    this.strengthLayout = strengthLayout;
    this.strengthLoader = strengthLoader;
    this.strengthNa = strengthNa;
    this.strengthName = strengthName;
    this.upArrow = upArrow;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Abstract so that the subclass can store the value and also mark the view updates that depend
   * on it as needing a refresh.
   */
  public abstract void setHome(@Nullable HomeActivity home);

  @Nullable
  public HomeActivity getHome() {
    return mHome;
  }

  /**
   * Same contract as setHome, applied to the property variable.
   */
  public abstract void setProperty(@Nullable HomeViewModel property);

  @Nullable
  public HomeViewModel getProperty() {
    return mProperty;
  }

  @NonNull
  public static InfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.info_screen and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<InfoScreenBinding>inflateInternal(inflater, R.layout.info_screen, root, attachToRoot, component);
  }

  @NonNull
  public static InfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays detached until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the inflated layout detached.
    return ViewDataBinding.<InfoScreenBinding>inflateInternal(inflater, R.layout.info_screen, null, false, component);
  }

  public static InfoScreenBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given R.layout.info_screen and its result is cast here, so the view passed
    // in is expected to come from that layout.
    return (InfoScreenBinding)bind(component, view, R.layout.info_screen);
  }
}

/*
 * Abstract data binding for the filters_screen layout. It exposes the screen's views as final
 * fields and holds two bindable values, a HomeActivity and a HomeViewModel. Views arrive once,
 * through the protected constructor, after the layout has been mapped; the two values arrive later
 * through setHome and setProperty and are read back through the getters. The static inflate and
 * bind overloads supply DataBindingUtil's default component and let ViewDataBinding inflate or
 * bind the layout, then return the result cast to this type.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;
import com.ralretix.ora.R;
import com.ralretix.ora.dashboard.HomeActivity;
import com.ralretix.ora.dashboard.HomeViewModel;

public abstract class FiltersScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apartmentTypeContainer;

  @NonNull
  public final TextView apartmentTypeLabel;

  @NonNull
  public final ImageButton applyFilters;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView filterApartmentsDescription;

  @NonNull
  public final ConstraintLayout filtersContainer;

  @NonNull
  public final ConstraintLayout filtersScreenParent;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndParent;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartParent;

  @NonNull
  public final TextView loadingFailedFilters;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final ChipGroup mostFrequentFilter;

  @NonNull
  public final TextView mostFrequentLabel;

  @NonNull
  public final View nationalAverageBarStrength;

  @NonNull
  public final TextView nationalAverageLabel;

  @NonNull
  public final Guideline nationalAverageStrengthGuideline;

  @NonNull
  public final TextView nationalAverageValue;

  /**
   * A Material RangeSlider keeps a list of thumb values rather than a single value, so any range
   * is read from that list.
   */
  @NonNull
  public final RangeSlider oraRangeSlider;

  @NonNull
  public final ConstraintLayout oraScoreRangeContainer;

  @NonNull
  public final TextView oraScoreRangeLabel;

  @NonNull
  public final ChipGroup otherFactorFilter;

  @NonNull
  public final TextView otherFactorsLabel;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar overlayLoader;

  @NonNull
  public final Spinner performanceFilterDropdown;

  @NonNull
  public final TextView performanceFilterLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final TextView resetFilters;

  @NonNull
  public final ImageView scoreScale;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView selectAllLabel;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Bound variable read by layout expressions; set only through setHome in the implementation,
   * which stores it without scheduling a rebind.
   */
  @Bindable
  protected HomeActivity mHome;

  @Bindable
  protected HomeViewModel mProperty;

  /**
   * Receives views in a fixed positional order that must match the field list. Several neighbours
   * share a type, such as maxLabel, maxValue, minLabel and minValue as TextViews, or four
   * Guidelines in a row. A misordered call therefore compiles yet binds the wrong view.
   * _localFieldCount goes to ViewDataBinding to size its observed-field tracking.
   */
  protected FiltersScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apartmentTypeContainer, TextView apartmentTypeLabel, ImageButton applyFilters,
      ImageView backIcon, TextView backLabel, View divider1, TextView filterApartmentsDescription,
      ConstraintLayout filtersContainer, ConstraintLayout filtersScreenParent,
      Guideline guidelineEnd, Guideline guidelineEndParent, Guideline guidelineStart,
      Guideline guidelineStartParent, TextView loadingFailedFilters, TextView maxLabel,
      TextView maxValue, TextView minLabel, TextView minValue, ChipGroup mostFrequentFilter,
      TextView mostFrequentLabel, View nationalAverageBarStrength, TextView nationalAverageLabel,
      Guideline nationalAverageStrengthGuideline, TextView nationalAverageValue,
      RangeSlider oraRangeSlider, ConstraintLayout oraScoreRangeContainer,
      TextView oraScoreRangeLabel, ChipGroup otherFactorFilter, TextView otherFactorsLabel,
      View overlay, ProgressBar overlayLoader, Spinner performanceFilterDropdown,
      TextView performanceFilterLabel, ProgressBar progressBar, ImageView questionMark,
      TextView resetFilters, ImageView scoreScale, ScrollView scroller, TextView selectAllLabel,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apartmentTypeContainer = apartmentTypeContainer;
    this.apartmentTypeLabel = apartmentTypeLabel;
    this.applyFilters = applyFilters;
    this.backIcon = backIcon;
    this.backLabel = backLabel;
    this.divider1 = divider1;
    this.filterApartmentsDescription = filterApartmentsDescription;
    this.filtersContainer = filtersContainer;
    this.filtersScreenParent = filtersScreenParent;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndParent = guidelineEndParent;
    this.guidelineStart = guidelineStart;
    this.guidelineStartParent = guidelineStartParent;
    this.loadingFailedFilters = loadingFailedFilters;
    this.maxLabel = maxLabel;
    this.maxValue = maxValue;
    this.minLabel = minLabel;
    this.minValue = minValue;
    this.mostFrequentFilter = mostFrequentFilter;
    this.mostFrequentLabel = mostFrequentLabel;
    this.nationalAverageBarStrength = nationalAverageBarStrength;
    this.nationalAverageLabel = nationalAverageLabel;
    this.nationalAverageStrengthGuideline = nationalAverageStrengthGuideline;
    this.nationalAverageValue = nationalAverageValue;
    this.oraRangeSlider = oraRangeSlider;
    this.oraScoreRangeContainer = oraScoreRangeContainer;
    this.oraScoreRangeLabel = oraScoreRangeLabel;
    this.otherFactorFilter = otherFactorFilter;
    this.otherFactorsLabel = otherFactorsLabel;
    this.overlay = overlay;
    this.overlayLoader = overlayLoader;
    this.performanceFilterDropdown = performanceFilterDropdown;
    this.performanceFilterLabel = performanceFilterLabel;
    this.progressBar = progressBar;
    this.questionMark = questionMark;
    this.resetFilters = resetFilters;
    this.scoreScale = scoreScale;
    this.scroller = scroller;
    this.selectAllLabel = selectAllLabel;
    this.topBar = topBar;
  }

  /**
   * Implemented by the generated subclass, which only stores the activity and marks nothing dirty.
   */
  public abstract void setHome(@Nullable HomeActivity home);

  /**
   * Returns whatever setHome last stored, or null before any call. It reads the field directly and
   * triggers no binding work.
   */
  @Nullable
  public HomeActivity getHome() {
    return mHome;
  }

  /**
   * Abstract, so how the model is stored and whether a rebind follows is decided by the subclass.
   * getProperty only reads mProperty back.
   */
  public abstract void setProperty(@Nullable HomeViewModel property);

  /**
   * Null until setProperty stores a model, so callers that run before setup must handle null.
   */
  @Nullable
  public HomeViewModel getProperty() {
    return mProperty;
  }

  @NonNull
  public static FiltersScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.setDefaultComponent last installed, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the screen under root. With false and a non-null root, that root
    // still supplies LayoutParams.
    return ViewDataBinding.<FiltersScreenBinding>inflateInternal(inflater, R.layout.filters_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FiltersScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the caller adds the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FiltersScreenBinding>inflateInternal(inflater, R.layout.filters_screen, null, false, component);
  }

  public static FiltersScreenBinding bind(@NonNull View view) {
    // For a view tree that was already inflated; it fetches the default component the same way the
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiltersScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FiltersScreenBinding)bind(component, view, R.layout.filters_screen);
  }
}

/*
 * Holds typed references to every view in the large_view_property_details layout, plus two
 * data-binding variables that layout expressions read: a HomeViewModel and a HomeActivity. A
 * concrete subclass is built by the data-binding library through the static inflate or bind
 * factories. It receives the views the library has already located and implements setProperty and
 * setHome. Callers get an instance from a factory, set the variables, and then reach views through
 * the public final fields; each getter returns whatever the matching setter last stored. The
 * component overloads pass a caller-chosen binding component to the library, while the others use
 * the library's default.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretix.ora.R;
import com.ralretix.ora.dashboard.HomeActivity;
import com.ralretix.ora.dashboard.HomeViewModel;

/**
 * Abstract so that the library-built subclass owns the binding expressions; this class only fixes
 * the public shape that callers compile against. Each field below is final and assigned once in
 * the constructor, so a reference stays tied to the view it was given for the life of the binding.
 */
public abstract class LargeViewPropertyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionButtonsLayout;

  @NonNull
  public final ImageView addRemoveFavourite;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView biggestStrengthHeading;

  @NonNull
  public final View bottomPerformerBarWeakness;

  @NonNull
  public final Guideline bottomPerformerGuideline;

  @NonNull
  public final TextView bottomPerformerLabel;

  @NonNull
  public final ProgressBar bottomWeaknessProgress;

  @NonNull
  public final ImageView browserIcon;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider21;

  /**
   * Binding for an included layout rather than a plain view. The same generated type backs this
   * field and the two after it, each wrapping its own separate copy of that layout, so changing
   * views through one leaves the other two untouched.
   */
  @NonNull
  public final FactorNotMeetThresholdLayoutBinding doNotMeetThresholdBoth;

  @NonNull
  public final FactorNotMeetThresholdLayoutBinding doNotMeetThresholdStrength;

  @NonNull
  public final FactorNotMeetThresholdLayoutBinding doNotMeetThresholdWeakness;

  @NonNull
  public final TextView firstStrength;

  @NonNull
  public final SeekBar firstStrengthProgress;

  @NonNull
  public final TextView firstWeakness;

  @NonNull
  public final SeekBar firstWeaknessProgress;

  /**
   * Guidelines are exposed like any other view. Moving one at runtime changes where any views
   * constrained to it in the layout end up, because ConstraintLayout resolves those constraints
   * against the guideline's position.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndLocation;

  @NonNull
  public final Guideline guidelineEndReview;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartLocation;

  @NonNull
  public final Guideline guidelineStartReview;

  @NonNull
  public final TextView importantFactor;

  @NonNull
  public final ConstraintLayout infoScreenParent;

  @NonNull
  public final TextView loadingFailedReview;

  @NonNull
  public final TextView loadingFailedStrength;

  @NonNull
  public final TextView loadingFailedWeakness;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ShapeableImageView miniMap;

  @NonNull
  public final TextView natAvgLabel;

  @NonNull
  public final LinearLayout nationalAvLine;

  @NonNull
  public final View nationalAverageBarStrength;

  @NonNull
  public final View nationalAverageBarWeakness;

  @NonNull
  public final TextView nationalAverageLabel;

  @NonNull
  public final TextView nationalAverageLabelWeakness;

  @NonNull
  public final Guideline nationalAverageStrengthGuideline;

  @NonNull
  public final Guideline nationalAverageWeaknessGuideline;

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

  /**
   * Only the RecyclerView itself is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView reviewSitesList;

  @NonNull
  public final TextView reviews;

  @NonNull
  public final ConstraintLayout reviewsContainer;

  @NonNull
  public final ImageView satisfactionFactorMark;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView secondStrength;

  @NonNull
  public final SeekBar secondStrengthProgress;

  @NonNull
  public final TextView secondWeakness;

  @NonNull
  public final SeekBar secondWeaknessProgress;

  @NonNull
  public final Button secondaryProgress;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ConstraintLayout strengthAndWeaknessContainer;

  @NonNull
  public final Guideline strengthDividerGuideline;

  @NonNull
  public final ImageView strengthImage;

  @NonNull
  public final ConstraintLayout strengthLayout;

  @NonNull
  public final TextView strengthNa;

  @NonNull
  public final TextView strengthName;

  @NonNull
  public final ConstraintLayout strengthSection;

  @NonNull
  public final ConstraintLayout strengthWeaknessLayout;

  @NonNull
  public final TextView thirdStrength;

  @NonNull
  public final SeekBar thirdStrengthProgress;

  @NonNull
  public final TextView thirdWeakness;

  @NonNull
  public final SeekBar thirdWeaknessProgress;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topPerformerBarStrength;

  @NonNull
  public final Guideline topPerformerGuideline;

  @NonNull
  public final TextView topPerformerLabel;

  @NonNull
  public final ProgressBar topPerformerProgress;

  @NonNull
  public final TextView topStrengthsHeading;

  @NonNull
  public final TextView topWeaknessHeading;

  @NonNull
  public final ImageView trend;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final TextView viewReviewSitesText;

  @NonNull
  public final Guideline weaknessDividerGuideline;

  @NonNull
  public final ConstraintLayout weaknessSection;

  @NonNull
  public final TextView whatResidentSayingText;

  @Bindable
  protected HomeViewModel mProperty;

  /**
   * Backing value of the home variable, read back through getHome. It is null until setHome runs,
   * or again after setHome is passed null.
   */
  @Bindable
  protected HomeActivity mHome;

  /**
   * Called only by the subclass, with views the library has already found in the inflated
   * hierarchy. _localFieldCount tells the base class how many observable fields the subclass will
   * track, so it can size its listener storage to match.
   */
  protected LargeViewPropertyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionButtonsLayout, ImageView addRemoveFavourite, ImageView backIcon,
      TextView biggestStrengthHeading, View bottomPerformerBarWeakness, Guideline bottomPerformerGuideline,
      TextView bottomPerformerLabel, ProgressBar bottomWeaknessProgress, ImageView browserIcon, ImageView callIcon,
      View divider1, View divider11, View divider2, View divider21,
      FactorNotMeetThresholdLayoutBinding doNotMeetThresholdBoth,
      FactorNotMeetThresholdLayoutBinding doNotMeetThresholdStrength,
      FactorNotMeetThresholdLayoutBinding doNotMeetThresholdWeakness, TextView firstStrength,
      SeekBar firstStrengthProgress, TextView firstWeakness, SeekBar firstWeaknessProgress, Guideline guidelineEnd,
      Guideline guidelineEndLocation, Guideline guidelineEndReview, Guideline guidelineStart,
      Guideline guidelineStartLocation, Guideline guidelineStartReview, TextView importantFactor,
      ConstraintLayout infoScreenParent, TextView loadingFailedReview, TextView loadingFailedStrength,
      TextView loadingFailedWeakness, TextView locationText, ShapeableImageView miniMap, TextView natAvgLabel,
      LinearLayout nationalAvLine, View nationalAverageBarStrength, View nationalAverageBarWeakness,
      TextView nationalAverageLabel, TextView nationalAverageLabelWeakness, Guideline nationalAverageStrengthGuideline,
      Guideline nationalAverageWeaknessGuideline, ConstraintLayout oraLayout, TextView oraNationalAvg,
      TextView oraPropertyAddress, TextView oraPropertyCity, TextView oraPropertyName, ImageView oraQuestionMark,
      TextView oraScore, ConstraintLayout oraScoreContainer, TextView oraScoreLabel, ProgressBar progressBarNatAvg,
      ConstraintLayout progressLayout, RecyclerView reviewSitesList, TextView reviews,
      ConstraintLayout reviewsContainer, ImageView satisfactionFactorMark, ScrollView scroller, TextView secondStrength,
      SeekBar secondStrengthProgress, TextView secondWeakness, SeekBar secondWeaknessProgress, Button secondaryProgress,
      ImageView share, ConstraintLayout strengthAndWeaknessContainer, Guideline strengthDividerGuideline,
      ImageView strengthImage, ConstraintLayout strengthLayout, TextView strengthNa, TextView strengthName,
      ConstraintLayout strengthSection, ConstraintLayout strengthWeaknessLayout, TextView thirdStrength,
      SeekBar thirdStrengthProgress, TextView thirdWeakness, SeekBar thirdWeaknessProgress, ConstraintLayout topBar,
      View topPerformerBarStrength, Guideline topPerformerGuideline, TextView topPerformerLabel,
      ProgressBar topPerformerProgress, TextView topStrengthsHeading, TextView topWeaknessHeading, ImageView trend,
      Guideline verticalGuideline, TextView viewReviewSitesText, Guideline weaknessDividerGuideline,
      ConstraintLayout weaknessSection, TextView whatResidentSayingText) {
    // Must come first because Java requires the superclass constructor to run before any field
    // assignment. It records the root view and the binding component before the view fields are
    // filled in.
    super(_bindingComponent, _root, _localFieldCount);
    // Straight copies with no null checks; the @NonNull marks on the fields hold only because the
    // caller passes a real view for each parameter.
    this.actionButtonsLayout = actionButtonsLayout;
    this.addRemoveFavourite = addRemoveFavourite;
    this.backIcon = backIcon;
    this.biggestStrengthHeading = biggestStrengthHeading;
    this.bottomPerformerBarWeakness = bottomPerformerBarWeakness;
    this.bottomPerformerGuideline = bottomPerformerGuideline;
    this.bottomPerformerLabel = bottomPerformerLabel;
    this.bottomWeaknessProgress = bottomWeaknessProgress;
    this.browserIcon = browserIcon;
    this.callIcon = callIcon;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider21 = divider21;
    this.doNotMeetThresholdBoth = doNotMeetThresholdBoth;
    this.doNotMeetThresholdStrength = doNotMeetThresholdStrength;
    this.doNotMeetThresholdWeakness = doNotMeetThresholdWeakness;
    this.firstStrength = firstStrength;
    this.firstStrengthProgress = firstStrengthProgress;
    this.firstWeakness = firstWeakness;
    this.firstWeaknessProgress = firstWeaknessProgress;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndLocation = guidelineEndLocation;
    this.guidelineEndReview = guidelineEndReview;
    this.guidelineStart = guidelineStart;
    this.guidelineStartLocation = guidelineStartLocation;
    this.guidelineStartReview = guidelineStartReview;
    this.importantFactor = importantFactor;
    this.infoScreenParent = infoScreenParent;
    this.loadingFailedReview = loadingFailedReview;
    this.loadingFailedStrength = loadingFailedStrength;
    this.loadingFailedWeakness = loadingFailedWeakness;
    this.locationText = locationText;
    this.miniMap = miniMap;
    this.natAvgLabel = natAvgLabel;
    this.nationalAvLine = nationalAvLine;
    this.nationalAverageBarStrength = nationalAverageBarStrength;
    this.nationalAverageBarWeakness = nationalAverageBarWeakness;
    this.nationalAverageLabel = nationalAverageLabel;
    this.nationalAverageLabelWeakness = nationalAverageLabelWeakness;
    this.nationalAverageStrengthGuideline = nationalAverageStrengthGuideline;
    this.nationalAverageWeaknessGuideline = nationalAverageWeaknessGuideline;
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
    this.reviewSitesList = reviewSitesList;
    this.reviews = reviews;
    this.reviewsContainer = reviewsContainer;
    this.satisfactionFactorMark = satisfactionFactorMark;
    this.scroller = scroller;
    this.secondStrength = secondStrength;
    this.secondStrengthProgress = secondStrengthProgress;
    this.secondWeakness = secondWeakness;
    this.secondWeaknessProgress = secondWeaknessProgress;
    this.secondaryProgress = secondaryProgress;
    this.share = share;
    this.strengthAndWeaknessContainer = strengthAndWeaknessContainer;
    this.strengthDividerGuideline = strengthDividerGuideline;
    this.strengthImage = strengthImage;
    this.strengthLayout = strengthLayout;
    this.strengthNa = strengthNa;
    this.strengthName = strengthName;
    this.strengthSection = strengthSection;
    this.strengthWeaknessLayout = strengthWeaknessLayout;
    this.thirdStrength = thirdStrength;
    this.thirdStrengthProgress = thirdStrengthProgress;
    this.thirdWeakness = thirdWeakness;
    this.thirdWeaknessProgress = thirdWeaknessProgress;
    this.topBar = topBar;
    this.topPerformerBarStrength = topPerformerBarStrength;
    this.topPerformerGuideline = topPerformerGuideline;
    this.topPerformerLabel = topPerformerLabel;
    this.topPerformerProgress = topPerformerProgress;
    this.topStrengthsHeading = topStrengthsHeading;
    this.topWeaknessHeading = topWeaknessHeading;
    this.trend = trend;
    this.verticalGuideline = verticalGuideline;
    this.viewReviewSitesText = viewReviewSitesText;
    this.weaknessDividerGuideline = weaknessDividerGuideline;
    this.weaknessSection = weaknessSection;
    this.whatResidentSayingText = whatResidentSayingText;
  }

  public abstract void setProperty(@Nullable HomeViewModel property);

  /**
   * Returns the last value given to setProperty, or null if none has been set yet.
   */
  @Nullable
  public HomeViewModel getProperty() {
    return mProperty;
  }

  /**
   * The subclass implements this to store the value in mHome, without scheduling a rebind. Passing null
   * clears the variable, and expressions that use it must accept that.
   */
  public abstract void setHome(@Nullable HomeActivity home);

  /**
   * Returns the last activity given to setHome, or null if none has been set or it was cleared.
   */
  @Nullable
  public HomeActivity getHome() {
    return mHome;
  }

  /**
   * When root is non-null it supplies layout parameters for the inflated root view, and
   * attachToRoot decides whether that view is also added to root as a child. With root null there
   * is no parent, so attachToRoot has nothing to attach to.
   */
  @NonNull
  public static LargeViewPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller pass its own binding component for this one inflation
   * instead of the default.
   */
  @Deprecated
  @NonNull
  public static LargeViewPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which XML is inflated. The library then builds the matching binding
    // subclass over the new views and returns it typed as this class, so callers need no cast.
    return ViewDataBinding.<LargeViewPropertyDetailsBinding>inflateInternal(inflater, R.layout.large_view_property_details, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, for example before adding the view to a container by hand. The
   * resulting root view carries no layout parameters from any parent.
   */
  @NonNull
  public static LargeViewPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parented overload but with no parent at all, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of the parentless inflate that takes an explicit binding component instead
   * of the library's default.
   */
  @Deprecated
  @NonNull
  public static LargeViewPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view gets no parent layout parameters and is attached
    // nowhere. The caller must add getRoot() to a container itself before the views appear on
    // screen.
    return ViewDataBinding.<LargeViewPropertyDetailsBinding>inflateInternal(inflater, R.layout.large_view_property_details, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from large_view_property_details instead of inflating
   * a new one. That hierarchy might come from setContentView or a plain LayoutInflater call.
   */
  @NonNull
  public static LargeViewPropertyDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads, so bindings made either
    // way share the same component unless one is passed explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that takes an explicit binding component for this one binding.
   */
  @Deprecated
  @NonNull
  public static LargeViewPropertyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by layout id and returns the general ViewDataBinding
    // type, so the cast narrows it to this class. The view must come from this layout for the
    // library to build this binding class.
    return (LargeViewPropertyDetailsBinding)bind(component, view, R.layout.large_view_property_details);
  }
}

/*
 * Holds typed references to the twenty views of the more_screen layout, plus static methods that
 * create a binding for that layout or attach one to an existing view. The overloads that take no
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads give R.layout.more_screen to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The constructor passes the root and field count to the superclass, then stores each view in a
 * final field, so callers reach views through these fields rather than by id lookup.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretix.ora.R;

/**
 * Abstract, so a subclass must look up every view in the layout and pass it to the protected
 * constructor; this class itself never searches the view tree.
 */
public abstract class MoreScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout missingApartmentContainer;

  @NonNull
  public final View missingApartmentDivider;

  @NonNull
  public final ImageView missingApartmentIcon;

  @NonNull
  public final TextView missingApartmentLabel;

  @NonNull
  public final ImageView oraIcon;

  @NonNull
  public final ConstraintLayout privacyContainer;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final TextView privacyTermsLabel;

  @NonNull
  public final ConstraintLayout sendFeedbackContainer;

  @NonNull
  public final View sendFeedbackDivider;

  @NonNull
  public final ImageView sendFeedbackIcon;

  @NonNull
  public final TextView sendFeedbackLabel;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView whatIsOra;

  @NonNull
  public final ConstraintLayout whatIsOraContainer;

  @NonNull
  public final View whatIsOraDivider;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass, for
   * example, guidelineEnd before guidelineStart; _localFieldCount tells the superclass how many
   * observable fields it tracks.
   */
  protected MoreScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView backLabel, Guideline guidelineEnd, Guideline guidelineStart,
      ConstraintLayout missingApartmentContainer, View missingApartmentDivider,
      ImageView missingApartmentIcon, TextView missingApartmentLabel, ImageView oraIcon,
      ConstraintLayout privacyContainer, ImageView privacyIcon, TextView privacyTermsLabel,
      ConstraintLayout sendFeedbackContainer, View sendFeedbackDivider, ImageView sendFeedbackIcon,
      TextView sendFeedbackLabel, ConstraintLayout topBar, TextView whatIsOra,
      ConstraintLayout whatIsOraContainer, View whatIsOraDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.backLabel = backLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.missingApartmentContainer = missingApartmentContainer;
    this.missingApartmentDivider = missingApartmentDivider;
    this.missingApartmentIcon = missingApartmentIcon;
    this.missingApartmentLabel = missingApartmentLabel;
    this.oraIcon = oraIcon;
    this.privacyContainer = privacyContainer;
    this.privacyIcon = privacyIcon;
    this.privacyTermsLabel = privacyTermsLabel;
    this.sendFeedbackContainer = sendFeedbackContainer;
    this.sendFeedbackDivider = sendFeedbackDivider;
    this.sendFeedbackIcon = sendFeedbackIcon;
    this.sendFeedbackLabel = sendFeedbackLabel;
    this.topBar = topBar;
    this.whatIsOra = whatIsOra;
    this.whatIsOraContainer = whatIsOraContainer;
    this.whatIsOraDivider = whatIsOraDivider;
  }

  @NonNull
  public static MoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the result matches the two-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreScreenBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passing a null parent and false for attachToRoot inflates a detached tree, so the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.more_screen, null, false, component)
        ;
  }

  @NonNull
  public static MoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root may still be
    // given and the view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.more_screen, root, attachToRoot, component);
  }

  public static MoreScreenBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from more_screen rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreScreenBinding bind(@NonNull View view, Object component) {
    // The layout id tells the superclass which binding class to build for this view, which is why
    // the cast to MoreScreenBinding holds.
    return (MoreScreenBinding)bind(component, view, R.layout.more_screen);
  }
}

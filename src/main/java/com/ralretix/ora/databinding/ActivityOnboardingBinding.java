/*
 * Holds typed references to the views of the activity_onboarding layout, including a nested
 * binding for an included sub-layout. The inflate overloads inflate the layout and delegate to
 * bind. bind finds each required child by id in a fixed order and wraps the included view with
 * WhatIsOraScreenBinding.bind. Only then does it build the binding through the private
 * constructor. If a required view is absent, bind throws naming the first missing id, so a
 * returned binding has every field set.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralretix.ora.R;

/**
 * All fields are final and set once by the private constructor; a binding's references never
 * change after bind returns.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dontHaveFavorite;

  @NonNull
  public final TextView exploreMap;

  @NonNull
  public final ImageButton getStarted;

  @NonNull
  public final ImageButton haveFavoriteListBtn;

  @NonNull
  public final TextView learnMoreOra;

  @NonNull
  public final ImageButton locationBtn;

  /**
   * Guidelines are looked up and held like any other view, so removing one from the layout makes
   * bind fail as well.
   */
  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView notRightNow;

  @NonNull
  public final ConstraintLayout onboarding1Controls;

  @NonNull
  public final ConstraintLayout onboarding2Controls;

  @NonNull
  public final ConstraintLayout onboarding3Controls;

  @NonNull
  public final ConstraintLayout onboarding4Controls;

  @NonNull
  public final ImageView oraIcon;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageButton viewOraScoreBtn;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Guideline viewpagerBottomGuideline;

  @NonNull
  public final MaterialCardView whatIsOraCard;

  /**
   * A nested binding rather than a view: bind wraps the view found under what_is_ora_layout, and
   * its children are reached through that object's own fields.
   */
  @NonNull
  public final WhatIsOraScreenBinding whatIsOraLayout;

  /**
   * Only bind calls this constructor. Its parameters follow the same order as the call in bind;
   * several share a type, so a reordering would compile but misassign views.
   */
  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView dontHaveFavorite, @NonNull TextView exploreMap,
      @NonNull ImageButton getStarted, @NonNull ImageButton haveFavoriteListBtn,
      @NonNull TextView learnMoreOra, @NonNull ImageButton locationBtn,
      @NonNull Guideline logoGuideline,
      @NonNull ConstraintLayout main,
      @NonNull TextView notRightNow,
      @NonNull ConstraintLayout onboarding1Controls,
      @NonNull ConstraintLayout onboarding2Controls,
      @NonNull ConstraintLayout onboarding3Controls,
      @NonNull ConstraintLayout onboarding4Controls, @NonNull ImageView oraIcon,
      @NonNull TextView skip, @NonNull TabLayout tabLayout,
      @NonNull ImageButton viewOraScoreBtn, @NonNull ViewPager2 viewPager,
      @NonNull Guideline viewpagerBottomGuideline,
      @NonNull MaterialCardView whatIsOraCard,
      @NonNull WhatIsOraScreenBinding whatIsOraLayout) {
    this.rootView = rootView;
    this.close = close;
    this.dontHaveFavorite = dontHaveFavorite;
    this.exploreMap = exploreMap;
    this.getStarted = getStarted;
    this.haveFavoriteListBtn = haveFavoriteListBtn;
    this.learnMoreOra = learnMoreOra;
    this.locationBtn = locationBtn;
    this.logoGuideline = logoGuideline;
    this.main = main;
    this.notRightNow = notRightNow;
    this.onboarding1Controls = onboarding1Controls;
    this.onboarding2Controls = onboarding2Controls;
    this.onboarding3Controls = onboarding3Controls;
    this.onboarding4Controls = onboarding4Controls;
    this.oraIcon = oraIcon;
    this.skip = skip;
    this.tabLayout = tabLayout;
    this.viewOraScoreBtn = viewOraScoreBtn;
    this.viewPager = viewPager;
    this.viewpagerBottomGuideline = viewpagerBottomGuideline;
    this.whatIsOraCard = whatIsOraCard;
    this.whatIsOraLayout = whatIsOraLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received, as ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root was already added.
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.close;
      // The generic lookup casts to the declared type on assignment; a view of a different class
      // under this id throws ClassCastException instead of reaching the null check.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dont_have_favorite;
      TextView dontHaveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveFavorite == null) {
        break missingId;
      }

      id = R.id.explore_map;
      TextView exploreMap = ViewBindings.findChildViewById(rootView, id);
      if (exploreMap == null) {
        break missingId;
      }

      id = R.id.get_started;
      ImageButton getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.have_favorite_list_btn;
      ImageButton haveFavoriteListBtn = ViewBindings.findChildViewById(rootView, id);
      if (haveFavoriteListBtn == null) {
        break missingId;
      }

      id = R.id.learn_more_ora;
      TextView learnMoreOra = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreOra == null) {
        break missingId;
      }

      id = R.id.location_btn;
      ImageButton locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.logo_guideline;
      Guideline logoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoGuideline == null) {
        break missingId;
      }

      // The root serves as main without a lookup, so id keeps the previous value and a wrong root
      // type fails with ClassCastException rather than the missing-view path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.not_right_now;
      TextView notRightNow = ViewBindings.findChildViewById(rootView, id);
      if (notRightNow == null) {
        break missingId;
      }

      id = R.id.onboarding_1_controls;
      ConstraintLayout onboarding1Controls = ViewBindings.findChildViewById(rootView, id);
      if (onboarding1Controls == null) {
        break missingId;
      }

      id = R.id.onboarding_2_controls;
      ConstraintLayout onboarding2Controls = ViewBindings.findChildViewById(rootView, id);
      if (onboarding2Controls == null) {
        break missingId;
      }

      id = R.id.onboarding_3_controls;
      ConstraintLayout onboarding3Controls = ViewBindings.findChildViewById(rootView, id);
      if (onboarding3Controls == null) {
        break missingId;
      }

      id = R.id.onboarding_4_controls;
      ConstraintLayout onboarding4Controls = ViewBindings.findChildViewById(rootView, id);
      if (onboarding4Controls == null) {
        break missingId;
      }

      id = R.id.ora_icon;
      ImageView oraIcon = ViewBindings.findChildViewById(rootView, id);
      if (oraIcon == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_ora_score_btn;
      ImageButton viewOraScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOraScoreBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager_bottom_guideline;
      Guideline viewpagerBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBottomGuideline == null) {
        break missingId;
      }

      id = R.id.what_is_ora_card;
      MaterialCardView whatIsOraCard = ViewBindings.findChildViewById(rootView, id);
      if (whatIsOraCard == null) {
        break missingId;
      }

      id = R.id.what_is_ora_layout;
      // Looked up as plain View because it is wrapped next; only its presence is checked here.
      View whatIsOraLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatIsOraLayout == null) {
        break missingId;
      }
      // Not caught here, so any exception thrown by the nested bind propagates unchanged and never
      // reaches the missing-view message below.
      WhatIsOraScreenBinding binding_whatIsOraLayout = WhatIsOraScreenBinding.bind(whatIsOraLayout);

      // Reached only after all twenty-one lookups succeeded and the nested binding was built; the
      // root is cast again for the root field.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, close, dontHaveFavorite,
          exploreMap, getStarted, haveFavoriteListBtn, learnMoreOra, locationBtn, logoGuideline,
          main, notRightNow, onboarding1Controls, onboarding2Controls, onboarding3Controls,
          onboarding4Controls, oraIcon, skip, tabLayout, viewOraScoreBtn, viewPager,
          viewpagerBottomGuideline, whatIsOraCard, binding_whatIsOraLayout);
    }
    // id holds the last value assigned before the break, naming the first absent view in lookup
    // order in package:type/entry form, such as com.ralretix.ora:id/skip.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a single id even when several views are missing; later ones appear only after
    // earlier ones are restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

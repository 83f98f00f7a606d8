/*
 * Binds the views of the overview landing screen layout to typed fields, so callers can use them
 * without calling findViewById themselves. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up each required child by id, casts the root to ConstraintLayout
 * and hands everything to the private constructor. If any required child is absent, bind throws a
 * NullPointerException naming the resource name of the first id it could not find. The resulting
 * object only holds references and keeps no other state.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

@SuppressWarnings("unused")
public final class ActivityOverviewLandingScreenBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as the public main field, since
   * bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that other views in the layout constrain against, so
   * moving a guideline in the layout shifts every view attached to it; the guideline fields here
   * are exposed for that positioning.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Held as a plain View, so only View-level methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * One of the two Buttons in this binding; callers attach click handling through this reference.
   */
  @NonNull
  public final Button exploreMap;

  @NonNull
  public final Guideline exploreMapBottomGuideline;

  @NonNull
  public final Guideline exploreMapRightGuideline;

  @NonNull
  public final Guideline headingBottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline logoBottomGuideline;

  @NonNull
  public final Guideline logoCenterGuideline;

  /**
   * Not found by id: bind fills it by casting the root view, so it always refers to the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The ImageView fields are bound by id only; nothing here sets their images.
   */
  @NonNull
  public final ImageView mapOverviewImage;

  @NonNull
  public final ImageView oneNumber;

  @NonNull
  public final Guideline oneNumberBottomGuideline;

  @NonNull
  public final Guideline oneNumberRightGuideline;

  @NonNull
  public final Guideline optionOneBottomGuideline;

  @NonNull
  public final Guideline optionTwoBottomGuideline;

  @NonNull
  public final ImageView oraLogo;

  @NonNull
  public final Guideline overviewMapBottomGuideline;

  @NonNull
  public final Guideline overviewMapRightGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline seeHappyBottomGuideline;

  /**
   * The second Button in this binding, besides exploreMap.
   */
  @NonNull
  public final Button seeHappyResidents;

  @NonNull
  public final Guideline seeHappyRightGuideline;

  @NonNull
  public final Guideline subHeadingBottomGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView twoNumber;

  @NonNull
  public final Guideline twoNumberBottomGuideline;

  @NonNull
  public final Guideline twoNumberRightGuideline;

  @NonNull
  public final Guideline twoNumberTopGuideline;

  @NonNull
  public final ImageView whatIsOra;

  private ActivityOverviewLandingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull View divider, @NonNull Button exploreMap,
      @NonNull Guideline exploreMapBottomGuideline, @NonNull Guideline exploreMapRightGuideline,
      @NonNull Guideline headingBottomGuideline, @NonNull Guideline leftGuideline,
      @NonNull Guideline logoBottomGuideline, @NonNull Guideline logoCenterGuideline,
      @NonNull ConstraintLayout main, @NonNull ImageView mapOverviewImage,
      @NonNull ImageView oneNumber, @NonNull Guideline oneNumberBottomGuideline,
      @NonNull Guideline oneNumberRightGuideline, @NonNull Guideline optionOneBottomGuideline,
      @NonNull Guideline optionTwoBottomGuideline, @NonNull ImageView oraLogo,
      @NonNull Guideline overviewMapBottomGuideline, @NonNull Guideline overviewMapRightGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline seeHappyBottomGuideline,
      @NonNull Button seeHappyResidents, @NonNull Guideline seeHappyRightGuideline,
      @NonNull Guideline subHeadingBottomGuideline, @NonNull Guideline topGuideline,
      @NonNull ImageView twoNumber, @NonNull Guideline twoNumberBottomGuideline,
      @NonNull Guideline twoNumberRightGuideline, @NonNull Guideline twoNumberTopGuideline,
      @NonNull ImageView whatIsOra) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.divider = divider;
    this.exploreMap = exploreMap;
    this.exploreMapBottomGuideline = exploreMapBottomGuideline;
    this.exploreMapRightGuideline = exploreMapRightGuideline;
    this.headingBottomGuideline = headingBottomGuideline;
    this.leftGuideline = leftGuideline;
    this.logoBottomGuideline = logoBottomGuideline;
    this.logoCenterGuideline = logoCenterGuideline;
    this.main = main;
    this.mapOverviewImage = mapOverviewImage;
    this.oneNumber = oneNumber;
    this.oneNumberBottomGuideline = oneNumberBottomGuideline;
    this.oneNumberRightGuideline = oneNumberRightGuideline;
    this.optionOneBottomGuideline = optionOneBottomGuideline;
    this.optionTwoBottomGuideline = optionTwoBottomGuideline;
    this.oraLogo = oraLogo;
    this.overviewMapBottomGuideline = overviewMapBottomGuideline;
    this.overviewMapRightGuideline = overviewMapRightGuideline;
    this.rightGuideline = rightGuideline;
    this.seeHappyBottomGuideline = seeHappyBottomGuideline;
    this.seeHappyResidents = seeHappyResidents;
    this.seeHappyRightGuideline = seeHappyRightGuideline;
    this.subHeadingBottomGuideline = subHeadingBottomGuideline;
    this.topGuideline = topGuideline;
    this.twoNumber = twoNumber;
    this.twoNumberBottomGuideline = twoNumberBottomGuideline;
    this.twoNumberRightGuideline = twoNumberRightGuideline;
    this.twoNumberTopGuideline = twoNumberTopGuideline;
    this.whatIsOra = whatIsOra;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can pass it straight to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityOverviewLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverviewLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives LayoutParams suited to it; attachToRoot is
    // false so the inflater returns the layout root itself rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_overview_landing_screen, parent, false);
    // Attaches the root manually. attachToParent true with a null parent reaches parent.addView
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; children are looked up under
   * it by id.
   */
  @NonNull
  public static ActivityOverviewLandingScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the failing resource.
    // The lookups run in a fixed order, so with several views missing only the first one in that
    // order is reported.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.explore_map;
      Button exploreMap = ViewBindings.findChildViewById(rootView, id);
      if (exploreMap == null) {
        break missingId;
      }

      id = R.id.explore_map_bottom_guideline;
      Guideline exploreMapBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (exploreMapBottomGuideline == null) {
        break missingId;
      }

      id = R.id.explore_map_right_guideline;
      Guideline exploreMapRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (exploreMapRightGuideline == null) {
        break missingId;
      }

      id = R.id.heading_bottom_guideline;
      Guideline headingBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headingBottomGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.logo_bottom_guideline;
      Guideline logoBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoBottomGuideline == null) {
        break missingId;
      }

      id = R.id.logo_center_guideline;
      Guideline logoCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoCenterGuideline == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first nine lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.map_overview_image;
      ImageView mapOverviewImage = ViewBindings.findChildViewById(rootView, id);
      if (mapOverviewImage == null) {
        break missingId;
      }

      id = R.id.one_number;
      ImageView oneNumber = ViewBindings.findChildViewById(rootView, id);
      if (oneNumber == null) {
        break missingId;
      }

      id = R.id.one_number_bottom_guideline;
      Guideline oneNumberBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (oneNumberBottomGuideline == null) {
        break missingId;
      }

      id = R.id.one_number_right_guideline;
      Guideline oneNumberRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (oneNumberRightGuideline == null) {
        break missingId;
      }

      id = R.id.option_one_bottom_guideline;
      Guideline optionOneBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (optionOneBottomGuideline == null) {
        break missingId;
      }

      id = R.id.option_two_bottom_guideline;
      Guideline optionTwoBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoBottomGuideline == null) {
        break missingId;
      }

      id = R.id.ora_logo;
      ImageView oraLogo = ViewBindings.findChildViewById(rootView, id);
      if (oraLogo == null) {
        break missingId;
      }

      id = R.id.overview_map_bottom_guideline;
      Guideline overviewMapBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (overviewMapBottomGuideline == null) {
        break missingId;
      }

      id = R.id.overview_map_right_guideline;
      Guideline overviewMapRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (overviewMapRightGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.see_happy_bottom_guideline;
      Guideline seeHappyBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (seeHappyBottomGuideline == null) {
        break missingId;
      }

      id = R.id.see_happy_residents;
      Button seeHappyResidents = ViewBindings.findChildViewById(rootView, id);
      if (seeHappyResidents == null) {
        break missingId;
      }

      id = R.id.see_happy_right_guideline;
      Guideline seeHappyRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (seeHappyRightGuideline == null) {
        break missingId;
      }

      id = R.id.sub_heading_bottom_guideline;
      Guideline subHeadingBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingBottomGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.two_number;
      ImageView twoNumber = ViewBindings.findChildViewById(rootView, id);
      if (twoNumber == null) {
        break missingId;
      }

      id = R.id.two_number_bottom_guideline;
      Guideline twoNumberBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (twoNumberBottomGuideline == null) {
        break missingId;
      }

      id = R.id.two_number_right_guideline;
      Guideline twoNumberRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (twoNumberRightGuideline == null) {
        break missingId;
      }

      id = R.id.two_number_top_guideline;
      Guideline twoNumberTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (twoNumberTopGuideline == null) {
        break missingId;
      }

      id = R.id.what_is_ora;
      ImageView whatIsOra = ViewBindings.findChildViewById(rootView, id);
      if (whatIsOra == null) {
        break missingId;
      }

      // Reached only when all 29 id lookups found a view; the same cast root fills both rootView
      // and main.
      return new ActivityOverviewLandingScreenBinding((ConstraintLayout) rootView, bottomGuideline,
          divider, exploreMap, exploreMapBottomGuideline, exploreMapRightGuideline,
          headingBottomGuideline, leftGuideline, logoBottomGuideline, logoCenterGuideline, main,
          mapOverviewImage, oneNumber, oneNumberBottomGuideline, oneNumberRightGuideline,
          optionOneBottomGuideline, optionTwoBottomGuideline, oraLogo, overviewMapBottomGuideline,
          overviewMapRightGuideline, rightGuideline, seeHappyBottomGuideline, seeHappyResidents,
          seeHappyRightGuideline, subHeadingBottomGuideline, topGuideline, twoNumber,
          twoNumberBottomGuideline, twoNumberRightGuideline, twoNumberTopGuideline, whatIsOra);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/divider if the divider lookup failed, so the error names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

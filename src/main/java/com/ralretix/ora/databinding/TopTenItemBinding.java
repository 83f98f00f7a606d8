/*
 * Wraps the view tree of the top_ten_item layout in one object whose final fields point straight
 * at its child views, so callers reach each view without repeated lookups. Control runs through
 * inflate, which builds the tree from R.layout.top_ten_item and may add it to a parent. It then
 * goes to bind, which finds every required child by id and hands them all to the private
 * constructor. bind can also be called on its own for a tree inflated elsewhere. A missing child
 * stops binding with a NullPointerException naming the absent id, and three children are wrapped
 * in nested FactorNotMeetThresholdLayoutBinding objects rather than stored as raw views.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

/**
 * Holds no state beyond the view references set once in the constructor. Every field is final and
 * the constructor is private, so the only way to get an instance is through bind, directly or via
 * inflate, and every instance has all of its views resolved.
 */
public final class TopTenItemBinding implements ViewBinding {
  /**
   * The tree's root, kept private and exposed through getRoot to satisfy ViewBinding. bind casts
   * the bound view to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Declared as plain View, so bind accepts any view type under this id and callers get only View
   * methods; the same holds for the two dividers and the national average bars.
   */
  @NonNull
  public final View bottomPerformerBarWeakness;

  @NonNull
  public final Guideline bottomPerformerGuideline;

  @NonNull
  public final TextView bottomPerformerLabel;

  @NonNull
  public final ProgressBar bottomWeaknessProgress;

  @NonNull
  public final TextView city;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Unlike the other fields, this and the next two hold nested bindings rather than views. bind
   * finds the included view by id and passes it to FactorNotMeetThresholdLayoutBinding.bind, which
   * resolves the views inside it.
   */
  @NonNull
  public final FactorNotMeetThresholdLayoutBinding doNotMeetThresholdBoth;

  @NonNull
  public final FactorNotMeetThresholdLayoutBinding doNotMeetThresholdStrength;

  @NonNull
  public final FactorNotMeetThresholdLayoutBinding doNotMeetThresholdWeakness;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ConstraintLayout expandedMediumCard;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final LinearLayout favIconContainer;

  @NonNull
  public final TextView firstStrength;

  /**
   * A SeekBar, while the top performer, bottom and item progress fields are plain ProgressBar. The
   * first, second and third strength and weakness rows each pair a TextView with a SeekBar in this
   * pattern.
   */
  @NonNull
  public final SeekBar firstStrengthProgress;

  @NonNull
  public final TextView firstWeakness;

  @NonNull
  public final SeekBar firstWeaknessProgress;

  @NonNull
  public final TextView importantFactor;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final TextView loadingFailedStrength;

  @NonNull
  public final TextView loadingFailedWeakness;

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
  public final ImageView oraQuestionMark;

  @NonNull
  public final ConstraintLayout propertyContent;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView secondStrength;

  @NonNull
  public final SeekBar secondStrengthProgress;

  @NonNull
  public final TextView secondWeakness;

  @NonNull
  public final SeekBar secondWeaknessProgress;

  @NonNull
  public final ConstraintLayout strengthAndWeaknessContainer;

  @NonNull
  public final Guideline strengthDividerGuideline;

  @NonNull
  public final ConstraintLayout strengthSection;

  @NonNull
  public final TextView thirdStrength;

  @NonNull
  public final SeekBar thirdStrengthProgress;

  @NonNull
  public final TextView thirdWeakness;

  @NonNull
  public final SeekBar thirdWeaknessProgress;

  @NonNull
  public final TextView title;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topItemParent;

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
  public final TextView viewOnMap;

  @NonNull
  public final Guideline weaknessDividerGuideline;

  @NonNull
  public final ConstraintLayout weaknessSection;

  @NonNull
  public final TextView whatResidentSayingText;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this runs, which
   * is why each parameter can be marked non-null. Parameter order must match the argument list in
   * bind's final call. Many parameters share a type, so a swap would still compile but bind the
   * wrong views.
   */
  private TopTenItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull View bottomPerformerBarWeakness, @NonNull Guideline bottomPerformerGuideline,
      @NonNull TextView bottomPerformerLabel, @NonNull ProgressBar bottomWeaknessProgress,
      @NonNull TextView city, @NonNull View divider1, @NonNull View divider2,
      @NonNull FactorNotMeetThresholdLayoutBinding doNotMeetThresholdBoth,
      @NonNull FactorNotMeetThresholdLayoutBinding doNotMeetThresholdStrength,
      @NonNull FactorNotMeetThresholdLayoutBinding doNotMeetThresholdWeakness,
      @NonNull ImageView expandIcon, @NonNull ConstraintLayout expandedMediumCard,
      @NonNull ImageView favIcon, @NonNull LinearLayout favIconContainer,
      @NonNull TextView firstStrength, @NonNull SeekBar firstStrengthProgress,
      @NonNull TextView firstWeakness, @NonNull SeekBar firstWeaknessProgress,
      @NonNull TextView importantFactor, @NonNull ProgressBar itemProgressBar,
      @NonNull TextView loadingFailedStrength, @NonNull TextView loadingFailedWeakness,
      @NonNull View nationalAverageBarStrength, @NonNull View nationalAverageBarWeakness,
      @NonNull TextView nationalAverageLabel, @NonNull TextView nationalAverageLabelWeakness,
      @NonNull Guideline nationalAverageStrengthGuideline,
      @NonNull Guideline nationalAverageWeaknessGuideline, @NonNull ImageView oraQuestionMark,
      @NonNull ConstraintLayout propertyContent, @NonNull TextView score,
      @NonNull TextView secondStrength, @NonNull SeekBar secondStrengthProgress,
      @NonNull TextView secondWeakness, @NonNull SeekBar secondWeaknessProgress,
      @NonNull ConstraintLayout strengthAndWeaknessContainer,
      @NonNull Guideline strengthDividerGuideline, @NonNull ConstraintLayout strengthSection,
      @NonNull TextView thirdStrength, @NonNull SeekBar thirdStrengthProgress,
      @NonNull TextView thirdWeakness, @NonNull SeekBar thirdWeaknessProgress,
      @NonNull TextView title, @NonNull ConstraintLayout topItemParent,
      @NonNull View topPerformerBarStrength, @NonNull Guideline topPerformerGuideline,
      @NonNull TextView topPerformerLabel, @NonNull ProgressBar topPerformerProgress,
      @NonNull TextView topStrengthsHeading, @NonNull TextView topWeaknessHeading,
      @NonNull TextView viewOnMap, @NonNull Guideline weaknessDividerGuideline,
      @NonNull ConstraintLayout weaknessSection, @NonNull TextView whatResidentSayingText) {
    this.rootView = rootView;
    this.address = address;
    this.bottomPerformerBarWeakness = bottomPerformerBarWeakness;
    this.bottomPerformerGuideline = bottomPerformerGuideline;
    this.bottomPerformerLabel = bottomPerformerLabel;
    this.bottomWeaknessProgress = bottomWeaknessProgress;
    this.city = city;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.doNotMeetThresholdBoth = doNotMeetThresholdBoth;
    this.doNotMeetThresholdStrength = doNotMeetThresholdStrength;
    this.doNotMeetThresholdWeakness = doNotMeetThresholdWeakness;
    this.expandIcon = expandIcon;
    this.expandedMediumCard = expandedMediumCard;
    this.favIcon = favIcon;
    this.favIconContainer = favIconContainer;
    this.firstStrength = firstStrength;
    this.firstStrengthProgress = firstStrengthProgress;
    this.firstWeakness = firstWeakness;
    this.firstWeaknessProgress = firstWeaknessProgress;
    this.importantFactor = importantFactor;
    this.itemProgressBar = itemProgressBar;
    this.loadingFailedStrength = loadingFailedStrength;
    this.loadingFailedWeakness = loadingFailedWeakness;
    this.nationalAverageBarStrength = nationalAverageBarStrength;
    this.nationalAverageBarWeakness = nationalAverageBarWeakness;
    this.nationalAverageLabel = nationalAverageLabel;
    this.nationalAverageLabelWeakness = nationalAverageLabelWeakness;
    this.nationalAverageStrengthGuideline = nationalAverageStrengthGuideline;
    this.nationalAverageWeaknessGuideline = nationalAverageWeaknessGuideline;
    this.oraQuestionMark = oraQuestionMark;
    this.propertyContent = propertyContent;
    this.score = score;
    this.secondStrength = secondStrength;
    this.secondStrengthProgress = secondStrengthProgress;
    this.secondWeakness = secondWeakness;
    this.secondWeaknessProgress = secondWeaknessProgress;
    this.strengthAndWeaknessContainer = strengthAndWeaknessContainer;
    this.strengthDividerGuideline = strengthDividerGuideline;
    this.strengthSection = strengthSection;
    this.thirdStrength = thirdStrength;
    this.thirdStrengthProgress = thirdStrengthProgress;
    this.thirdWeakness = thirdWeakness;
    this.thirdWeaknessProgress = thirdWeaknessProgress;
    this.title = title;
    this.topItemParent = topItemParent;
    this.topPerformerBarStrength = topPerformerBarStrength;
    this.topPerformerGuideline = topPerformerGuideline;
    this.topPerformerLabel = topPerformerLabel;
    this.topPerformerProgress = topPerformerProgress;
    this.topStrengthsHeading = topStrengthsHeading;
    this.topWeaknessHeading = topWeaknessHeading;
    this.viewOnMap = viewOnMap;
    this.weaknessDividerGuideline = weaknessDividerGuideline;
    this.weaknessSection = weaknessSection;
    this.whatResidentSayingText = whatResidentSayingText;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is also topItemParent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params the root would take from a parent
   * are not applied. The caller attaches getRoot itself if needed.
   */
  @NonNull
  public static TopTenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException. With a null parent and false, this behaves like the one-argument
   * overload.
   */
  @NonNull
  public static TopTenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because LayoutInflater returns
    // the parent instead of the inflated root when told to attach, and bind needs the layout's own
    // root. The parent is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.top_ten_item, parent, false);
    // Attaching here, after inflation, gives the same tree as attaching during inflate while
    // keeping root pointing at the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves every child in a fixed order and returns a fully populated binding, or throws; there
   * is no partial result. It works on any view whose subtree holds the required ids, not only one
   * produced by inflate.
   */
  @NonNull
  public static TopTenItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is set before each lookup so that, when a lookup
    // fails, the code after the block knows which id was missing.
    int id;
    // Labeled block used as a single exit for every failed lookup: each break jumps past the
    // return to the exception code, so the return runs only when all lookups succeed.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the root's children rather than the root itself. It casts the
      // match to the declared type through generic inference, so a view with this id but another
      // type throws ClassCastException here instead of returning null.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        // Breaking on the first missing view means only the earliest missing id in this sequence
        // is reported. For example, if both city and title were absent, the message names city
        // because its lookup runs first.
        break missingId;
      }

      id = R.id.bottom_performer_bar_weakness;
      View bottomPerformerBarWeakness = ViewBindings.findChildViewById(rootView, id);
      if (bottomPerformerBarWeakness == null) {
        break missingId;
      }

      id = R.id.bottom_performer_guideline;
      Guideline bottomPerformerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomPerformerGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_performer_label;
      TextView bottomPerformerLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPerformerLabel == null) {
        break missingId;
      }

      id = R.id.bottom_weakness_progress;
      ProgressBar bottomWeaknessProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomWeaknessProgress == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.do_not_meet_threshold_both;
      // Fetched as plain View because the included layout's root type is left to the nested
      // binding to handle.
      View doNotMeetThresholdBoth = ViewBindings.findChildViewById(rootView, id);
      if (doNotMeetThresholdBoth == null) {
        break missingId;
      }
      // Created right after its view is found. If a later lookup in this block fails, this nested
      // binding is discarded along with everything else found so far.
      FactorNotMeetThresholdLayoutBinding doNotMeetThresholdBothBinding = FactorNotMeetThresholdLayoutBinding.bind(doNotMeetThresholdBoth);

      id = R.id.do_not_meet_threshold_strength;
      View doNotMeetThresholdStrength = ViewBindings.findChildViewById(rootView, id);
      if (doNotMeetThresholdStrength == null) {
        break missingId;
      }
      FactorNotMeetThresholdLayoutBinding doNotMeetThresholdStrengthBinding = FactorNotMeetThresholdLayoutBinding.bind(doNotMeetThresholdStrength);

      id = R.id.do_not_meet_threshold_weakness;
      View doNotMeetThresholdWeakness = ViewBindings.findChildViewById(rootView, id);
      if (doNotMeetThresholdWeakness == null) {
        break missingId;
      }
      FactorNotMeetThresholdLayoutBinding doNotMeetThresholdWeaknessBinding = FactorNotMeetThresholdLayoutBinding.bind(doNotMeetThresholdWeakness);

      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expanded_medium_card;
      ConstraintLayout expandedMediumCard = ViewBindings.findChildViewById(rootView, id);
      if (expandedMediumCard == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.fav_icon_container;
      LinearLayout favIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (favIconContainer == null) {
        break missingId;
      }

      id = R.id.first_strength;
      TextView firstStrength = ViewBindings.findChildViewById(rootView, id);
      if (firstStrength == null) {
        break missingId;
      }

      id = R.id.first_strength_progress;
      SeekBar firstStrengthProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstStrengthProgress == null) {
        break missingId;
      }

      id = R.id.first_weakness;
      TextView firstWeakness = ViewBindings.findChildViewById(rootView, id);
      if (firstWeakness == null) {
        break missingId;
      }

      id = R.id.first_weakness_progress;
      SeekBar firstWeaknessProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstWeaknessProgress == null) {
        break missingId;
      }

      id = R.id.important_factor;
      TextView importantFactor = ViewBindings.findChildViewById(rootView, id);
      if (importantFactor == null) {
        break missingId;
      }

      id = R.id.item_progress_bar;
      ProgressBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_failed_strength;
      TextView loadingFailedStrength = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedStrength == null) {
        break missingId;
      }

      id = R.id.loading_failed_weakness;
      TextView loadingFailedWeakness = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailedWeakness == null) {
        break missingId;
      }

      id = R.id.national_average_bar_strength;
      View nationalAverageBarStrength = ViewBindings.findChildViewById(rootView, id);
      if (nationalAverageBarStrength == null) {
        break missingId;
      }

      id = R.id.national_average_bar_weakness;
      View nationalAverageBarWeakness = ViewBindings.findChildViewById(rootView, id);
      if (nationalAverageBarWeakness == null) {
        break missingId;
      }

      id = R.id.national_average_label;
      TextView nationalAverageLabel = ViewBindings.findChildViewById(rootView, id);
      if (nationalAverageLabel == null) {
        break missingId;
      }

      id = R.id.national_average_label_weakness;
      TextView nationalAverageLabelWeakness = ViewBindings.findChildViewById(rootView, id);
      if (nationalAverageLabelWeakness == null) {
        break missingId;
      }

      id = R.id.national_average_strength_guideline;
      Guideline nationalAverageStrengthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nationalAverageStrengthGuideline == null) {
        break missingId;
      }

      id = R.id.national_average_weakness_guideline;
      Guideline nationalAverageWeaknessGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nationalAverageWeaknessGuideline == null) {
        break missingId;
      }

      id = R.id.ora_question_mark;
      ImageView oraQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (oraQuestionMark == null) {
        break missingId;
      }

      id = R.id.property_content;
      ConstraintLayout propertyContent = ViewBindings.findChildViewById(rootView, id);
      if (propertyContent == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.second_strength;
      TextView secondStrength = ViewBindings.findChildViewById(rootView, id);
      if (secondStrength == null) {
        break missingId;
      }

      id = R.id.second_strength_progress;
      SeekBar secondStrengthProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondStrengthProgress == null) {
        break missingId;
      }

      id = R.id.second_weakness;
      TextView secondWeakness = ViewBindings.findChildViewById(rootView, id);
      if (secondWeakness == null) {
        break missingId;
      }

      id = R.id.second_weakness_progress;
      SeekBar secondWeaknessProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondWeaknessProgress == null) {
        break missingId;
      }

      id = R.id.strength_and_weakness_container;
      ConstraintLayout strengthAndWeaknessContainer = ViewBindings.findChildViewById(rootView, id);
      if (strengthAndWeaknessContainer == null) {
        break missingId;
      }

      id = R.id.strength_divider_guideline;
      Guideline strengthDividerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (strengthDividerGuideline == null) {
        break missingId;
      }

      id = R.id.strength_section;
      ConstraintLayout strengthSection = ViewBindings.findChildViewById(rootView, id);
      if (strengthSection == null) {
        break missingId;
      }

      id = R.id.third_strength;
      TextView thirdStrength = ViewBindings.findChildViewById(rootView, id);
      if (thirdStrength == null) {
        break missingId;
      }

      id = R.id.third_strength_progress;
      SeekBar thirdStrengthProgress = ViewBindings.findChildViewById(rootView, id);
      if (thirdStrengthProgress == null) {
        break missingId;
      }

      id = R.id.third_weakness;
      TextView thirdWeakness = ViewBindings.findChildViewById(rootView, id);
      if (thirdWeakness == null) {
        break missingId;
      }

      id = R.id.third_weakness_progress;
      SeekBar thirdWeaknessProgress = ViewBindings.findChildViewById(rootView, id);
      if (thirdWeaknessProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById only looks below the root, so the
      // root is cast directly. A root that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view exception.
      ConstraintLayout topItemParent = (ConstraintLayout) rootView;

      id = R.id.top_performer_bar_strength;
      View topPerformerBarStrength = ViewBindings.findChildViewById(rootView, id);
      if (topPerformerBarStrength == null) {
        break missingId;
      }

      id = R.id.top_performer_guideline;
      Guideline topPerformerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topPerformerGuideline == null) {
        break missingId;
      }

      id = R.id.top_performer_label;
      TextView topPerformerLabel = ViewBindings.findChildViewById(rootView, id);
      if (topPerformerLabel == null) {
        break missingId;
      }

      id = R.id.top_performer_progress;
      ProgressBar topPerformerProgress = ViewBindings.findChildViewById(rootView, id);
      if (topPerformerProgress == null) {
        break missingId;
      }

      id = R.id.top_strengths_heading;
      TextView topStrengthsHeading = ViewBindings.findChildViewById(rootView, id);
      if (topStrengthsHeading == null) {
        break missingId;
      }

      id = R.id.top_weakness_heading;
      TextView topWeaknessHeading = ViewBindings.findChildViewById(rootView, id);
      if (topWeaknessHeading == null) {
        break missingId;
      }

      id = R.id.view_on_map;
      TextView viewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (viewOnMap == null) {
        break missingId;
      }

      id = R.id.weakness_divider_guideline;
      Guideline weaknessDividerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (weaknessDividerGuideline == null) {
        break missingId;
      }

      id = R.id.weakness_section;
      ConstraintLayout weaknessSection = ViewBindings.findChildViewById(rootView, id);
      if (weaknessSection == null) {
        break missingId;
      }

      id = R.id.what_resident_saying_text;
      TextView whatResidentSayingText = ViewBindings.findChildViewById(rootView, id);
      if (whatResidentSayingText == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null here. The root is cast
      // again for the rootView parameter, and topItemParent refers to that same object.
      return new TopTenItemBinding((ConstraintLayout) rootView, address, bottomPerformerBarWeakness,
          bottomPerformerGuideline, bottomPerformerLabel, bottomWeaknessProgress, city, divider1,
          divider2, doNotMeetThresholdBothBinding, doNotMeetThresholdStrengthBinding,
          doNotMeetThresholdWeaknessBinding, expandIcon, expandedMediumCard, favIcon,
          favIconContainer, firstStrength, firstStrengthProgress, firstWeakness,
          firstWeaknessProgress, importantFactor, itemProgressBar, loadingFailedStrength,
          loadingFailedWeakness, nationalAverageBarStrength, nationalAverageBarWeakness,
          nationalAverageLabel, nationalAverageLabelWeakness, nationalAverageStrengthGuideline,
          nationalAverageWeaknessGuideline, oraQuestionMark, propertyContent, score, secondStrength,
          secondStrengthProgress, secondWeakness, secondWeaknessProgress,
          strengthAndWeaknessContainer, strengthDividerGuideline, strengthSection, thirdStrength,
          thirdStrengthProgress, thirdWeakness, thirdWeaknessProgress, title, topItemParent,
          topPerformerBarStrength, topPerformerGuideline, topPerformerLabel, topPerformerProgress,
          topStrengthsHeading, topWeaknessHeading, viewOnMap, weaknessDividerGuideline,
          weaknessSection, whatResidentSayingText);
    }
    // Runs only after a break, and id still holds the value set just before the failed lookup.
    // getResourceName turns it into the full resource name, in the form package:type/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for a required view absent from the tree. bind has no null
    // return, so callers that want to recover must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

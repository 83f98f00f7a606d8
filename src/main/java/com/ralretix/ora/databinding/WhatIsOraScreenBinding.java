/*
 * Declares the binding type for the what_is_ora_screen layout, holding 94 final view references in
 * fields named after their view ids. Most come in groups of three, a ConstraintLayout container
 * with an ImageView icon and a TextView label, for 22 categories from amenities to trash. The rest
 * are headings, descriptions, icon and text pairs, two Guidelines, a VideoView with its control
 * icons, a ScrollView and the top bar. Instances come only from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding so it can build the concrete subclass. The
 * binding keeps no other state.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretix.ora.R;

public abstract class WhatIsOraScreenBinding extends ViewDataBinding {
  /**
   * First of 22 triples that share a name prefix: a ConstraintLayout container, an ImageView icon
   * and a TextView label. Because every triple has the same three types, swapping two of them in
   * the constructor call would still compile and bind the wrong views.
   */
  @NonNull
  public final ConstraintLayout amenitiesContainer;

  @NonNull
  public final ImageView amenitiesIcon;

  @NonNull
  public final TextView amenitiesLabel;

  /**
   * Back control as an icon and label pair. The binding attaches no click handling, so any
   * listener must be set on these views by the code holding the binding.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final ConstraintLayout cleanlinessContainer;

  @NonNull
  public final ImageView cleanlinessIcon;

  @NonNull
  public final TextView cleanlinessLabel;

  @NonNull
  public final ConstraintLayout communicationContainer;

  @NonNull
  public final ImageView communicationIcon;

  @NonNull
  public final TextView communicationLabel;

  /**
   * compareOraScore is a standalone TextView paired with compareIcon, not the label of a triple.
   * contactApartments with contactIcon and listIcon with listOfApartments follow the same icon and
   * text pairing.
   */
  @NonNull
  public final ImageView compareIcon;

  @NonNull
  public final TextView compareOraScore;

  @NonNull
  public final ConstraintLayout conditionContainer;

  @NonNull
  public final ImageView conditionIcon;

  @NonNull
  public final TextView conditionLabel;

  @NonNull
  public final TextView contactApartments;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView einsteinAnalytics;

  @NonNull
  public final ImageView einsteinIcon;

  @NonNull
  public final TextView examineData;

  @NonNull
  public final ConstraintLayout exteriorContainer;

  @NonNull
  public final ImageView exteriorIcon;

  @NonNull
  public final TextView exteriorLabel;

  @NonNull
  public final ConstraintLayout financialContainer;

  @NonNull
  public final ImageView financialIcon;

  @NonNull
  public final TextView financialLabel;

  @NonNull
  public final TextView findYourApartments;

  /**
   * Guidelines are ConstraintLayout helpers that are never drawn. They only give other children a
   * start and end line to constrain against, so moving one at runtime shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The heading text views (heading, secondHeading, subHeading, thirdHeading) are scattered
   * through the fields. Field order follows the names alphabetically, not screen position.
   */
  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView howAppWorkDescription;

  @NonNull
  public final ConstraintLayout interiorContainer;

  @NonNull
  public final ImageView interiorIcon;

  @NonNull
  public final TextView interiorLabel;

  @NonNull
  public final ConstraintLayout internetContainer;

  @NonNull
  public final ImageView internetIcon;

  @NonNull
  public final TextView internetLabel;

  @NonNull
  public final ConstraintLayout landscapingContainer;

  @NonNull
  public final ImageView landscapingIcon;

  @NonNull
  public final TextView landscapingLabel;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView listOfApartments;

  @NonNull
  public final ConstraintLayout maintenanceCleanlinessContainer;

  @NonNull
  public final ImageView maintenanceCleanlinessIcon;

  @NonNull
  public final TextView maintenanceCleanlinessLabel;

  @NonNull
  public final ConstraintLayout maintenanceContainer;

  @NonNull
  public final ImageView maintenanceIcon;

  @NonNull
  public final TextView maintenanceLabel;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ConstraintLayout moveInContainer;

  @NonNull
  public final ImageView moveInIcon;

  @NonNull
  public final TextView moveInLabel;

  @NonNull
  public final ConstraintLayout noiseContainer;

  @NonNull
  public final ImageView noiseIcon;

  @NonNull
  public final TextView noiseLabel;

  @NonNull
  public final ImageView oraIcon;

  @NonNull
  public final ConstraintLayout packagesContainer;

  @NonNull
  public final ImageView packagesIcon;

  @NonNull
  public final TextView packagesLabel;

  @NonNull
  public final ConstraintLayout parkingContainer;

  @NonNull
  public final ImageView parkingIcon;

  @NonNull
  public final TextView parkingLabel;

  @NonNull
  public final ConstraintLayout petWasteContainer;

  @NonNull
  public final ImageView petWasteIcon;

  @NonNull
  public final TextView petWasteLabel;

  @NonNull
  public final ConstraintLayout petsContainer;

  @NonNull
  public final ImageView petsIcon;

  @NonNull
  public final TextView petsLabel;

  /**
   * playPause, player and volumeIcon are separate views. The binding links none of them, so
   * toggling playback or sound from the icons needs listeners set from outside.
   */
  @NonNull
  public final ImageView playPause;

  /**
   * VideoView plays a URI or path set on it at runtime; the binding only stores the reference and
   * starts, pauses or releases nothing.
   */
  @NonNull
  public final VideoView player;

  /**
   * A ScrollView accepts a single direct child, so extra content must sit inside that child rather
   * than beside it.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView secondHeading;

  @NonNull
  public final ConstraintLayout securityContainer;

  @NonNull
  public final ImageView securityIcon;

  @NonNull
  public final TextView securityLabel;

  @NonNull
  public final ConstraintLayout serviceContainer;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceLabel;

  @NonNull
  public final ConstraintLayout smokingContainer;

  @NonNull
  public final ImageView smokingIcon;

  @NonNull
  public final TextView smokingLabel;

  @NonNull
  public final ConstraintLayout speedContainer;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView thirdHeading;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ConstraintLayout trashContainer;

  @NonNull
  public final ImageView trashIcon;

  @NonNull
  public final TextView trashLabel;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final TextView whatIsOraDescription;

  @NonNull
  public final ConstraintLayout whatIsOraMain;

  /**
   * Arguments are positional and follow the case-sensitive alphabetical order of the field names,
   * so petWaste precedes pets and playPause precedes player. Many arguments share a type, so a
   * caller that shifts one by a position still compiles but binds the wrong view. _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected WhatIsOraScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout amenitiesContainer, ImageView amenitiesIcon, TextView amenitiesLabel,
      ImageView backIcon, TextView backLabel, ConstraintLayout cleanlinessContainer,
      ImageView cleanlinessIcon, TextView cleanlinessLabel,
      ConstraintLayout communicationContainer, ImageView communicationIcon,
      TextView communicationLabel, ImageView compareIcon, TextView compareOraScore,
      ConstraintLayout conditionContainer, ImageView conditionIcon, TextView conditionLabel,
      TextView contactApartments, ImageView contactIcon, TextView einsteinAnalytics,
      ImageView einsteinIcon, TextView examineData, ConstraintLayout exteriorContainer,
      ImageView exteriorIcon, TextView exteriorLabel, ConstraintLayout financialContainer,
      ImageView financialIcon, TextView financialLabel, TextView findYourApartments,
      Guideline guidelineEnd, Guideline guidelineStart, TextView heading,
      TextView howAppWorkDescription, ConstraintLayout interiorContainer, ImageView interiorIcon,
      TextView interiorLabel, ConstraintLayout internetContainer, ImageView internetIcon,
      TextView internetLabel, ConstraintLayout landscapingContainer, ImageView landscapingIcon,
      TextView landscapingLabel, ImageView listIcon, TextView listOfApartments,
      ConstraintLayout maintenanceCleanlinessContainer, ImageView maintenanceCleanlinessIcon,
      TextView maintenanceCleanlinessLabel, ConstraintLayout maintenanceContainer,
      ImageView maintenanceIcon, TextView maintenanceLabel, ImageView markerIcon,
      ConstraintLayout moveInContainer, ImageView moveInIcon, TextView moveInLabel,
      ConstraintLayout noiseContainer, ImageView noiseIcon, TextView noiseLabel, ImageView oraIcon,
      ConstraintLayout packagesContainer, ImageView packagesIcon, TextView packagesLabel,
      ConstraintLayout parkingContainer, ImageView parkingIcon, TextView parkingLabel,
      ConstraintLayout petWasteContainer, ImageView petWasteIcon, TextView petWasteLabel,
      ConstraintLayout petsContainer, ImageView petsIcon, TextView petsLabel, ImageView playPause,
      VideoView player, ScrollView scroller, TextView secondHeading,
      ConstraintLayout securityContainer, ImageView securityIcon, TextView securityLabel,
      ConstraintLayout serviceContainer, ImageView serviceIcon, TextView serviceLabel,
      ConstraintLayout smokingContainer, ImageView smokingIcon, TextView smokingLabel,
      ConstraintLayout speedContainer, ImageView speedIcon, TextView speedLabel,
      TextView subHeading, TextView thirdHeading, ConstraintLayout topBar,
      ConstraintLayout trashContainer, ImageView trashIcon, TextView trashLabel,
      ImageView volumeIcon, TextView whatIsOraDescription, ConstraintLayout whatIsOraMain) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given. The @NonNull annotations are only a contract and are not
    // checked here, so a null argument is stored and fails later, on first use.
    this.amenitiesContainer = amenitiesContainer;
    this.amenitiesIcon = amenitiesIcon;
    this.amenitiesLabel = amenitiesLabel;
    this.backIcon = backIcon;
    this.backLabel = backLabel;
    this.cleanlinessContainer = cleanlinessContainer;
    this.cleanlinessIcon = cleanlinessIcon;
    this.cleanlinessLabel = cleanlinessLabel;
    this.communicationContainer = communicationContainer;
    this.communicationIcon = communicationIcon;
    this.communicationLabel = communicationLabel;
    this.compareIcon = compareIcon;
    this.compareOraScore = compareOraScore;
    this.conditionContainer = conditionContainer;
    this.conditionIcon = conditionIcon;
    this.conditionLabel = conditionLabel;
    this.contactApartments = contactApartments;
    this.contactIcon = contactIcon;
    this.einsteinAnalytics = einsteinAnalytics;
    this.einsteinIcon = einsteinIcon;
    this.examineData = examineData;
    this.exteriorContainer = exteriorContainer;
    this.exteriorIcon = exteriorIcon;
    this.exteriorLabel = exteriorLabel;
    this.financialContainer = financialContainer;
    this.financialIcon = financialIcon;
    this.financialLabel = financialLabel;
    this.findYourApartments = findYourApartments;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heading = heading;
    this.howAppWorkDescription = howAppWorkDescription;
    this.interiorContainer = interiorContainer;
    this.interiorIcon = interiorIcon;
    this.interiorLabel = interiorLabel;
    this.internetContainer = internetContainer;
    this.internetIcon = internetIcon;
    this.internetLabel = internetLabel;
    this.landscapingContainer = landscapingContainer;
    this.landscapingIcon = landscapingIcon;
    this.landscapingLabel = landscapingLabel;
    this.listIcon = listIcon;
    this.listOfApartments = listOfApartments;
    this.maintenanceCleanlinessContainer = maintenanceCleanlinessContainer;
    this.maintenanceCleanlinessIcon = maintenanceCleanlinessIcon;
    this.maintenanceCleanlinessLabel = maintenanceCleanlinessLabel;
    this.maintenanceContainer = maintenanceContainer;
    this.maintenanceIcon = maintenanceIcon;
    this.maintenanceLabel = maintenanceLabel;
    this.markerIcon = markerIcon;
    this.moveInContainer = moveInContainer;
    this.moveInIcon = moveInIcon;
    this.moveInLabel = moveInLabel;
    this.noiseContainer = noiseContainer;
    this.noiseIcon = noiseIcon;
    this.noiseLabel = noiseLabel;
    this.oraIcon = oraIcon;
    this.packagesContainer = packagesContainer;
    this.packagesIcon = packagesIcon;
    this.packagesLabel = packagesLabel;
    this.parkingContainer = parkingContainer;
    this.parkingIcon = parkingIcon;
    this.parkingLabel = parkingLabel;
    this.petWasteContainer = petWasteContainer;
    this.petWasteIcon = petWasteIcon;
    this.petWasteLabel = petWasteLabel;
    this.petsContainer = petsContainer;
    this.petsIcon = petsIcon;
    this.petsLabel = petsLabel;
    this.playPause = playPause;
    this.player = player;
    this.scroller = scroller;
    this.secondHeading = secondHeading;
    this.securityContainer = securityContainer;
    this.securityIcon = securityIcon;
    this.securityLabel = securityLabel;
    this.serviceContainer = serviceContainer;
    this.serviceIcon = serviceIcon;
    this.serviceLabel = serviceLabel;
    this.smokingContainer = smokingContainer;
    this.smokingIcon = smokingIcon;
    this.smokingLabel = smokingLabel;
    this.speedContainer = speedContainer;
    this.speedIcon = speedIcon;
    this.speedLabel = speedLabel;
    this.subHeading = subHeading;
    this.thirdHeading = thirdHeading;
    this.topBar = topBar;
    this.trashContainer = trashContainer;
    this.trashIcon = trashIcon;
    this.trashLabel = trashLabel;
    this.volumeIcon = volumeIcon;
    this.whatIsOraDescription = whatIsOraDescription;
    this.whatIsOraMain = whatIsOraMain;
  }

  /**
   * Default-component overload. When attachToRoot is true, the inflated layout is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static WhatIsOraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatIsOraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates what_is_ora_screen and returns the concrete binding for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<WhatIsOraScreenBinding>inflateInternal(inflater, R.layout.what_is_ora_screen, root, attachToRoot, component);
  }

  @NonNull
  public static WhatIsOraScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container or set it as content
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatIsOraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, matching the parentless overload above.
    return ViewDataBinding.<WhatIsOraScreenBinding>inflateInternal(inflater, R.layout.what_is_ora_screen, null, false, component);
  }

  /**
   * Expects a view already inflated from what_is_ora_screen; nothing is inflated here.
   */
  public static WhatIsOraScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhatIsOraScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the result is cast to
    // this type.
    return (WhatIsOraScreenBinding)bind(component, view, R.layout.what_is_ora_screen);
  }
}

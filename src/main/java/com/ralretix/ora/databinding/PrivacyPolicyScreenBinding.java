/*
 * Gives typed access to the views of the privacy_policy_screen layout, so callers do not have to
 * look each one up by ID. The inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds every required child by ID and hands them all to the private
 * constructor; getRoot returns the same root afterwards. A binding is all or nothing: if any
 * lookup comes back null, bind throws a NullPointerException that names the first missing ID
 * instead of returning a partly filled object. Every field is final, so the references never
 * change once the binding exists.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

/**
 * Implements ViewBinding, whose contract is the getRoot method below. The root is typed as
 * ConstraintLayout because bind casts the view it receives to that class.
 */
public final class PrivacyPolicyScreenBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptanceOfTermsBody;

  @NonNull
  public final TextView acceptanceOfTermsHeading;

  @NonNull
  public final ImageView apartmentIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final TextView changesBody;

  @NonNull
  public final TextView changesHeading;

  @NonNull
  public final TextView changesToTermsBody;

  @NonNull
  public final TextView changesToTermsHeading;

  @NonNull
  public final TextView contactBody;

  @NonNull
  public final TextView contactHeading;

  @NonNull
  public final TextView contactUsBody;

  @NonNull
  public final TextView contactUsHeading;

  @NonNull
  public final TextView dataStorageBody;

  @NonNull
  public final TextView dataStorageHeading;

  @NonNull
  public final TextView eligibilityBody;

  @NonNull
  public final TextView eligibilityHeading;

  @NonNull
  public final TextView governingBody;

  @NonNull
  public final TextView governingHeading;

  /**
   * Guideline is a ConstraintLayout positioning helper rather than visible content. Both
   * guidelines are still required, and bind fails if either ID is absent from the tree.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView informationCollectBody;

  @NonNull
  public final TextView informationCollectHeading;

  @NonNull
  public final TextView intellectualBody;

  @NonNull
  public final TextView intellectualHeading;

  @NonNull
  public final TextView introductionBody;

  @NonNull
  public final TextView introductionHeading;

  @NonNull
  public final TextView limitationBody;

  @NonNull
  public final TextView limitationHeading;

  @NonNull
  public final TextView localStorageBody;

  @NonNull
  public final TextView localStorageHeading;

  @NonNull
  public final TextView privacyPolicyHeading;

  /**
   * Bound as the ScrollView itself. Scroll position and its content are reached through this one
   * reference.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView securedRightsHeading;

  /**
   * The point rows are bound only as whole LinearLayout containers. Views placed inside them get
   * no fields of their own here.
   */
  @NonNull
  public final LinearLayout securedRightsPointFour;

  @NonNull
  public final LinearLayout securedRightsPointOne;

  @NonNull
  public final LinearLayout securedRightsPointThree;

  @NonNull
  public final LinearLayout securedRightsPointTwo;

  @NonNull
  public final TextView securityBody;

  @NonNull
  public final TextView securityHeading;

  @NonNull
  public final TextView terminationBody;

  @NonNull
  public final TextView terminationHeading;

  /**
   * A nested ConstraintLayout inside the root. It is found by its own ID and is a separate object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView useOfAppBody;

  @NonNull
  public final TextView useOfAppHeading;

  @NonNull
  public final LinearLayout useOfTheAppPointOne;

  @NonNull
  public final LinearLayout useOfTheAppPointThree;

  @NonNull
  public final LinearLayout useOfTheAppPointTwo;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null. The parameters follow the same alphabetical order as the fields
   * and the argument list in bind. Adding or removing a view therefore means changing the field,
   * this signature, the assignment and the bind call together.
   */
  private PrivacyPolicyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptanceOfTermsBody, @NonNull TextView acceptanceOfTermsHeading,
      @NonNull ImageView apartmentIcon, @NonNull ImageView backIcon, @NonNull TextView backLabel,
      @NonNull TextView changesBody, @NonNull TextView changesHeading,
      @NonNull TextView changesToTermsBody, @NonNull TextView changesToTermsHeading,
      @NonNull TextView contactBody, @NonNull TextView contactHeading,
      @NonNull TextView contactUsBody, @NonNull TextView contactUsHeading,
      @NonNull TextView dataStorageBody, @NonNull TextView dataStorageHeading,
      @NonNull TextView eligibilityBody, @NonNull TextView eligibilityHeading,
      @NonNull TextView governingBody, @NonNull TextView governingHeading,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull TextView heading,
      @NonNull TextView informationCollectBody, @NonNull TextView informationCollectHeading,
      @NonNull TextView intellectualBody, @NonNull TextView intellectualHeading,
      @NonNull TextView introductionBody, @NonNull TextView introductionHeading,
      @NonNull TextView limitationBody, @NonNull TextView limitationHeading,
      @NonNull TextView localStorageBody, @NonNull TextView localStorageHeading,
      @NonNull TextView privacyPolicyHeading, @NonNull ScrollView scroller,
      @NonNull TextView securedRightsHeading, @NonNull LinearLayout securedRightsPointFour,
      @NonNull LinearLayout securedRightsPointOne, @NonNull LinearLayout securedRightsPointThree,
      @NonNull LinearLayout securedRightsPointTwo, @NonNull TextView securityBody,
      @NonNull TextView securityHeading, @NonNull TextView terminationBody,
      @NonNull TextView terminationHeading, @NonNull ConstraintLayout topBar,
      @NonNull TextView useOfAppBody, @NonNull TextView useOfAppHeading,
      @NonNull LinearLayout useOfTheAppPointOne, @NonNull LinearLayout useOfTheAppPointThree,
      @NonNull LinearLayout useOfTheAppPointTwo) {
    this.rootView = rootView;
    this.acceptanceOfTermsBody = acceptanceOfTermsBody;
    this.acceptanceOfTermsHeading = acceptanceOfTermsHeading;
    this.apartmentIcon = apartmentIcon;
    this.backIcon = backIcon;
    this.backLabel = backLabel;
    this.changesBody = changesBody;
    this.changesHeading = changesHeading;
    this.changesToTermsBody = changesToTermsBody;
    this.changesToTermsHeading = changesToTermsHeading;
    this.contactBody = contactBody;
    this.contactHeading = contactHeading;
    this.contactUsBody = contactUsBody;
    this.contactUsHeading = contactUsHeading;
    this.dataStorageBody = dataStorageBody;
    this.dataStorageHeading = dataStorageHeading;
    this.eligibilityBody = eligibilityBody;
    this.eligibilityHeading = eligibilityHeading;
    this.governingBody = governingBody;
    this.governingHeading = governingHeading;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heading = heading;
    this.informationCollectBody = informationCollectBody;
    this.informationCollectHeading = informationCollectHeading;
    this.intellectualBody = intellectualBody;
    this.intellectualHeading = intellectualHeading;
    this.introductionBody = introductionBody;
    this.introductionHeading = introductionHeading;
    this.limitationBody = limitationBody;
    this.limitationHeading = limitationHeading;
    this.localStorageBody = localStorageBody;
    this.localStorageHeading = localStorageHeading;
    this.privacyPolicyHeading = privacyPolicyHeading;
    this.scroller = scroller;
    this.securedRightsHeading = securedRightsHeading;
    this.securedRightsPointFour = securedRightsPointFour;
    this.securedRightsPointOne = securedRightsPointOne;
    this.securedRightsPointThree = securedRightsPointThree;
    this.securedRightsPointTwo = securedRightsPointTwo;
    this.securityBody = securityBody;
    this.securityHeading = securityHeading;
    this.terminationBody = terminationBody;
    this.terminationHeading = terminationHeading;
    this.topBar = topBar;
    this.useOfAppBody = useOfAppBody;
    this.useOfAppHeading = useOfAppHeading;
    this.useOfTheAppPointOne = useOfTheAppPointOne;
    this.useOfTheAppPointThree = useOfTheAppPointThree;
    this.useOfTheAppPointTwo = useOfTheAppPointTwo;
  }

  /**
   * Returns the exact view that was passed to bind, so the caller gets the top of the inflated
   * tree and not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The inflated root then has no parent to build
   * LayoutParams from, so the caller must attach it somewhere with its own parameters.
   */
  @NonNull
  public static PrivacyPolicyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly. If attachToParent is false, parent may be null and serves only as layout context.
   */
  @NonNull
  public static PrivacyPolicyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's LayoutParams from it. False is
    // passed so the call returns the inflated root itself; with true, the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.privacy_policy_screen, parent, false);
    // Attaching is done here, after inflation, because the inflater was told not to attach. This
    // keeps root pointing at the layout's own top view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and externally supplied views go through the same lookup and validation path.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the listed IDs, whether it was inflated above or
   * obtained elsewhere. rootView must be a ConstraintLayout. That cast happens only after all
   * lookups succeed, so a wrongly typed root passes every lookup and then fails with a
   * ClassCastException.
   */
  @NonNull
  public static PrivacyPolicyScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error code
    // below. The local id always holds the last ID tried. Lookups run in the written order, which
    // is alphabetical by ID name. For example, if back_icon were missing, the two earlier lookups
    // would succeed, this one would break with id equal to R.id.back_icon, and the message would
    // name that ID even if later IDs were also missing.
    missingId: {
      id = R.id.acceptance_of_terms_body;
      // findChildViewById searches under rootView and returns its result typed to the variable. A
      // view that has this ID but a different class would fail with a ClassCastException here, not
      // with the missing-view error.
      TextView acceptanceOfTermsBody = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceOfTermsBody == null) {
        break missingId;
      }

      id = R.id.acceptance_of_terms_heading;
      TextView acceptanceOfTermsHeading = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceOfTermsHeading == null) {
        break missingId;
      }

      id = R.id.apartment_icon;
      ImageView apartmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (apartmentIcon == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_label;
      TextView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.changes_body;
      TextView changesBody = ViewBindings.findChildViewById(rootView, id);
      if (changesBody == null) {
        break missingId;
      }

      id = R.id.changes_heading;
      TextView changesHeading = ViewBindings.findChildViewById(rootView, id);
      if (changesHeading == null) {
        break missingId;
      }

      id = R.id.changes_to_terms_body;
      TextView changesToTermsBody = ViewBindings.findChildViewById(rootView, id);
      if (changesToTermsBody == null) {
        break missingId;
      }

      id = R.id.changes_to_terms_heading;
      TextView changesToTermsHeading = ViewBindings.findChildViewById(rootView, id);
      if (changesToTermsHeading == null) {
        break missingId;
      }

      id = R.id.contact_body;
      TextView contactBody = ViewBindings.findChildViewById(rootView, id);
      if (contactBody == null) {
        break missingId;
      }

      id = R.id.contact_heading;
      TextView contactHeading = ViewBindings.findChildViewById(rootView, id);
      if (contactHeading == null) {
        break missingId;
      }

      id = R.id.contact_us_body;
      TextView contactUsBody = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBody == null) {
        break missingId;
      }

      id = R.id.contact_us_heading;
      TextView contactUsHeading = ViewBindings.findChildViewById(rootView, id);
      if (contactUsHeading == null) {
        break missingId;
      }

      id = R.id.data_storage_body;
      TextView dataStorageBody = ViewBindings.findChildViewById(rootView, id);
      if (dataStorageBody == null) {
        break missingId;
      }

      id = R.id.data_storage_heading;
      TextView dataStorageHeading = ViewBindings.findChildViewById(rootView, id);
      if (dataStorageHeading == null) {
        break missingId;
      }

      id = R.id.eligibility_body;
      TextView eligibilityBody = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityBody == null) {
        break missingId;
      }

      id = R.id.eligibility_heading;
      TextView eligibilityHeading = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityHeading == null) {
        break missingId;
      }

      id = R.id.governing_body;
      TextView governingBody = ViewBindings.findChildViewById(rootView, id);
      if (governingBody == null) {
        break missingId;
      }

      id = R.id.governing_heading;
      TextView governingHeading = ViewBindings.findChildViewById(rootView, id);
      if (governingHeading == null) {
        break missingId;
      }

      // Guidelines are found the same way as ordinary views. Their absence counts as missing just
      // like a text view.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.information_collect_body;
      TextView informationCollectBody = ViewBindings.findChildViewById(rootView, id);
      if (informationCollectBody == null) {
        break missingId;
      }

      id = R.id.information_collect_heading;
      TextView informationCollectHeading = ViewBindings.findChildViewById(rootView, id);
      if (informationCollectHeading == null) {
        break missingId;
      }

      id = R.id.intellectual_body;
      TextView intellectualBody = ViewBindings.findChildViewById(rootView, id);
      if (intellectualBody == null) {
        break missingId;
      }

      id = R.id.intellectual_heading;
      TextView intellectualHeading = ViewBindings.findChildViewById(rootView, id);
      if (intellectualHeading == null) {
        break missingId;
      }

      id = R.id.introduction_body;
      TextView introductionBody = ViewBindings.findChildViewById(rootView, id);
      if (introductionBody == null) {
        break missingId;
      }

      id = R.id.introduction_heading;
      TextView introductionHeading = ViewBindings.findChildViewById(rootView, id);
      if (introductionHeading == null) {
        break missingId;
      }

      id = R.id.limitation_body;
      TextView limitationBody = ViewBindings.findChildViewById(rootView, id);
      if (limitationBody == null) {
        break missingId;
      }

      id = R.id.limitation_heading;
      TextView limitationHeading = ViewBindings.findChildViewById(rootView, id);
      if (limitationHeading == null) {
        break missingId;
      }

      id = R.id.local_storage_body;
      TextView localStorageBody = ViewBindings.findChildViewById(rootView, id);
      if (localStorageBody == null) {
        break missingId;
      }

      id = R.id.local_storage_heading;
      TextView localStorageHeading = ViewBindings.findChildViewById(rootView, id);
      if (localStorageHeading == null) {
        break missingId;
      }

      id = R.id.privacy_policy_heading;
      TextView privacyPolicyHeading = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyHeading == null) {
        break missingId;
      }

      // If the ScrollView is absent, the views after it in this order are never looked up.
      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.secured_rights_heading;
      TextView securedRightsHeading = ViewBindings.findChildViewById(rootView, id);
      if (securedRightsHeading == null) {
        break missingId;
      }

      id = R.id.secured_rights_point_four;
      LinearLayout securedRightsPointFour = ViewBindings.findChildViewById(rootView, id);
      if (securedRightsPointFour == null) {
        break missingId;
      }

      id = R.id.secured_rights_point_one;
      LinearLayout securedRightsPointOne = ViewBindings.findChildViewById(rootView, id);
      if (securedRightsPointOne == null) {
        break missingId;
      }

      id = R.id.secured_rights_point_three;
      LinearLayout securedRightsPointThree = ViewBindings.findChildViewById(rootView, id);
      if (securedRightsPointThree == null) {
        break missingId;
      }

      id = R.id.secured_rights_point_two;
      LinearLayout securedRightsPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (securedRightsPointTwo == null) {
        break missingId;
      }

      id = R.id.security_body;
      TextView securityBody = ViewBindings.findChildViewById(rootView, id);
      if (securityBody == null) {
        break missingId;
      }

      id = R.id.security_heading;
      TextView securityHeading = ViewBindings.findChildViewById(rootView, id);
      if (securityHeading == null) {
        break missingId;
      }

      id = R.id.termination_body;
      TextView terminationBody = ViewBindings.findChildViewById(rootView, id);
      if (terminationBody == null) {
        break missingId;
      }

      id = R.id.termination_heading;
      TextView terminationHeading = ViewBindings.findChildViewById(rootView, id);
      if (terminationHeading == null) {
        break missingId;
      }

      // top_bar is searched for beneath rootView like every other ID. The root itself is not what
      // this lookup is meant to return.
      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.use_of_app_body;
      TextView useOfAppBody = ViewBindings.findChildViewById(rootView, id);
      if (useOfAppBody == null) {
        break missingId;
      }

      id = R.id.use_of_app_heading;
      TextView useOfAppHeading = ViewBindings.findChildViewById(rootView, id);
      if (useOfAppHeading == null) {
        break missingId;
      }

      id = R.id.use_of_the_app_point_one;
      LinearLayout useOfTheAppPointOne = ViewBindings.findChildViewById(rootView, id);
      if (useOfTheAppPointOne == null) {
        break missingId;
      }

      id = R.id.use_of_the_app_point_three;
      LinearLayout useOfTheAppPointThree = ViewBindings.findChildViewById(rootView, id);
      if (useOfTheAppPointThree == null) {
        break missingId;
      }

      // This is the final check. Reaching the return below means every one of the required views
      // was found.
      id = R.id.use_of_the_app_point_two;
      LinearLayout useOfTheAppPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (useOfTheAppPointTwo == null) {
        break missingId;
      }

      // All arguments are proven non-null at this point. The root is cast rather than looked up
      // because it is the view the caller passed in.
      return new PrivacyPolicyScreenBinding((ConstraintLayout) rootView, acceptanceOfTermsBody,
          acceptanceOfTermsHeading, apartmentIcon, backIcon, backLabel, changesBody, changesHeading,
          changesToTermsBody, changesToTermsHeading, contactBody, contactHeading, contactUsBody,
          contactUsHeading, dataStorageBody, dataStorageHeading, eligibilityBody, eligibilityHeading,
          governingBody, governingHeading, guidelineEnd, guidelineStart, heading,
          informationCollectBody, informationCollectHeading, intellectualBody, intellectualHeading,
          introductionBody, introductionHeading, limitationBody, limitationHeading,
          localStorageBody, localStorageHeading, privacyPolicyHeading, scroller,
          securedRightsHeading, securedRightsPointFour, securedRightsPointOne,
          securedRightsPointThree, securedRightsPointTwo, securityBody, securityHeading,
          terminationBody, terminationHeading, topBar, useOfAppBody, useOfAppHeading,
          useOfTheAppPointOne, useOfTheAppPointThree, useOfTheAppPointTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so in the earlier example the text would end in id/back_icon rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException, so callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

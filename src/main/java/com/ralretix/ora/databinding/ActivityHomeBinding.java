/*
 * Holds typed references to the views and included-layout bindings of the activity_home layout,
 * plus the HomeViewModel bound to it, so callers reach widgets through fields instead of view
 * lookups. An instance is obtained through the static inflate or bind methods, which all pass the
 * R.layout.activity_home id to ViewDataBinding together with a binding component, the default one
 * from DataBindingUtil unless the caller supplies its own. The protected constructor receives each
 * view already resolved, hands the component, root and local field count to ViewDataBinding, and
 * stores each view in a final field. The view model goes in through the abstract setProperty,
 * which a concrete subclass must implement, and is read back from mProperty by getProperty.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralretix.ora.R;
import com.ralretix.ora.dashboard.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aboutOraChildview;

  /**
   * A nested binding object for an included layout, not a View. Its widgets are reached through
   * that binding's own fields, and the same holds for each field here whose type name ends in
   * Binding.
   */
  @NonNull
  public final AboutOraBinding aboutOraId;

  @NonNull
  public final ConstraintLayout aboutOraPopUp;

  @NonNull
  public final View addressDevider;

  @NonNull
  public final FrameLayout addressFrameLayout;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final MaterialCardView addressRvCardView;

  @NonNull
  public final AddressSearchLayoutBinding addressSearchIncludeView;

  /**
   * Declared with the plain View type, so only View methods such as setVisibility or
   * setOnClickListener are usable without a cast.
   */
  @NonNull
  public final View addressTransparentView;

  @NonNull
  public final View advancedTransparentView;

  /**
   * A Material MaterialCardView, which adds stroke and checked-state setters on top of those of
   * the androidx CardView fields.
   */
  @NonNull
  public final MaterialCardView alertCardView;

  @NonNull
  public final AlertLayoutBinding alertIncludeView;

  @NonNull
  public final CheckBox allChecked;

  @NonNull
  public final View apartmentDevider;

  /**
   * An androidx CardView rather than a MaterialCardView, so the Material-only setters available on
   * fields such as alertCardView cannot be called on it without a different type.
   */
  @NonNull
  public final CardView backHome;

  @NonNull
  public final CardView backOnLargeView;

  @NonNull
  public final CardView backViewOnMap;

  @NonNull
  public final MaterialCardView bottomId;

  /**
   * Another nested binding. Its views belong to the included layout, so a visibility change on
   * bottomId does not alter the state of the views held inside this binding.
   */
  @NonNull
  public final BottomSheetViewBinding bottomNav;

  @NonNull
  public final LinearLayout checkboxRoot;

  @NonNull
  public final View cityDivider;

  @NonNull
  public final TextView cityLabelTv;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final ImageView closePopUp;

  @NonNull
  public final ImageView contactUsBtn;

  @NonNull
  public final CheckBox conventionalCheckbox;

  @NonNull
  public final TextView didYouMeanCityTv;

  @NonNull
  public final TextView didYouMeanPropTv;

  @NonNull
  public final TextView expandMaxOraLabel;

  @NonNull
  public final ImageView expandMenuSearch;

  @NonNull
  public final TextView expandMinOraLabel;

  @NonNull
  public final ImageView expandOraLabel;

  @NonNull
  public final MaterialCardView expandedSearchCardView;

  @NonNull
  public final MaxFavouriteAlertBinding favouriteLimitReachedView;

  @NonNull
  public final MaterialCardView favouriteListCard;

  @NonNull
  public final FavouriteListBottomSheetLayoutBinding favouriteListLayout;

  @NonNull
  public final TextView filterByLabel;

  @NonNull
  public final MaterialCardView filtersCard;

  @NonNull
  public final FiltersScreenBinding filtersScreenLayout;

  /**
   * Guideline fields are invisible ConstraintLayout anchors. They are exposed so code can read
   * them or move them at runtime, for example through setGuidelinePercent, and any view
   * constrained to one follows when it moves.
   */
  @NonNull
  public final Guideline gl33;

  @NonNull
  public final Guideline glHor10;

  @NonNull
  public final Guideline guideHor80;

  @NonNull
  public final Guideline guideVert20;

  @NonNull
  public final Guideline guideVert80;

  @NonNull
  public final Guideline guideVertPopUp20;

  @NonNull
  public final Guideline guideVertPopUp80;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottomContent;

  @NonNull
  public final Guideline guidelineBottomOraScore;

  @NonNull
  public final Guideline guidelineBottomPopup;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndLegend;

  @NonNull
  public final Guideline guidelineEndOraScore;

  @NonNull
  public final Guideline guidelineEndPopUp;

  @NonNull
  public final Guideline guidelineSearchAreaBottom;

  @NonNull
  public final Guideline guidelineSearchBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartLegend;

  @NonNull
  public final Guideline guidelineStartOraScore;

  @NonNull
  public final Guideline guidelineStartPopUp;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTopAboutOraPopup;

  @NonNull
  public final Guideline guidelineTopContent;

  @NonNull
  public final Guideline guidelineTopListPopup;

  @NonNull
  public final Guideline guidelineTopOraScore;

  @NonNull
  public final Guideline guidelineTopPopup;

  @NonNull
  public final InfoScreenBinding infoScreenId;

  @NonNull
  public final Guideline infoViewGuide;

  @NonNull
  public final MaterialCardView largeViewCard;

  @NonNull
  public final LargeViewPropertyDetailsBinding largeViewLayout;

  @NonNull
  public final ImageView legendImage;

  @NonNull
  public final ConstraintLayout mapRoot;

  @NonNull
  public final ConstraintLayout maxFavouriteAlertCardView;

  @NonNull
  public final MaterialCardView missingApartmentCard;

  @NonNull
  public final SubmitMissingApartmentScreenBinding missingApartmentLayout;

  @NonNull
  public final MaterialCardView moreScreenCard;

  @NonNull
  public final MoreScreenBinding moreScreenLayout;

  @NonNull
  public final TextView nationalAverageLabel;

  @NonNull
  public final TextView nationalAverageValue;

  @NonNull
  public final ImageView nearMe;

  @NonNull
  public final TextView noAddressFoundTv;

  @NonNull
  public final TextView noCityFound;

  @NonNull
  public final TextView noPropFoundTv;

  @NonNull
  public final TextView noPropertyFound;

  @NonNull
  public final TextView noResultFound;

  @NonNull
  public final ConstraintLayout oraAdvSearchParent;

  @NonNull
  public final ImageView oraQuestionMark;

  @NonNull
  public final MaterialCardView parentBtmView;

  /**
   * A ShapeableImageView, so besides the usual ImageView calls its corner shape can be changed at
   * runtime through setShapeAppearanceModel.
   */
  @NonNull
  public final ShapeableImageView popUpBgImage;

  @NonNull
  public final MaterialButton popUpButton;

  @NonNull
  public final ImageView popUpOraLabel;

  @NonNull
  public final ImageView popUpPlayIcon;

  @NonNull
  public final ConstraintLayout popUpRoot;

  @NonNull
  public final TextView popUpSkipLabel;

  @NonNull
  public final MaterialCardView privacyPolicyCard;

  @NonNull
  public final PrivacyPolicyScreenBinding privacyPolicyLayout;

  @NonNull
  public final ProgressBar progressAddressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressPropertyBar;

  @NonNull
  public final RecyclerView propRv;

  @NonNull
  public final TextView propertiesTvLabel;

  @NonNull
  public final MaterialCardView propertyAddressSearchCardView;

  @NonNull
  public final FrameLayout propertyFrameLayout;

  @NonNull
  public final MaterialCardView propertyNameCardView;

  @NonNull
  public final MaterialCardView propertyNameSearchCardView;

  @NonNull
  public final MaterialCardView propertyRvCardView;

  @NonNull
  public final PropSearchLayoutBinding propertySearchIncludeView;

  @NonNull
  public final View propertyTransparentView;

  @NonNull
  public final TextView propertyTypeOraLabel;

  @NonNull
  public final ImageView rankView;

  @NonNull
  public final RecyclerView recyclerViewProp;

  @NonNull
  public final ConstraintLayout rootLayoutHome;

  /**
   * Typed as a plain android.widget.Button, unlike searchBtn and the other MaterialButton fields,
   * so Material setters such as setIconResource cannot be used on it without a cast.
   */
  @NonNull
  public final Button searchAreaBtn;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final MaterialCardView searchCardView;

  @NonNull
  public final ConstraintLayout searchParentId;

  @NonNull
  public final SearchPropertyNameLayoutBinding searchPropertyNameView;

  /**
   * Uses the androidx.appcompat SearchView imported above, not android.widget.SearchView. Code
   * that sets its query listener must use the appcompat listener interface.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View searchViewBg;

  @NonNull
  public final TextView selectAllApplyTv;

  @NonNull
  public final MaterialCardView sendFeedbackCard;

  @NonNull
  public final SendFeedbackScreenBinding sendFeedbackLayout;

  @NonNull
  public final CheckBox seniorCheckbox;

  @NonNull
  public final CheckBox studentCheckbox;

  /**
   * Holds raw text only. A number read from it has to be parsed by the caller, and an empty field
   * gives an empty string from getText().toString(), which a parse step must handle. The same
   * applies to textInputOraMin.
   */
  @NonNull
  public final EditText textInputOraMax;

  @NonNull
  public final EditText textInputOraMin;

  @NonNull
  public final Guideline topOraHeightGuide;

  @NonNull
  public final TopTenBSheetBinding topTenLayout;

  /**
   * Has the same binding type as viewAllPropsId, but each field is assigned from its own
   * constructor parameter. Code that updates one of these screens must use the matching field,
   * because the type alone does not tell them apart.
   */
  @NonNull
  public final ViewAllPropsScreenBinding viewAllFavouritePropsId;

  @NonNull
  public final ViewAllPropsScreenBinding viewAllPropsId;

  @NonNull
  public final MaterialButton watchVideoBtn;

  @NonNull
  public final MaterialCardView whatIsOraCard;

  @NonNull
  public final WhatIsOraScreenBinding whatIsOraLayout;

  @Bindable
  protected HomeViewModel mProperty;

  /**
   * The parameters come in the same order as the field declarations. Many share a type, such as
   * the Guideline and MaterialCardView groups, so a caller that swapped two of them would still
   * compile but would wire fields to the wrong views; nothing here checks the match.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboutOraChildview, AboutOraBinding aboutOraId,
      ConstraintLayout aboutOraPopUp, View addressDevider, FrameLayout addressFrameLayout,
      RecyclerView addressRv, MaterialCardView addressRvCardView,
      AddressSearchLayoutBinding addressSearchIncludeView, View addressTransparentView,
      View advancedTransparentView, MaterialCardView alertCardView,
      AlertLayoutBinding alertIncludeView, CheckBox allChecked, View apartmentDevider,
      CardView backHome, CardView backOnLargeView, CardView backViewOnMap,
      MaterialCardView bottomId, BottomSheetViewBinding bottomNav, LinearLayout checkboxRoot,
      View cityDivider, TextView cityLabelTv, RecyclerView cityRecyclerView, ImageView closePopUp,
      ImageView contactUsBtn, CheckBox conventionalCheckbox, TextView didYouMeanCityTv,
      TextView didYouMeanPropTv, TextView expandMaxOraLabel, ImageView expandMenuSearch,
      TextView expandMinOraLabel, ImageView expandOraLabel,
      MaterialCardView expandedSearchCardView, MaxFavouriteAlertBinding favouriteLimitReachedView,
      MaterialCardView favouriteListCard, FavouriteListBottomSheetLayoutBinding favouriteListLayout,
      TextView filterByLabel, MaterialCardView filtersCard, FiltersScreenBinding filtersScreenLayout,
      Guideline gl33, Guideline glHor10, Guideline guideHor80, Guideline guideVert20,
      Guideline guideVert80, Guideline guideVertPopUp20, Guideline guideVertPopUp80,
      Guideline guidelineBottom, Guideline guidelineBottomContent,
      Guideline guidelineBottomOraScore, Guideline guidelineBottomPopup, Guideline guidelineEnd,
      Guideline guidelineEndLegend, Guideline guidelineEndOraScore, Guideline guidelineEndPopUp,
      Guideline guidelineSearchAreaBottom, Guideline guidelineSearchBottom,
      Guideline guidelineStart, Guideline guidelineStartLegend,
      Guideline guidelineStartOraScore, Guideline guidelineStartPopUp, Guideline guidelineTop,
      Guideline guidelineTopAboutOraPopup, Guideline guidelineTopContent,
      Guideline guidelineTopListPopup, Guideline guidelineTopOraScore, Guideline guidelineTopPopup,
      InfoScreenBinding infoScreenId, Guideline infoViewGuide, MaterialCardView largeViewCard,
      LargeViewPropertyDetailsBinding largeViewLayout, ImageView legendImage,
      ConstraintLayout mapRoot, ConstraintLayout maxFavouriteAlertCardView,
      MaterialCardView missingApartmentCard,
      SubmitMissingApartmentScreenBinding missingApartmentLayout, MaterialCardView moreScreenCard,
      MoreScreenBinding moreScreenLayout, TextView nationalAverageLabel,
      TextView nationalAverageValue, ImageView nearMe, TextView noAddressFoundTv,
      TextView noCityFound, TextView noPropFoundTv, TextView noPropertyFound,
      TextView noResultFound, ConstraintLayout oraAdvSearchParent, ImageView oraQuestionMark,
      MaterialCardView parentBtmView, ShapeableImageView popUpBgImage, MaterialButton popUpButton,
      ImageView popUpOraLabel, ImageView popUpPlayIcon, ConstraintLayout popUpRoot,
      TextView popUpSkipLabel, MaterialCardView privacyPolicyCard,
      PrivacyPolicyScreenBinding privacyPolicyLayout, ProgressBar progressAddressBar,
      ProgressBar progressBar, ProgressBar progressPropertyBar, RecyclerView propRv,
      TextView propertiesTvLabel, MaterialCardView propertyAddressSearchCardView,
      FrameLayout propertyFrameLayout, MaterialCardView propertyNameCardView,
      MaterialCardView propertyNameSearchCardView, MaterialCardView propertyRvCardView,
      PropSearchLayoutBinding propertySearchIncludeView, View propertyTransparentView,
      TextView propertyTypeOraLabel, ImageView rankView, RecyclerView recyclerViewProp,
      ConstraintLayout rootLayoutHome, Button searchAreaBtn, MaterialButton searchBtn,
      MaterialCardView searchCardView, ConstraintLayout searchParentId,
      SearchPropertyNameLayoutBinding searchPropertyNameView, SearchView searchView,
      View searchViewBg, TextView selectAllApplyTv, MaterialCardView sendFeedbackCard,
      SendFeedbackScreenBinding sendFeedbackLayout, CheckBox seniorCheckbox, CheckBox studentCheckbox,
      EditText textInputOraMax, EditText textInputOraMin, Guideline topOraHeightGuide,
      TopTenBSheetBinding topTenLayout, ViewAllPropsScreenBinding viewAllFavouritePropsId,
      ViewAllPropsScreenBinding viewAllPropsId, MaterialButton watchVideoBtn,
      MaterialCardView whatIsOraCard, WhatIsOraScreenBinding whatIsOraLayout) {
    // Java requires the super call to come first. ViewDataBinding records the binding component
    // and root view here, and _localFieldCount is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference, so the field and the view in the inflated hierarchy are
    // the same object. Changes made through the field show on screen directly.
    this.aboutOraChildview = aboutOraChildview;
    this.aboutOraId = aboutOraId;
    this.aboutOraPopUp = aboutOraPopUp;
    this.addressDevider = addressDevider;
    this.addressFrameLayout = addressFrameLayout;
    this.addressRv = addressRv;
    this.addressRvCardView = addressRvCardView;
    this.addressSearchIncludeView = addressSearchIncludeView;
    this.addressTransparentView = addressTransparentView;
    this.advancedTransparentView = advancedTransparentView;
    this.alertCardView = alertCardView;
    this.alertIncludeView = alertIncludeView;
    this.allChecked = allChecked;
    this.apartmentDevider = apartmentDevider;
    this.backHome = backHome;
    this.backOnLargeView = backOnLargeView;
    this.backViewOnMap = backViewOnMap;
    this.bottomId = bottomId;
    this.bottomNav = bottomNav;
    this.checkboxRoot = checkboxRoot;
    this.cityDivider = cityDivider;
    this.cityLabelTv = cityLabelTv;
    this.cityRecyclerView = cityRecyclerView;
    this.closePopUp = closePopUp;
    this.contactUsBtn = contactUsBtn;
    this.conventionalCheckbox = conventionalCheckbox;
    this.didYouMeanCityTv = didYouMeanCityTv;
    this.didYouMeanPropTv = didYouMeanPropTv;
    this.expandMaxOraLabel = expandMaxOraLabel;
    this.expandMenuSearch = expandMenuSearch;
    this.expandMinOraLabel = expandMinOraLabel;
    this.expandOraLabel = expandOraLabel;
    this.expandedSearchCardView = expandedSearchCardView;
    this.favouriteLimitReachedView = favouriteLimitReachedView;
    this.favouriteListCard = favouriteListCard;
    this.favouriteListLayout = favouriteListLayout;
    this.filterByLabel = filterByLabel;
    this.filtersCard = filtersCard;
    this.filtersScreenLayout = filtersScreenLayout;
    this.gl33 = gl33;
    this.glHor10 = glHor10;
    this.guideHor80 = guideHor80;
    this.guideVert20 = guideVert20;
    this.guideVert80 = guideVert80;
    this.guideVertPopUp20 = guideVertPopUp20;
    this.guideVertPopUp80 = guideVertPopUp80;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottomContent = guidelineBottomContent;
    this.guidelineBottomOraScore = guidelineBottomOraScore;
    this.guidelineBottomPopup = guidelineBottomPopup;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndLegend = guidelineEndLegend;
    this.guidelineEndOraScore = guidelineEndOraScore;
    this.guidelineEndPopUp = guidelineEndPopUp;
    this.guidelineSearchAreaBottom = guidelineSearchAreaBottom;
    this.guidelineSearchBottom = guidelineSearchBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineStartLegend = guidelineStartLegend;
    this.guidelineStartOraScore = guidelineStartOraScore;
    this.guidelineStartPopUp = guidelineStartPopUp;
    this.guidelineTop = guidelineTop;
    this.guidelineTopAboutOraPopup = guidelineTopAboutOraPopup;
    this.guidelineTopContent = guidelineTopContent;
    this.guidelineTopListPopup = guidelineTopListPopup;
    this.guidelineTopOraScore = guidelineTopOraScore;
    this.guidelineTopPopup = guidelineTopPopup;
    this.infoScreenId = infoScreenId;
    this.infoViewGuide = infoViewGuide;
    this.largeViewCard = largeViewCard;
    this.largeViewLayout = largeViewLayout;
    this.legendImage = legendImage;
    this.mapRoot = mapRoot;
    this.maxFavouriteAlertCardView = maxFavouriteAlertCardView;
    this.missingApartmentCard = missingApartmentCard;
    this.missingApartmentLayout = missingApartmentLayout;
    this.moreScreenCard = moreScreenCard;
    this.moreScreenLayout = moreScreenLayout;
    this.nationalAverageLabel = nationalAverageLabel;
    this.nationalAverageValue = nationalAverageValue;
    this.nearMe = nearMe;
    this.noAddressFoundTv = noAddressFoundTv;
    this.noCityFound = noCityFound;
    this.noPropFoundTv = noPropFoundTv;
    this.noPropertyFound = noPropertyFound;
    this.noResultFound = noResultFound;
    this.oraAdvSearchParent = oraAdvSearchParent;
    this.oraQuestionMark = oraQuestionMark;
    this.parentBtmView = parentBtmView;
    this.popUpBgImage = popUpBgImage;
    this.popUpButton = popUpButton;
    this.popUpOraLabel = popUpOraLabel;
    this.popUpPlayIcon = popUpPlayIcon;
    this.popUpRoot = popUpRoot;
    this.popUpSkipLabel = popUpSkipLabel;
    this.privacyPolicyCard = privacyPolicyCard;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.progressAddressBar = progressAddressBar;
    this.progressBar = progressBar;
    this.progressPropertyBar = progressPropertyBar;
    this.propRv = propRv;
    this.propertiesTvLabel = propertiesTvLabel;
    this.propertyAddressSearchCardView = propertyAddressSearchCardView;
    this.propertyFrameLayout = propertyFrameLayout;
    this.propertyNameCardView = propertyNameCardView;
    this.propertyNameSearchCardView = propertyNameSearchCardView;
    this.propertyRvCardView = propertyRvCardView;
    this.propertySearchIncludeView = propertySearchIncludeView;
    this.propertyTransparentView = propertyTransparentView;
    this.propertyTypeOraLabel = propertyTypeOraLabel;
    this.rankView = rankView;
    this.recyclerViewProp = recyclerViewProp;
    this.rootLayoutHome = rootLayoutHome;
    this.searchAreaBtn = searchAreaBtn;
    this.searchBtn = searchBtn;
    this.searchCardView = searchCardView;
    this.searchParentId = searchParentId;
    this.searchPropertyNameView = searchPropertyNameView;
    this.searchView = searchView;
    this.searchViewBg = searchViewBg;
    this.selectAllApplyTv = selectAllApplyTv;
    this.sendFeedbackCard = sendFeedbackCard;
    this.sendFeedbackLayout = sendFeedbackLayout;
    this.seniorCheckbox = seniorCheckbox;
    this.studentCheckbox = studentCheckbox;
    this.textInputOraMax = textInputOraMax;
    this.textInputOraMin = textInputOraMin;
    this.topOraHeightGuide = topOraHeightGuide;
    this.topTenLayout = topTenLayout;
    this.viewAllFavouritePropsId = viewAllFavouritePropsId;
    this.viewAllPropsId = viewAllPropsId;
    this.watchVideoBtn = watchVideoBtn;
    this.whatIsOraCard = whatIsOraCard;
    this.whatIsOraLayout = whatIsOraLayout;
  }

  public abstract void setProperty(@Nullable HomeViewModel property);

  /**
   * Returns the field directly with no extra logic. It yields null before any setProperty call,
   * and otherwise whatever the implementation last stored in mProperty.
   */
  @Nullable
  public HomeViewModel getProperty() {
    return mProperty;
  }

  /**
   * Fills in the default component from DataBindingUtil and delegates to the four-argument
   * overload. LayoutInflater rules apply: with attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters; with a null root no parent is used at
   * all.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so no cast is written here, unlike in the
    // bind overload at the end of the file. The layout id passed to it is what selects
    // activity_home.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Because root is null, the new view gets no LayoutParams from a parent
   * until the caller adds it to one, for example through setContentView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false explicitly. A caller of this route cannot attach
    // the view during inflation and must place the returned binding's root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the result is cast to
    // ActivityHomeBinding. The layout id passed in is the same activity_home id used by the
    // inflate routes.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}

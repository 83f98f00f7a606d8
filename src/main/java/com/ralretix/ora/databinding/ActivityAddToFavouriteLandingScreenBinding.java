/*
 * Gives typed access to every view of the activity_add_to_favourite_landing_screen layout, whose
 * root is a ScrollView. inflate inflates the layout without attaching, adds the root to the parent
 * if asked, and passes it to bind. bind looks up each child by id in a fixed order. One child is
 * an included layout that is bound through MaxFavouriteAlertBinding, and the root is reused for
 * one more field. The first id that cannot be found ends the lookups and becomes the message of a
 * NullPointerException, so a binding exists only when all of its views were found.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralretix.ora.R;

public final class ActivityAddToFavouriteLandingScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addTenTenHeading;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View divider;

  /**
   * A nested binding rather than a view; its own fields cover the views inside the included
   * layout, and its root is the view found under favourite_limit_reached_view.
   */
  @NonNull
  public final MaxFavouriteAlertBinding favouriteLimitReachedView;

  @NonNull
  public final CardView favouriteListCard;

  @NonNull
  public final RecyclerView favouritesRecyclerview;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline logoCenterGuideline;

  /**
   * The same object as rootView; it is taken from the root with no id lookup.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final Button mapFavoritesBtn;

  @NonNull
  public final ConstraintLayout maxFavouriteAlertCardView;

  @NonNull
  public final TextView noFavorites;

  @NonNull
  public final TextView noProperty;

  @NonNull
  public final ImageView oraLogo;

  @NonNull
  public final ProgressBar propgressBar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialCardView searchCardView;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final Guideline searchResultBottomGuideline;

  @NonNull
  public final CardView searchResultsCard;

  @NonNull
  public final RecyclerView searchResultsRecyclerview;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView whatIsOra;

  /**
   * All arguments must already be non-null; only bind calls this, after every lookup has
   * succeeded.
   */
  private ActivityAddToFavouriteLandingScreenBinding(@NonNull ScrollView rootView,
      @NonNull TextView addTenTenHeading, @NonNull ImageView backArrow,
      @NonNull Guideline bottomGuideline, @NonNull View divider,
      @NonNull MaxFavouriteAlertBinding favouriteLimitReachedView,
      @NonNull CardView favouriteListCard, @NonNull RecyclerView favouritesRecyclerview,
      @NonNull TextView heading, @NonNull Guideline leftGuideline,
      @NonNull Guideline logoCenterGuideline, @NonNull ScrollView main,
      @NonNull Button mapFavoritesBtn, @NonNull ConstraintLayout maxFavouriteAlertCardView,
      @NonNull TextView noFavorites, @NonNull TextView noProperty, @NonNull ImageView oraLogo,
      @NonNull ProgressBar propgressBar, @NonNull Guideline rightGuideline,
      @NonNull MaterialCardView searchCardView, @NonNull TextView searchLabel,
      @NonNull Guideline searchResultBottomGuideline, @NonNull CardView searchResultsCard,
      @NonNull RecyclerView searchResultsRecyclerview, @NonNull SearchView searchView,
      @NonNull Toolbar toolBar, @NonNull ImageView whatIsOra) {
    this.rootView = rootView;
    this.addTenTenHeading = addTenTenHeading;
    this.backArrow = backArrow;
    this.bottomGuideline = bottomGuideline;
    this.divider = divider;
    this.favouriteLimitReachedView = favouriteLimitReachedView;
    this.favouriteListCard = favouriteListCard;
    this.favouritesRecyclerview = favouritesRecyclerview;
    this.heading = heading;
    this.leftGuideline = leftGuideline;
    this.logoCenterGuideline = logoCenterGuideline;
    this.main = main;
    this.mapFavoritesBtn = mapFavoritesBtn;
    this.maxFavouriteAlertCardView = maxFavouriteAlertCardView;
    this.noFavorites = noFavorites;
    this.noProperty = noProperty;
    this.oraLogo = oraLogo;
    this.propgressBar = propgressBar;
    this.rightGuideline = rightGuideline;
    this.searchCardView = searchCardView;
    this.searchLabel = searchLabel;
    this.searchResultBottomGuideline = searchResultBottomGuideline;
    this.searchResultsCard = searchResultsCard;
    this.searchResultsRecyclerview = searchResultsRecyclerview;
    this.searchView = searchView;
    this.toolBar = toolBar;
    this.whatIsOra = whatIsOra;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddToFavouriteLandingScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToFavouriteLandingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent never gets the root twice; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_add_to_favourite_landing_screen, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddToFavouriteLandingScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first missing id is the only one reported.
      // For example, if both back_arrow and divider were absent, the message would name
      // back_arrow.
      id = R.id.add_ten_ten_heading;
      TextView addTenTenHeading = ViewBindings.findChildViewById(rootView, id);
      if (addTenTenHeading == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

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

      id = R.id.favourite_limit_reached_view;
      // The included layout is found as a plain View first, so a missing include is reported with
      // favourite_limit_reached_view like any other id.
      View favouriteLimitReachedView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLimitReachedView == null) {
        break missingId;
      }
      // MaxFavouriteAlertBinding.bind checks the views inside the include, so its failure can
      // happen before any later id here is checked. Its error is then thrown from that class
      // instead of from the report at the end of this method.
      MaxFavouriteAlertBinding binding_favouriteLimitReachedView = MaxFavouriteAlertBinding.bind(favouriteLimitReachedView);

      id = R.id.favourite_list_card;
      CardView favouriteListCard = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListCard == null) {
        break missingId;
      }

      id = R.id.favourites_recyclerview;
      RecyclerView favouritesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (favouritesRecyclerview == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.logo_center_guideline;
      Guideline logoCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoCenterGuideline == null) {
        break missingId;
      }

      // No lookup and no id change here; a root that is not a ScrollView fails with
      // ClassCastException instead of the missing-view message.
      ScrollView main = (ScrollView) rootView;

      id = R.id.map_favorites_btn;
      Button mapFavoritesBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapFavoritesBtn == null) {
        break missingId;
      }

      id = R.id.max_favourite_alert_card_view;
      ConstraintLayout maxFavouriteAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (maxFavouriteAlertCardView == null) {
        break missingId;
      }

      id = R.id.no_favorites;
      TextView noFavorites = ViewBindings.findChildViewById(rootView, id);
      if (noFavorites == null) {
        break missingId;
      }

      id = R.id.no_property;
      TextView noProperty = ViewBindings.findChildViewById(rootView, id);
      if (noProperty == null) {
        break missingId;
      }

      id = R.id.ora_logo;
      ImageView oraLogo = ViewBindings.findChildViewById(rootView, id);
      if (oraLogo == null) {
        break missingId;
      }

      id = R.id.propgress_bar;
      // Found by the id propgress_bar exactly as spelled in the layout, so renaming the id in the
      // layout alone would break this lookup.
      ProgressBar propgressBar = ViewBindings.findChildViewById(rootView, id);
      if (propgressBar == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      MaterialCardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_label;
      TextView searchLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      id = R.id.search_result_bottom_guideline;
      Guideline searchResultBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchResultBottomGuideline == null) {
        break missingId;
      }

      id = R.id.search_results_card;
      CardView searchResultsCard = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsCard == null) {
        break missingId;
      }

      id = R.id.search_results_recyclerview;
      RecyclerView searchResultsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_view;
      // This is the AppCompat SearchView, so the layout must use that class or the typed lookup
      // result will not match.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.what_is_ora;
      ImageView whatIsOra = ViewBindings.findChildViewById(rootView, id);
      if (whatIsOra == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the main field, so both
      // refer to the same ScrollView.
      return new ActivityAddToFavouriteLandingScreenBinding((ScrollView) rootView, addTenTenHeading,
          backArrow, bottomGuideline, divider, binding_favouriteLimitReachedView, favouriteListCard,
          favouritesRecyclerview, heading, leftGuideline, logoCenterGuideline, main, mapFavoritesBtn,
          maxFavouriteAlertCardView, noFavorites, noProperty, oraLogo, propgressBar, rightGuideline,
          searchCardView, searchLabel, searchResultBottomGuideline, searchResultsCard,
          searchResultsRecyclerview, searchView, toolBar, whatIsOra);
    }
    // The id is the one from the lookup that failed, turned into a readable package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the add-to-favourite layout: inflate loads the layout and hands its root to bind, which
 * looks up each required child by id and builds a holder of final typed references. The lookups
 * run in a fixed order inside a labeled block; the first view that cannot be found breaks out of
 * the block, and its id is turned into a resource name for the NullPointerException message. One
 * entry, favouriteLimitReachedView, is not a plain view but a nested binding built from the found
 * child. Instances come only from bind, since the constructor is private.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralretix.ora.R;

public final class FragmentAddToFavoriteBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView checkOraScoreText;

  /**
   * A nested binding rather than a view, created in bind by passing the found child to
   * MaxFavouriteAlertBinding.bind.
   */
  @NonNull
  public final MaxFavouriteAlertBinding favouriteLimitReachedView;

  @NonNull
  public final CardView favouriteListCard;

  @NonNull
  public final RecyclerView favouritesRecyclerview;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline logoCenterGuideline;

  @NonNull
  public final ConstraintLayout maxFavouriteAlertCardView;

  @NonNull
  public final TextView noFavorites;

  @NonNull
  public final TextView noProperty;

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
  public final TextView topTenText;

  /**
   * Private, so every instance is built by bind after all nineteen lookups have succeeded; it only
   * copies the references.
   */
  private FragmentAddToFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView checkOraScoreText,
      @NonNull MaxFavouriteAlertBinding favouriteLimitReachedView,
      @NonNull CardView favouriteListCard, @NonNull RecyclerView favouritesRecyclerview,
      @NonNull Guideline leftGuideline, @NonNull Guideline logoCenterGuideline,
      @NonNull ConstraintLayout maxFavouriteAlertCardView, @NonNull TextView noFavorites,
      @NonNull TextView noProperty, @NonNull ProgressBar propgressBar,
      @NonNull Guideline rightGuideline, @NonNull MaterialCardView searchCardView,
      @NonNull TextView searchLabel, @NonNull Guideline searchResultBottomGuideline,
      @NonNull CardView searchResultsCard, @NonNull RecyclerView searchResultsRecyclerview,
      @NonNull SearchView searchView, @NonNull TextView topTenText) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.checkOraScoreText = checkOraScoreText;
    this.favouriteLimitReachedView = favouriteLimitReachedView;
    this.favouriteListCard = favouriteListCard;
    this.favouritesRecyclerview = favouritesRecyclerview;
    this.leftGuideline = leftGuideline;
    this.logoCenterGuideline = logoCenterGuideline;
    this.maxFavouriteAlertCardView = maxFavouriteAlertCardView;
    this.noFavorites = noFavorites;
    this.noProperty = noProperty;
    this.propgressBar = propgressBar;
    this.rightGuideline = rightGuideline;
    this.searchCardView = searchCardView;
    this.searchLabel = searchLabel;
    this.searchResultBottomGuideline = searchResultBottomGuideline;
    this.searchResultsCard = searchResultsCard;
    this.searchResultsRecyclerview = searchResultsRecyclerview;
    this.searchView = searchView;
    this.topTenText = topTenText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentAddToFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachToRoot stays false so the returned view is the layout root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_add_to_favorite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToFavoriteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      // findChildViewById returns null when no view with this id exists under rootView; the
      // assignment also casts the result, so a view of a different class throws ClassCastException
      // instead of breaking out.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.check_ora_score_text;
      TextView checkOraScoreText = ViewBindings.findChildViewById(rootView, id);
      if (checkOraScoreText == null) {
        break missingId;
      }

      id = R.id.favourite_limit_reached_view;
      View favouriteLimitReachedView = ViewBindings.findChildViewById(rootView, id);
      // Only the presence of the included root is checked here; the views inside it are left to
      // the nested binding.
      if (favouriteLimitReachedView == null) {
        break missingId;
      }
      // Wraps the found child in its own binding at once, before the remaining lookups run.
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

      id = R.id.propgress_bar;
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
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.top_ten_text;
      TextView topTenText = ViewBindings.findChildViewById(rootView, id);
      if (topTenText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast to ConstraintLayout throws
      // ClassCastException if rootView is another kind of view.
      return new FragmentAddToFavoriteBinding((ConstraintLayout) rootView, bottomGuideline,
          checkOraScoreText, binding_favouriteLimitReachedView, favouriteListCard,
          favouritesRecyclerview, leftGuideline, logoCenterGuideline, maxFavouriteAlertCardView,
          noFavorites, noProperty, propgressBar, rightGuideline, searchCardView, searchLabel,
          searchResultBottomGuideline, searchResultsCard, searchResultsRecyclerview, searchView,
          topTenText);
    }
    // Example: if search_view is absent, the block exits with id equal to R.id.search_view, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than as a null field, so every public
    // field can stay non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

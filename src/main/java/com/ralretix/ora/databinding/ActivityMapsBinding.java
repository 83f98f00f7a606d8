/*
 * Holds typed references to the views of the activity_maps layout so callers reach them without
 * repeated id lookups. Either inflate overload inflates that layout and hands the root to bind.
 * bind looks up each required child by id, then passes all results in one call to the private
 * constructor. A binding therefore exists only when every lookup succeeded; otherwise bind throws,
 * naming the first id that was not found. Callers then use the public final fields and getRoot.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralretix.ora.R;

/**
 * Every field is final and assigned exactly once by the private constructor, so a binding's views
 * never change after bind returns and none of them is null.
 */
public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button areaButton;

  @NonNull
  public final TextView averageScore;

  @NonNull
  public final RelativeLayout customInfo;

  @NonNull
  public final FloatingActionButton floatingbtngettopprop;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView knowMore;

  @NonNull
  public final ImageView legendImage;

  @NonNull
  public final TextView link;

  @NonNull
  public final ListView lv1;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final ProgressBar nationalProgressBar;

  @NonNull
  public final TextView nationalScore;

  @NonNull
  public final TextView oraScore;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView propertiesCount;

  @NonNull
  public final TextView propertyName;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final LinearLayout switchButtonview;

  /**
   * Typed as plain View, so bind accepts any view class found under this id without a cast
   * failure.
   */
  @NonNull
  public final View viewprogress;

  /**
   * Private, so bind is the only way to create a binding. The argument order must match the call
   * in bind exactly: many parameters share a type, so a swap would still compile yet wire the
   * wrong views to fields.
   */
  private ActivityMapsBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull Button areaButton, @NonNull TextView averageScore,
      @NonNull RelativeLayout customInfo, @NonNull FloatingActionButton floatingbtngettopprop,
      @NonNull ImageView info, @NonNull TextView knowMore, @NonNull ImageView legendImage,
      @NonNull TextView link, @NonNull ListView lv1, @NonNull RelativeLayout mapLayout,
      @NonNull ProgressBar nationalProgressBar, @NonNull TextView nationalScore,
      @NonNull TextView oraScore, @NonNull RelativeLayout parentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView propertiesCount,
      @NonNull TextView propertyName, @NonNull CardView searchCard,
      @NonNull FrameLayout searchLayout, @NonNull ProgressBar searchProgressBar,
      @NonNull SearchView searchView, @NonNull SwitchCompat switchButton,
      @NonNull LinearLayout switchButtonview, @NonNull View viewprogress) {
    this.rootView = rootView;
    this.address = address;
    this.areaButton = areaButton;
    this.averageScore = averageScore;
    this.customInfo = customInfo;
    this.floatingbtngettopprop = floatingbtngettopprop;
    this.info = info;
    this.knowMore = knowMore;
    this.legendImage = legendImage;
    this.link = link;
    this.lv1 = lv1;
    this.mapLayout = mapLayout;
    this.nationalProgressBar = nationalProgressBar;
    this.nationalScore = nationalScore;
    this.oraScore = oraScore;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.propertiesCount = propertiesCount;
    this.propertyName = propertyName;
    this.searchCard = searchCard;
    this.searchLayout = searchLayout;
    this.searchProgressBar = searchProgressBar;
    this.searchView = searchView;
    this.switchButton = switchButton;
    this.switchButtonview = switchButtonview;
    this.viewprogress = viewprogress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the root of the layout, the same view that was given to
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root's layout params are generated for it;
    // attaching is always false here and is done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // The labeled block lets each failed check jump straight to the error path after it, while the
    // success path returns from inside the block.
    missingId: {
      id = R.id.address;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area_button;
      Button areaButton = ViewBindings.findChildViewById(rootView, id);
      if (areaButton == null) {
        break missingId;
      }

      id = R.id.average_score;
      TextView averageScore = ViewBindings.findChildViewById(rootView, id);
      if (averageScore == null) {
        break missingId;
      }

      id = R.id.custom_info;
      RelativeLayout customInfo = ViewBindings.findChildViewById(rootView, id);
      if (customInfo == null) {
        break missingId;
      }

      id = R.id.floatingbtngettopprop;
      FloatingActionButton floatingbtngettopprop = ViewBindings.findChildViewById(rootView, id);
      if (floatingbtngettopprop == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.know_more;
      TextView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.legendImage;
      ImageView legendImage = ViewBindings.findChildViewById(rootView, id);
      if (legendImage == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.lv1;
      ListView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.national_progress_bar;
      ProgressBar nationalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nationalProgressBar == null) {
        break missingId;
      }

      id = R.id.national_Score;
      TextView nationalScore = ViewBindings.findChildViewById(rootView, id);
      if (nationalScore == null) {
        break missingId;
      }

      id = R.id.ora_score;
      TextView oraScore = ViewBindings.findChildViewById(rootView, id);
      if (oraScore == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as parentLayout, so id is not updated. A root of
      // another type throws ClassCastException, not the missing-view exception.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.properties_count;
      TextView propertiesCount = ViewBindings.findChildViewById(rootView, id);
      if (propertiesCount == null) {
        break missingId;
      }

      id = R.id.property_name;
      TextView propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchButtonview;
      LinearLayout switchButtonview = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonview == null) {
        break missingId;
      }

      id = R.id.viewprogress;
      View viewprogress = ViewBindings.findChildViewById(rootView, id);
      if (viewprogress == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root cast repeats the one
      // made for parentLayout.
      return new ActivityMapsBinding((RelativeLayout) rootView, address, areaButton, averageScore,
          customInfo, floatingbtngettopprop, info, knowMore, legendImage, link, lv1, mapLayout,
          nationalProgressBar, nationalScore, oraScore, parentLayout, progressBar, propertiesCount,
          propertyName, searchCard, searchLayout, searchProgressBar, searchView, switchButton,
          switchButtonview, viewprogress);
    }
    // id still holds the value set just before the failed lookup, so the first missing view in
    // lookup order is reported. getResourceName gives the full package:type/entry form; a missing
    // list view, for example, reads as com.ralretix.ora:id/lv1.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported even if several are absent; once it is restored, the next
    // one in order may surface.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

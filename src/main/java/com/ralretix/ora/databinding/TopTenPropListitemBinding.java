/*
 * Holds typed references to the views of the top_ten_prop_listitem layout: a RelativeLayout root
 * plus five child views. Both inflate overloads end in bind. bind looks up every required child by
 * id and either builds the binding or throws, naming the first id it could not find. The object
 * keeps no state beyond its final view fields, so it reflects only the view tree it was bound to.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretix.ora.R;

public final class TopTenPropListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemOraScore;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final RelativeLayout topItemInfo;

  @NonNull
  public final TextView topPropAddress;

  @NonNull
  public final TextView topPropertyName;

  private TopTenPropListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemOraScore, @NonNull ProgressBar itemProgressBar,
      @NonNull RelativeLayout topItemInfo, @NonNull TextView topPropAddress,
      @NonNull TextView topPropertyName) {
    this.rootView = rootView;
    this.itemOraScore = itemOraScore;
    this.itemProgressBar = itemProgressBar;
    this.topItemInfo = topItemInfo;
    this.topPropAddress = topPropAddress;
    this.topPropertyName = topPropertyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTenPropListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTenPropListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent. The parent is still passed so the root gets layout params
    // generated from it. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.top_ten_prop_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTenPropListitemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was
    // missing. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.item_ora_score;
      TextView itemOraScore = ViewBindings.findChildViewById(rootView, id);
      if (itemOraScore == null) {
        break missingId;
      }

      id = R.id.item_progress_bar;
      ProgressBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.top_item_info;
      RelativeLayout topItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (topItemInfo == null) {
        break missingId;
      }

      id = R.id.top_prop_address;
      TextView topPropAddress = ViewBindings.findChildViewById(rootView, id);
      if (topPropAddress == null) {
        break missingId;
      }

      id = R.id.top_property_name;
      TextView topPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (topPropertyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given a view from a different layout.
      return new TopTenPropListitemBinding((RelativeLayout) rootView, itemOraScore, itemProgressBar,
          topItemInfo, topPropAddress, topPropertyName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

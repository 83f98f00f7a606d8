/*
 * Declares the data-binding type for the address search layout, exposing a RecyclerView, the root
 * ConstraintLayout, a SearchView and a no-result TextView as fields. The static inflate and bind
 * overloads do no view lookup themselves: they delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the concrete subclass does the wiring. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretix.ora.R;

@SuppressWarnings("unused")
public abstract class AddressSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final ConstraintLayout addressSearchParentId;

  @NonNull
  public final SearchView addressSearchView;

  @NonNull
  public final TextView noResultFound;

  /**
   * Subclasses pass the views already resolved; _localFieldCount goes to ViewDataBinding and sets
   * how many observable fields the binding tracks.
   */
  protected AddressSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRv, ConstraintLayout addressSearchParentId, SearchView addressSearchView,
      TextView noResultFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRv = addressRv;
    this.addressSearchParentId = addressSearchParentId;
    this.addressSearchView = addressSearchView;
    this.noResultFound = noResultFound;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only uses root for LayoutParams.
   */
  @NonNull
  public static AddressSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type so no cast is needed on the result.
    return ViewDataBinding.<AddressSearchLayoutBinding>inflateInternal(inflater, R.layout.address_search_layout, root, attachToRoot, component);
  }

  /**
   * No parent, so the result is unattached and its root has no LayoutParams from a container.
   */
  @NonNull
  public static AddressSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressSearchLayoutBinding>inflateInternal(inflater, R.layout.address_search_layout, null, false, component);
  }

  /**
   * view should be the root of this layout, since the layout id passed on is fixed.
   */
  @NonNull
  public static AddressSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to AddressSearchLayoutBinding relies on the layout id
    // R.layout.address_search_layout being passed.
    return (AddressSearchLayoutBinding)bind(component, view, R.layout.address_search_layout);
  }
}

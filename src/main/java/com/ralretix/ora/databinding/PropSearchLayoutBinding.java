/*
 * Abstract data binding base for prop_search_layout that holds its three views with IDs as final
 * fields. Every inflate and bind overload ends in ViewDataBinding or DataBindingUtil, which choose
 * and build the concrete instance for this layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component directly are marked
 * deprecated.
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

import com.ralretix.ora.R;

public abstract class PropSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultFound;

  @NonNull
  public final ConstraintLayout propSearchParentId;

  @NonNull
  public final SearchView propertySearchView;

  /**
   * Protected, so only subclasses construct it. The root and the count go to ViewDataBinding, and
   * the three views are stored as given.
   */
  protected PropSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResultFound, ConstraintLayout propSearchParentId, SearchView propertySearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultFound = noResultFound;
    this.propSearchParentId = propSearchParentId;
    this.propertySearchView = propertySearchView;
  }

  @NonNull
  public static PropSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates prop_search_layout and returns the binding for that layout,
    // attaching to parent when asked.
    return ViewDataBinding.<PropSearchLayoutBinding>inflateInternal(inflater, R.layout.prop_search_layout, parent, attachToParent, component);
  }

  @NonNull
  public static PropSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropSearchLayoutBinding>inflateInternal(inflater, R.layout.prop_search_layout, null, false, component);
  }

  public static PropSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the binding lookup matches this layout. The result is cast to this
    // class.
    return (PropSearchLayoutBinding)bind(component, view, R.layout.prop_search_layout);
  }
}

/*
 * Abstract data binding base for search_property_name_layout that holds its four views as final
 * fields. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.search_property_name_layout. After checking the root tag, the mapper's
 * LAYOUT_SEARCH_PROPERTY_NAME_LAYOUT case supplies the concrete
 * SearchPropertyNameLayoutBindingImpl.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretix.ora.R;

/**
 * Data binding class for search_property_name_layout, the card of the search by property name.
 */
public abstract class SearchPropertyNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closePropertySearchCard;

  @NonNull
  public final TextView noResultFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView propertyNameRv;

  protected SearchPropertyNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closePropertySearchCard, TextView noResultFound, ProgressBar progressBar,
      RecyclerView propertyNameRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePropertySearchCard = closePropertySearchCard;
    this.noResultFound = noResultFound;
    this.progressBar = progressBar;
    this.propertyNameRv = propertyNameRv;
  }

  @NonNull
  public static SearchPropertyNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated forms that take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPropertyNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchPropertyNameLayoutBinding>inflateInternal(inflater, R.layout.search_property_name_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPropertyNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPropertyNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned root is detached and its layout
    // params from XML are not applied.
    return ViewDataBinding.<SearchPropertyNameLayoutBinding>inflateInternal(inflater, R.layout.search_property_name_layout, null, false, component);
  }

  public static SearchPropertyNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPropertyNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This goes through the mapper, so a view whose tag is not
    // "layout/search_property_name_layout_0" throws an IllegalArgumentException. The cast relies
    // on that mapper case returning the Impl subclass.
    return (SearchPropertyNameLayoutBinding)bind(component, view, R.layout.search_property_name_layout);
  }
}

/*
 * Binds the top_ten_b_sheet layout to its six views, each kept in a final, non-null field. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component. The view fields come in through the protected constructor,
 * so a subclass must look the views up before calling it.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretix.ora.R;

/**
 * Data binding class for top_ten_b_sheet, the sheet that lists the ten best visible properties.
 */
public abstract class TopTenBSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView noTopTenContainer;

  @NonNull
  public final ImageView oraQuestionMark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView whatIsOra;

  /**
   * The subclass hands over views it has already found. The parameter order here, not the layout's
   * view order, decides which view lands in which field.
   */
  protected TopTenBSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView mapIcon, TextView noTopTenContainer, ImageView oraQuestionMark, RecyclerView recyclerView, TextView whatIsOra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.mapIcon = mapIcon;
    this.noTopTenContainer = noTopTenContainer;
    this.oraQuestionMark = oraQuestionMark;
    this.recyclerView = recyclerView;
    this.whatIsOra = whatIsOra;
  }

  @NonNull
  public static TopTenBSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTenBSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the sheet is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TopTenBSheetBinding>inflateInternal(inflater, R.layout.top_ten_b_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static TopTenBSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTenBSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated views get no parent layout
    // parameters.
    return ViewDataBinding.<TopTenBSheetBinding>inflateInternal(inflater, R.layout.top_ten_b_sheet, null, false, component);
  }

  public static TopTenBSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopTenBSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this binding's type relies on the view having been inflated from
    // top_ten_b_sheet.
    return (TopTenBSheetBinding)bind(component, view, R.layout.top_ten_b_sheet);
  }
}

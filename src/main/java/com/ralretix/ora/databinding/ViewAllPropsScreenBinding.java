/*
 * Declares the binding type for the view_all_props_screen layout, exposing its text view, image
 * view and CardView root as final fields. Instances come only from the static inflate and bind
 * methods, which hand the layout id to ViewDataBinding. That base class builds the concrete
 * subclass, and the result is cast to this type. The overloads without a component argument use
 * DataBindingUtil's default component, and the deprecated ones take a component explicitly.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretix.ora.R;

public abstract class ViewAllPropsScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPropertyTxt;

  @NonNull
  public final ImageView viewAllPropsBtn;

  /**
   * CardView that the concrete subclass takes from slot 0 of its bindings array, the layout root.
   */
  @NonNull
  public final CardView viewAllPropsRoot;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes zero.
   */
  protected ViewAllPropsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPropertyTxt, ImageView viewAllPropsBtn, CardView viewAllPropsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPropertyTxt = allPropertyTxt;
    this.viewAllPropsBtn = viewAllPropsBtn;
    this.viewAllPropsRoot = viewAllPropsRoot;
  }

  @NonNull
  public static ViewAllPropsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it only fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllPropsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllPropsScreenBinding>inflateInternal(inflater, R.layout.view_all_props_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllPropsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllPropsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ViewAllPropsScreenBinding>inflateInternal(inflater, R.layout.view_all_props_screen, null, false, component);
  }

  public static ViewAllPropsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllPropsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view; it inflates nothing, so
    // view must already come from view_all_props_screen.
    return (ViewAllPropsScreenBinding)bind(component, view, R.layout.view_all_props_screen);
  }
}

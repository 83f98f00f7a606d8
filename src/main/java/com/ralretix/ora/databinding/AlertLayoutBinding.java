/*
 * Gives typed access to the four views of the alert_layout resource through the data binding
 * library. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.alert_layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do.
 */
package com.ralretix.ora.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretix.ora.R;

@SuppressWarnings("unused")
public abstract class AlertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descAlertTv;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final TextView oopsTv;

  @NonNull
  public final View view;

  /**
   * Protected, so instances come only from a subclass; the four view references are stored as
   * given and, being final, never change, while _localFieldCount goes to the superclass unchanged.
   */
  @SuppressLint("UnusedResources")
  protected AlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descAlertTv, Button dismissBtn, TextView oopsTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descAlertTv = descAlertTv;
    this.dismissBtn = dismissBtn;
    this.oopsTv = oopsTv;
    this.view = view;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertLayoutBinding>inflateInternal(inflater, R.layout.alert_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached and gets no
    // layout parameters from a parent, so the caller must add it to a container.
    return ViewDataBinding.<AlertLayoutBinding>inflateInternal(inflater, R.layout.alert_layout, null, false, component);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the object ViewDataBinding.bind
    // returns for R.layout.alert_layout is cast to AlertLayoutBinding.
    return (AlertLayoutBinding)bind(component, view, R.layout.alert_layout);
  }
}

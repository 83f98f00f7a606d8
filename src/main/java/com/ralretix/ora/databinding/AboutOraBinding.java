/*
 * Gives typed access to the views of the about_ora layout and creates the binding either by
 * inflating that layout or by attaching to a view that is already inflated. Each overload without
 * a component argument fetches DataBindingUtil's default component and passes it to a deprecated
 * overload that takes one explicitly. Those overloads call ViewDataBinding with R.layout.about_ora
 * and cast the result to this type. The view fields are final and set once in the constructor, so
 * a binding keeps pointing at the same views for its whole life.
 */
package com.ralretix.ora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretix.ora.R;

public abstract class AboutOraBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final Guideline guideVert90;

  @NonNull
  public final Button learnmore;

  @NonNull
  public final ImageView oraImage;

  @NonNull
  public final ConstraintLayout oraParent;

  @NonNull
  public final Button overviewTutorial;

  /**
   * Subclasses pass the views already looked up from the root, and the count of observable local
   * fields the superclass should track; the subclass in this package passes 0.
   */
  protected AboutOraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, ImageView downArrow, Guideline guideVert90, Button learnmore,
      ImageView oraImage, ConstraintLayout oraParent, Button overviewTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.downArrow = downArrow;
    this.guideVert90 = guideVert90;
    this.learnmore = learnmore;
    this.oraImage = oraImage;
    this.oraParent = oraParent;
    this.overviewTutorial = overviewTutorial;
  }

  @NonNull
  public static AboutOraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, so callers only pick the parent and whether to
    // attach to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutOraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The attach decision goes straight through to the library, which inflates R.layout.about_ora
    // under the given parent.
    return ViewDataBinding.<AboutOraBinding>inflateInternal(inflater, R.layout.about_ora, parent, attachToParent, component);
  }

  @NonNull
  public static AboutOraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutOraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must add it somewhere itself.
    return ViewDataBinding.<AboutOraBinding>inflateInternal(inflater, R.layout.about_ora, null, false, component);
  }

  @NonNull
  public static AboutOraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutOraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.about_ora; the layout id tells
    // the library which binding class to create.
    return (AboutOraBinding)bind(component, view, R.layout.about_ora);
  }
}

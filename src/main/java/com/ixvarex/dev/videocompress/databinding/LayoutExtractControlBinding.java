/*
 * Abstract binding for the layout_extract_control layout that exposes four RelativeLayout controls
 * as final fields and gives static factories to inflate or bind that layout. The overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_extract_control, and the data
 * binding runtime then creates the concrete subclass. The view fields are set once in the
 * constructor and never change.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

public abstract class LayoutExtractControlBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btCutOut;

  @NonNull
  public final RelativeLayout btEffect;

  @NonNull
  public final RelativeLayout btSpeed;

  @NonNull
  public final RelativeLayout btTrim;

  /**
   * Subclasses pass views they have already found in the inflated layout. _localFieldCount is the
   * number of observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected LayoutExtractControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btCutOut, RelativeLayout btEffect, RelativeLayout btSpeed,
      RelativeLayout btTrim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCutOut = btCutOut;
    this.btEffect = btEffect;
    this.btSpeed = btSpeed;
    this.btTrim = btTrim;
  }

  @NonNull
  public static LayoutExtractControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. The parent and attach flag are
    // passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExtractControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExtractControlBinding>inflateInternal(inflater, R.layout.layout_extract_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExtractControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExtractControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return ViewDataBinding.<LayoutExtractControlBinding>inflateInternal(inflater, R.layout.layout_extract_control, null, false, component);
  }

  @NonNull
  public static LayoutExtractControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExtractControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime maps the layout id to a binding class, so the cast holds only when the view was
    // inflated from layout_extract_control.
    return (LayoutExtractControlBinding)bind(component, view, R.layout.layout_extract_control);
  }
}

/*
 * Gives typed access to the speed list in layout_option_speed. The inflate overloads create a new
 * view hierarchy for that layout, and the bind overloads wrap one that already exists. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the overloads that take
 * one.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvarex.dev.videocompress.R;

/**
 * Binding for layout_option_speed, included in fragment_edit_speed. It exposes the speed list and
 * has no variables.
 */
public abstract class LayoutOptionSpeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvSpeed;

  /**
   * The subclass passes the list it found by id. The field is final and keeps that view for the
   * binding's life.
   */
  protected LayoutOptionSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvSpeed = rcvSpeed;
  }

  @NonNull
  public static LayoutOptionSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. With false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOptionSpeedBinding>inflateInternal(inflater, R.layout.layout_option_speed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOptionSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOptionSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and without layout params from a container.
    return ViewDataBinding.<LayoutOptionSpeedBinding>inflateInternal(inflater, R.layout.layout_option_speed, null, false, component);
  }

  public static LayoutOptionSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOptionSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_option_speed.
    return (LayoutOptionSpeedBinding)bind(component, view, R.layout.layout_option_speed);
  }
}

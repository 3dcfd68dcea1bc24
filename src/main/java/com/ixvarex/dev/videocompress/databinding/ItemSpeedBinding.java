/*
 * Declares the binding for the speed row layout: a MaterialCardView root exposed as constraint,
 * plus three bindable variables, which are the item position, a Speed item and a SpeedListener.
 * Subclasses implement the abstract setters. The static inflate and bind overloads build an
 * instance for R.layout.item_speed, and the shorter forms pass DataBindingUtil's default
 * component.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.model.Speed;
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemSpeedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView constraint;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected Speed mItem;

  @Bindable
  protected ItemListener.SpeedListener mItemListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ItemSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView constraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
  }

  /**
   * Setters are abstract so the subclass can record a dirty bit and request a rebind alongside
   * storing the value.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);

  /**
   * Each getter returns the last value passed to the matching setter, or null if none was set.
   */
  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setItem(@Nullable Speed item);

  @Nullable
  public Speed getItem() {
    return mItem;
  }

  public abstract void setItemListener(@Nullable ItemListener.SpeedListener itemListener);

  @Nullable
  public ItemListener.SpeedListener getItemListener() {
    return mItemListener;
  }

  @NonNull
  public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers without a custom component use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemSpeedBinding>inflateInternal(inflater, R.layout.item_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ItemSpeedBinding>inflateInternal(inflater, R.layout.item_speed, null, false, component);
  }

  @NonNull
  public static ItemSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from item_speed.
    return (ItemSpeedBinding)bind(component, view, R.layout.item_speed);
  }
}

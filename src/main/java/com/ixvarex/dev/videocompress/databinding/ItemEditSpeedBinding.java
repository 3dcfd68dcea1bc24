/*
 * Declares the bindable state of the speed-option item layout: a SpeedObject, its list position,
 * an item listener and the shared live data that holds the selected position. Each has a getter
 * here and an abstract setter that ItemEditSpeedBindingImpl implements. The static inflate and
 * bind overloads create or attach this binding for R.layout.item_edit_speed. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.model.SpeedObject;
import com.ixvarex.dev.videocompress.app.ui.edit.speed.IOnItemSpeedObjectListener;

public abstract class ItemEditSpeedBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected SpeedObject mSpeedObject;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected IOnItemSpeedObjectListener mListener;

  /**
   * This live data is shared by every row, and a row is drawn as selected when its position
   * matches the value held here.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<Integer> mCurrentSelect;

  protected ItemEditSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpeedObject(@Nullable SpeedObject SpeedObject);

  @Nullable
  public SpeedObject getSpeedObject() {
    return mSpeedObject;
  }

  public abstract void setItemPosition(@Nullable Integer ItemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setListener(@Nullable IOnItemSpeedObjectListener Listener);

  @Nullable
  public IOnItemSpeedObjectListener getListener() {
    return mListener;
  }

  public abstract void setCurrentSelect(
      @Nullable androidx.lifecycle.MutableLiveData<Integer> CurrentSelect);

  @Nullable
  public androidx.lifecycle.MutableLiveData<Integer> getCurrentSelect() {
    return mCurrentSelect;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ItemEditSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemEditSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_edit_speed and returns the binding cast to this type.
    return androidx.databinding.ViewDataBinding.<ItemEditSpeedBinding>inflateInternal(inflater, R.layout.item_edit_speed, root, attachToRoot, component);
  }
  @NonNull
  public static ItemEditSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemEditSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemEditSpeedBinding>inflateInternal(inflater, R.layout.item_edit_speed, null, false, component);
  }
  @NonNull
  public static ItemEditSpeedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemEditSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_edit_speed.
    return (ItemEditSpeedBinding)bind(component, view, R.layout.item_edit_speed);
  }
}

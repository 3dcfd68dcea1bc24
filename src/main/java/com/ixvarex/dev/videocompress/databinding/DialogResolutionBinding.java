/*
 * Gives typed inflate and bind access to dialog_resolution. The inflate overloads end in
 * inflateInternal and the bind overloads in the base bind lookup, both using
 * R.layout.dialog_resolution. The overloads that take no component fall back to DataBindingUtil's
 * default one.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

/**
 * Binding for dialog_resolution. It exposes no views or variables, only typed inflate and bind entry points.
 */
public abstract class DialogResolutionBinding extends ViewDataBinding {
  /**
   * No views are handed up, because the layout exposes none.
   */
  protected DialogResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResolutionBinding>inflateInternal(inflater, R.layout.dialog_resolution, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree with no parent layout parameters.
    return ViewDataBinding.<DialogResolutionBinding>inflateInternal(inflater, R.layout.dialog_resolution, null, false, component);
  }

  @NonNull
  public static DialogResolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a dialog_resolution inflation.
    return (DialogResolutionBinding)bind(component, view, R.layout.dialog_resolution);
  }
}

/*
 * Gives typed entry points for layout_preview_video_bar: four inflate overloads and two bind
 * overloads. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * one that takes it. All paths use R.layout.layout_preview_video_bar, so the returned binding
 * always belongs to that layout.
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
 * Binding for layout_preview_video_bar. AppBarPreviewVideo inflates the layout without binding and reads its views by id. It exposes no views or variables, only typed inflate and bind entry points.
 */
public abstract class LayoutPreviewVideoBarBinding extends ViewDataBinding {
  /**
   * No views are passed in, so the base class keeps only the root. Callers reach children through
   * getRoot().
   */
  protected LayoutPreviewVideoBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPreviewVideoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewVideoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPreviewVideoBarBinding>inflateInternal(inflater, R.layout.layout_preview_video_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewVideoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewVideoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<LayoutPreviewVideoBarBinding>inflateInternal(inflater, R.layout.layout_preview_video_bar, null, false, component);
  }

  @NonNull
  public static LayoutPreviewVideoBarBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewVideoBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_preview_video_bar.
    return (LayoutPreviewVideoBarBinding)bind(component, view, R.layout.layout_preview_video_bar);
  }
}

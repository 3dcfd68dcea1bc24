/*
 * Abstract binding for layout_loading_app, a layout that declares neither view ids nor variables.
 * It has no fields and provides only the constructor and the static factories. The overloads
 * without a component add DataBindingUtil's default component. The overloads that take one call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_loading_app, and the runtime then
 * creates the concrete subclass.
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

public abstract class LayoutLoadingAppBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout gives none of its views an id.
   */
  protected LayoutLoadingAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoadingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through, so a non-null root with attachToRoot true adds the
    // inflated view to root.
    return ViewDataBinding.<LayoutLoadingAppBinding>inflateInternal(inflater, R.layout.layout_loading_app, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the view detached.
    return ViewDataBinding.<LayoutLoadingAppBinding>inflateInternal(inflater, R.layout.layout_loading_app, null, false, component);
  }

  @NonNull
  public static LayoutLoadingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from layout_loading_app, because the runtime picks
    // the binding class by layout id.
    return (LayoutLoadingAppBinding)bind(component, view, R.layout.layout_loading_app);
  }
}

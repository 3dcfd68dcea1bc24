/*
 * Exposes four views of the select layout as final fields and holds the listener for the
 * empty-state camera button. Callers obtain an instance through the static inflate and bind
 * methods. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, so every path ends in ViewDataBinding with R.layout.fragment_select.
 * The camera button itself is not a field here, so callers reach it only through its click
 * listener.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarSelect;
import com.ixvarex.dev.videocompress.app.ui.select.SelectListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Holds the views of R.layout.fragment_select and the listener that receives clicks on the
 * empty-state camera button.
 */
public abstract class FragmentSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarSelect appBar;

  @NonNull
  public final Group group;

  @NonNull
  public final PtrClassicFrameLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Read at click time. While it is null, clicks on the camera button do nothing.
   */
  @Bindable
  protected SelectListener.DataBindingListener mBindingListener;

  /**
   * The subclass supplies views it already found in the layout. Because the fields are final, they
   * stay the same views for as long as the binding lives.
   */
  protected FragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarSelect appBar, Group group, PtrClassicFrameLayout pullToRefresh, RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.group = group;
    this.pullToRefresh = pullToRefresh;
    this.rvVideo = rvVideo;
  }

  /**
   * Implementations store the value and schedule a rebind. Passing null leaves the button's click
   * handler in place, but it calls nothing.
   */
  public abstract void setBindingListener(@Nullable SelectListener.DataBindingListener bindingListener);

  @Nullable
  public SelectListener.DataBindingListener getBindingListener() {
    return mBindingListener;
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller adds the view to a
    // parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached and without layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, null, false, component);
  }

  @NonNull
  public static FragmentSelectBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. No new view hierarchy is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_select.
    return (FragmentSelectBinding)bind(component, view, R.layout.fragment_select);
  }
}

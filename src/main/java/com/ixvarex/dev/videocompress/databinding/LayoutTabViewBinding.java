/*
 * Exposes the two views of layout_tab_view, a RelativeLayout and a TextView, and the static entry
 * points that create or look up the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_tab_view. The bind overloads cast whatever
 * the base lookup returns for that layout id. Overloads without an explicit component use
 * DataBindingUtil.getDefaultComponent(), and those with one are deprecated.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

/**
 * Binding for layout_tab_view, the custom view of one collection tab. It exposes the tab's
 * background and title and has no bindable variables.
 */
public abstract class LayoutTabViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the views it has located; they are stored once in the final public fields.
   */
  protected LayoutTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relative, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relative = relative;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument and three-argument forms all end here or in the null-parent variant below.
    return ViewDataBinding.<LayoutTabViewBinding>inflateInternal(inflater, R.layout.layout_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned unattached, without layout params from a parent.
    return ViewDataBinding.<LayoutTabViewBinding>inflateInternal(inflater, R.layout.layout_tab_view, null, false, component);
  }

  @NonNull
  public static LayoutTabViewBinding bind(@NonNull View view) {
    // For a view already inflated from layout_tab_view; the cast below assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_tab_view.
    return (LayoutTabViewBinding)bind(component, view, R.layout.layout_tab_view);
  }
}

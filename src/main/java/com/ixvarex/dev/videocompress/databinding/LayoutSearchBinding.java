/*
 * Declares the typed view handles of layout_search and the static ways to obtain them. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_search. Each bind
 * overload gets the binding for a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and the ones taking a component are marked
 * deprecated. The protected constructor only stores the three views that a subclass has located.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

/**
 * Binding for layout_search, the search bar of My collection. It exposes the input, the clear
 * cross and Cancel and has no bindable variables.
 */
public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageButton ibCross;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; the
   * three views are stored as given and never reassigned.
   */
  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInput, AppCompatImageButton ibCross, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ibCross = ibCross;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View view) {
    // view should be the root of an inflated layout_search; the cast in the overload below relies
    // on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_search.
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}

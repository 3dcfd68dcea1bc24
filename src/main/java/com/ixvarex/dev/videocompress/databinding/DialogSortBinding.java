/*
 * Gives typed access to an inflated dialog_sort tree and its rvSort list. The inflate overloads
 * end in inflateInternal and the bind overloads in the base bind lookup, both with
 * R.layout.dialog_sort, so the concrete binding is chosen there. Overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

/**
 * Binding for dialog_sort, the list of sort orders. It has no bindable variables.
 */
public abstract class DialogSortBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view found by id, and it does not change afterwards.
   */
  @NonNull
  public final RecyclerView rvSort;

  protected DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSort = rvSort;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must attach the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached, without parent layout parameters.
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View view) {
    // view must be the root of a dialog_sort inflation, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_sort.
    return (DialogSortBinding)bind(component, view, R.layout.dialog_sort);
  }
}

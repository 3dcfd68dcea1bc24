/*
 * Abstract binding for layout_my_collection_select. It exposes six views as final fields: a
 * select-all checkbox, three image buttons, a RelativeLayout and a count text. The layout has no
 * bindable variables, so the class holds only the constructor and the static factories. The
 * overloads without a component add DataBindingUtil's default component. The overloads that take
 * one call ViewDataBinding.inflateInternal or bind with R.layout.layout_my_collection_select, and
 * the runtime then creates the concrete subclass.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

public abstract class LayoutMyCollectionSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final AppCompatImageButton ibClearAll;

  @NonNull
  public final AppCompatImageButton ibDelete;

  @NonNull
  public final AppCompatImageButton ibShare;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * Subclasses pass the views already found in the layout, in this argument order. Each field is
   * assigned once here and never changes.
   */
  protected LayoutMyCollectionSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSelectAll, AppCompatImageButton ibClearAll,
      AppCompatImageButton ibDelete, AppCompatImageButton ibShare, RelativeLayout relative,
      AppCompatTextView tvCount) {
    // _localFieldCount is the number of observable fields the subclass tracks and goes straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ibClearAll = ibClearAll;
    this.ibDelete = ibDelete;
    this.ibShare = ibShare;
    this.relative = relative;
    this.tvCount = tvCount;
  }

  @NonNull
  public static LayoutMyCollectionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyCollectionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the optional parent and returns the binding the
    // runtime creates for it.
    return ViewDataBinding.<LayoutMyCollectionSelectBinding>inflateInternal(inflater, R.layout.layout_my_collection_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyCollectionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyCollectionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<LayoutMyCollectionSelectBinding>inflateInternal(inflater, R.layout.layout_my_collection_select, null, false, component);
  }

  @NonNull
  public static LayoutMyCollectionSelectBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyCollectionSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime chooses the binding class by layout id, so this cast holds only for a view
    // inflated from layout_my_collection_select.
    return (LayoutMyCollectionSelectBinding)bind(component, view, R.layout.layout_my_collection_select);
  }
}

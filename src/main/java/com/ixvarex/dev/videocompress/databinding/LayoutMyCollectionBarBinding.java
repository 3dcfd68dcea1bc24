/*
 * Abstract binding for layout_my_collection_bar. It exposes two AppCompatImageButtons and an
 * AppCompatTextView as final fields and has no bindable variables. The overloads without a
 * component add DataBindingUtil's default component. The overloads that take one call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_my_collection_bar, and the runtime
 * then creates the concrete subclass. The fields are set once in the constructor.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

public abstract class LayoutMyCollectionBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btBack;

  @NonNull
  public final AppCompatImageButton btSearch;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Views arrive already found and cast by the subclass. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutMyCollectionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btBack, AppCompatImageButton btSearch,
      AppCompatTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btSearch = btSearch;
    this.tvSort = tvSort;
  }

  @NonNull
  public static LayoutMyCollectionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Parent and attach flag are passed through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyCollectionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the optional parent and builds the binding for it.
    return ViewDataBinding.<LayoutMyCollectionBarBinding>inflateInternal(inflater, R.layout.layout_my_collection_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyCollectionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyCollectionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached view.
    return ViewDataBinding.<LayoutMyCollectionBarBinding>inflateInternal(inflater, R.layout.layout_my_collection_bar, null, false, component);
  }

  @NonNull
  public static LayoutMyCollectionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyCollectionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from layout_my_collection_bar.
    return (LayoutMyCollectionBarBinding)bind(component, view, R.layout.layout_my_collection_bar);
  }
}

/*
 * Declares the binding for the extract top bar layout, exposing its close button and save text as
 * final fields. No variables are declared. The static inflate and bind overloads build an instance
 * for R.layout.layout_extract_bar, and the short forms pass DataBindingUtil's default component.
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

public abstract class LayoutExtractBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * The two views come already resolved from the subclass and are only stored here.
   */
  protected LayoutExtractBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibClose, AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.tvSave = tvSave;
  }

  @NonNull
  public static LayoutExtractBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtractBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the bar to root and using root only for layout
    // parameters.
    return ViewDataBinding.<LayoutExtractBarBinding>inflateInternal(inflater, R.layout.layout_extract_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExtractBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtractBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the bar is left detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutExtractBarBinding>inflateInternal(inflater, R.layout.layout_extract_bar, null, false, component);
  }

  @NonNull
  public static LayoutExtractBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtractBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects it to come from layout_extract_bar.
    return (LayoutExtractBarBinding)bind(component, view, R.layout.layout_extract_bar);
  }
}

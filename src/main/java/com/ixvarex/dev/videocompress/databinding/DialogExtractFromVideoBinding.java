/*
 * Holds typed references to the stop button and loading image of the dialog_extract_from_video
 * layout, and to the ExtractFromVideoDialog that handles the stop click. The static inflate and
 * bind methods create an instance for that layout through ViewDataBinding, using the default
 * binding component unless one is given. A concrete subclass implements setBindingListener.
 * Callers inflate or bind first and then set the listener.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.dialog.ExtractFromVideoDialog;

public abstract class DialogExtractFromVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btStop;

  @NonNull
  public final AppCompatImageView ivLoading;

  /**
   * May be null until setBindingListener runs; a stop click then does nothing.
   */
  @Bindable
  protected ExtractFromVideoDialog mBindingListener;

  /**
   * Both views arrive positionally; the subclass passes btStop from slot 1 and ivLoading from slot
   * 2 of its mapped views.
   */
  protected DialogExtractFromVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btStop, AppCompatImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStop = btStop;
    this.ivLoading = ivLoading;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and asks for a rebind.
   */
  public abstract void setBindingListener(@Nullable ExtractFromVideoDialog bindingListener);

  @Nullable
  public ExtractFromVideoDialog getBindingListener() {
    return mBindingListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root is added to
   * root.
   */
  @NonNull
  public static DialogExtractFromVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExtractFromVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExtractFromVideoBinding>inflateInternal(inflater, R.layout.dialog_extract_from_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static DialogExtractFromVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExtractFromVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExtractFromVideoBinding>inflateInternal(inflater, R.layout.dialog_extract_from_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_extract_from_video instead of inflating a new one.
   */
  public static DialogExtractFromVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExtractFromVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogExtractFromVideoBinding)bind(component, view, R.layout.dialog_extract_from_video);
  }
}

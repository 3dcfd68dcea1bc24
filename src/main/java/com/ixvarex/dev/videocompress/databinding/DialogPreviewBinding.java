/*
 * Gives typed access to dialog_preview's play button and player view, and carries the
 * PreviewDialog that handles play clicks. The listener is set through the abstract
 * setBindingListener, which the concrete binding implements to also mark itself dirty and notify
 * observers; getBindingListener reads the field back. All inflate and bind overloads resolve
 * against R.layout.dialog_preview and use DataBindingUtil's default component when none is given.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.dialog.PreviewDialog;

/**
 * Holds the views of R.layout.dialog_preview and the PreviewDialog that receives clicks on ivPlay.
 */
public abstract class DialogPreviewBinding extends ViewDataBinding {
  /**
   * Both views are fixed at construction from the slots that the concrete binding collects.
   */
  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  /**
   * Read at click time. While it is null, clicks on ivPlay do nothing.
   */
  @Bindable
  protected PreviewDialog mBindingListener;

  protected DialogPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPlay, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.playerView = playerView;
  }

  /**
   * Implementations store the listener and request a rebind; passing null turns later play clicks
   * into no-ops.
   */
  public abstract void setBindingListener(@Nullable PreviewDialog bindingListener);

  @Nullable
  public PreviewDialog getBindingListener() {
    // Returns the value as last set, which may be null.
    return mBindingListener;
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewBinding>inflateInternal(inflater, R.layout.dialog_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<DialogPreviewBinding>inflateInternal(inflater, R.layout.dialog_preview, null, false, component);
  }

  @NonNull
  public static DialogPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_preview.
    return (DialogPreviewBinding)bind(component, view, R.layout.dialog_preview);
  }
}

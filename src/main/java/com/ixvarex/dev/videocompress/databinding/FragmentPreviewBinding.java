/*
 * Exposes the six views of the preview layout as final fields and holds the listener for the play
 * button. Callers obtain an instance only through the static inflate and bind methods. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, so every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_preview. The views are fixed at construction, while the listener can change at
 * any time through setBindingListener.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarPreviewVideo;
import com.ixvarex.dev.videocompress.app.ui.preview.PreviewListener;

/**
 * Holds the views of R.layout.fragment_preview and the listener that receives clicks on ibPlay.
 */
public abstract class FragmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPreviewVideo appBarPreview;

  @NonNull
  public final AppCompatImageButton ibPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  /**
   * Read at click time. While it is null, clicks on ibPlay do nothing.
   */
  @Bindable
  protected PreviewListener.DataBindingListener mBindingListener;

  /**
   * The subclass calls this with views it has already pulled out of the inflated layout. Each
   * field is final, so it is set once here and keeps pointing at the same view for the life of the
   * binding.
   */
  protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPreviewVideo appBarPreview, AppCompatImageButton ibPlay, PlayerView playerView,
      SeekBar seekBar, TextView tvCurrentTime, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarPreview = appBarPreview;
    this.ibPlay = ibPlay;
    this.playerView = playerView;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
  }

  /**
   * Implementations store the value in mBindingListener and schedule a rebind. Passing the same
   * listener again still schedules a pass.
   */
  public abstract void setBindingListener(@Nullable PreviewListener.DataBindingListener bindingListener);

  @Nullable
  public PreviewListener.DataBindingListener getBindingListener() {
    return mBindingListener;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and receives no layout params from a
    // container.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one. Use this when the
    // layout was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_preview.
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}

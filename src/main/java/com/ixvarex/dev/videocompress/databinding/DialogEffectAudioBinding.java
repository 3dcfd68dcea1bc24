/*
 * Holds typed references to the views of the dialog_effect_audio layout and to the
 * EffectAudioDialog that receives its clicks. The static inflate and bind methods build an
 * instance for that layout through ViewDataBinding. They use either a given binding component or
 * the default one. A concrete subclass supplies setBindingListener and the binding steps. A caller
 * inflates or binds first and then sets the listener; the view fields can be used as soon as the
 * factory returns.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarEditAudio;
import com.ixvarex.dev.videocompress.app.ui.customview.audiowave.AudioWaveView;
import com.ixvarex.dev.videocompress.app.ui.dialog.EffectAudioDialog;
import com.ixvarex.dev.videocompress.app.utils.LayoutClickAnimView;

/**
 * Abstract so callers depend only on these view fields and factories, while the subclass handles
 * dirty tracking and click forwarding.
 */
public abstract class DialogEffectAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppBarEditAudio appBar;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LayoutClickAnimView lcPlay;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final RecyclerView rvEffect;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AudioWaveView waveView;

  /**
   * May be null until setBindingListener runs; getBindingListener returns it as stored, and the
   * subclass reads it only when a click arrives.
   */
  @Bindable
  protected EffectAudioDialog mBindingListener;

  /**
   * Stores views already found in the inflated tree; the arguments are positional, so their order
   * must match the order the subclass passes them in.
   */
  protected DialogEffectAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarEditAudio appBar, AppCompatImageView ivPlay, LayoutClickAnimView lcPlay,
      LinearLayout linearLoading, RecyclerView rvEffect, AppCompatTextView tvMessage,
      AudioWaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivPlay = ivPlay;
    this.lcPlay = lcPlay;
    this.linearLoading = linearLoading;
    this.rvEffect = rvEffect;
    this.tvMessage = tvMessage;
    this.waveView = waveView;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and asks for a rebind.
   */
  public abstract void setBindingListener(@Nullable EffectAudioDialog bindingListener);

  @Nullable
  public EffectAudioDialog getBindingListener() {
    return mBindingListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root is added to
   * root.
   */
  @NonNull
  public static DialogEffectAudioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEffectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEffectAudioBinding>inflateInternal(inflater, R.layout.dialog_effect_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself,
   * for example as a dialog's content.
   */
  @NonNull
  public static DialogEffectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEffectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEffectAudioBinding>inflateInternal(inflater, R.layout.dialog_effect_audio, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_effect_audio instead of inflating a new one, using
   * the default binding component.
   */
  public static DialogEffectAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEffectAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEffectAudioBinding)bind(component, view, R.layout.dialog_effect_audio);
  }
}

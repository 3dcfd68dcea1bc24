/*
 * Abstract binding type for dialog_cutout_audio. It exposes the app bar, wave view and message
 * text view as final fields set once in the constructor, so callers drive these views directly.
 * The static inflate overloads create a new view tree from R.layout.dialog_cutout_audio, and bind
 * wraps a view already inflated from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

/**
 * Base for dialog_cutout_audio: the edit app bar, the wave view with the range to remove and the range label. No variables.
 */
public abstract class DialogCutoutAudioBinding extends ViewDataBinding {
  @NonNull
  public final com.ixvarex.dev.videocompress.app.ui.customview.AppBarEditAudio appBar;

  @NonNull
  public final com.ixvarex.dev.videocompress.app.ui.customview.audiowave.AudioWaveView waveView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMessage;

  protected DialogCutoutAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixvarex.dev.videocompress.app.ui.customview.AppBarEditAudio appBar,
      com.ixvarex.dev.videocompress.app.ui.customview.audiowave.AudioWaveView waveView,
      androidx.appcompat.widget.AppCompatTextView tvMessage) {
    // The implementing class passes 0 here, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.waveView = waveView;
    this.tvMessage = tvMessage;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static DialogCutoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCutoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCutoutAudioBinding>inflateInternal(inflater, R.layout.dialog_cutout_audio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCutoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout_ attributes on the layout's root view are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCutoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCutoutAudioBinding>inflateInternal(inflater, R.layout.dialog_cutout_audio, null, false, component);
  }

  @NonNull
  public static DialogCutoutAudioBinding bind(@NonNull View view) {
    // Use this only for a view inflated from dialog_cutout_audio; it does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCutoutAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCutoutAudioBinding)bind(component, view, R.layout.dialog_cutout_audio);
  }
}

/*
 * Declares the binding for the audio-edit top bar layout, exposing its done button, cancel text
 * and title text as final fields. It has no bindable variables, so callers only reach the views.
 * The static inflate and bind overloads create an instance for R.layout.layout_edit_audio_bar, and
 * the short forms supply DataBindingUtil's default component.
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

public abstract class LayoutEditAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btDone;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The three views arrive already resolved from the subclass; this constructor only stores them.
   */
  protected LayoutEditAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btDone, AppCompatTextView tvCancel, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutEditAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated bar is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<LayoutEditAudioBarBinding>inflateInternal(inflater, R.layout.layout_edit_audio_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the bar starts detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutEditAudioBarBinding>inflateInternal(inflater, R.layout.layout_edit_audio_bar, null, false, component);
  }

  @NonNull
  public static LayoutEditAudioBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditAudioBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects it to come from
    // layout_edit_audio_bar.
    return (LayoutEditAudioBarBinding)bind(component, view, R.layout.layout_edit_audio_bar);
  }
}

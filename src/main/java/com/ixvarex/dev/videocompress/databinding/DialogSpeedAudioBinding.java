/*
 * Gives typed access to the views of dialog_speed_audio through two public fields, the edit app
 * bar and the speed list, which a subclass constructor fills once. The inflate methods build a new
 * view tree and its binding from the layout resource, while the bind methods wrap a tree that
 * already exists; each overload without a component argument forwards with DataBindingUtil's
 * default component.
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
 * Base for dialog_speed_audio: the edit app bar and the list of speeds. No variables.
 */
public abstract class DialogSpeedAudioBinding extends ViewDataBinding {
  @NonNull
  public final com.ixvarex.dev.videocompress.app.ui.customview.AppBarEditAudio appBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSpeed;

  /**
   * A subclass passes in views it has already located and this constructor only stores them;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected DialogSpeedAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixvarex.dev.videocompress.app.ui.customview.AppBarEditAudio appBar,
      androidx.recyclerview.widget.RecyclerView rvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rvSpeed = rvSpeed;
  }

  /**
   * When attachToRoot is false, root only lends its layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static DialogSpeedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpeedAudioBinding>inflateInternal(inflater, R.layout.dialog_speed_audio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are ignored at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpeedAudioBinding>inflateInternal(inflater, R.layout.dialog_speed_audio, null, false, component);
  }

  @NonNull
  public static DialogSpeedAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeedAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a tree built from dialog_speed_audio.
    return (DialogSpeedAudioBinding)bind(component, view, R.layout.dialog_speed_audio);
  }
}

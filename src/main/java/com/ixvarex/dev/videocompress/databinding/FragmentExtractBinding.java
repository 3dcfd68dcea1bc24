/*
 * Declares the view fields of the extract screen's layout and the bindable listener that its
 * concrete subclass wires to the play control. The static inflate methods create the binding for
 * R.layout.fragment_extract through ViewDataBinding, and bind attaches one to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component.
 * Subclasses must implement setBindingListener, and getBindingListener returns whatever
 * mBindingListener last held, which may be null.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarExtract;
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarExtractControl;
import com.ixvarex.dev.videocompress.app.ui.customview.audiowave.AudioWaveView;
import com.ixvarex.dev.videocompress.app.ui.extract.ExtractListener;
import com.ixvarex.dev.videocompress.app.utils.LayoutClickAnimView;

public abstract class FragmentExtractBinding extends ViewDataBinding {
  @NonNull
  public final AppBarExtract appBarExtract;

  @NonNull
  public final AppBarExtractControl appBarExtractControl;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LayoutClickAnimView lcPlay;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AudioWaveView waveView;

  /**
   * Assigned through the subclass's setter; it starts null, and until it is set, play clicks reach
   * no listener.
   */
  @Bindable
  protected ExtractListener.DataBindingListener mBindingListener;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks; the extract
   * implementation passes 0. Every view arrives already resolved and is stored in a final field.
   */
  protected FragmentExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarExtract appBarExtract, AppBarExtractControl appBarExtractControl, Guideline guideline15,
      Guideline guideline20, Guideline guideline45, Guideline guideline70, Guideline guideline85,
      AppCompatImageView ivPlay, LayoutClickAnimView lcPlay, AppCompatTextView tvCurrentTime,
      AppCompatTextView tvDuration, AppCompatTextView tvName, AudioWaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarExtract = appBarExtract;
    this.appBarExtractControl = appBarExtractControl;
    this.guideline15 = guideline15;
    this.guideline20 = guideline20;
    this.guideline45 = guideline45;
    this.guideline70 = guideline70;
    this.guideline85 = guideline85;
    this.ivPlay = ivPlay;
    this.lcPlay = lcPlay;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.waveView = waveView;
  }

  public abstract void setBindingListener(@Nullable ExtractListener.DataBindingListener bindingListener);

  @Nullable
  public ExtractListener.DataBindingListener getBindingListener() {
    return mBindingListener;
  }

  @NonNull
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_extract and builds the binding class matched to that
    // layout; the type argument fixes the return type.
    return ViewDataBinding.<FragmentExtractBinding>inflateInternal(inflater, R.layout.fragment_extract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentExtractBinding>inflateInternal(inflater, R.layout.fragment_extract, null, false, component);
  }

  public static FragmentExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated; the view is expected to be the root of
    // fragment_extract so that the binding found for that layout id can be cast here.
    return (FragmentExtractBinding)bind(component, view, R.layout.fragment_extract);
  }
}

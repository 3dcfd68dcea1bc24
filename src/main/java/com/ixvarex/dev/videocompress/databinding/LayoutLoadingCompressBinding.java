/*
 * Abstract binding for layout_loading_compress. It exposes seven views and two bindable values: a
 * content string and a progress Integer. The concrete subclass implements the setters, which store
 * into mContentLoading and mProgressLoading and schedule a rebind. The getters here just read
 * those fields back. The static factories pass DataBindingUtil's default component when none is
 * given and call inflateInternal or bind with R.layout.layout_loading_compress.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

public abstract class LayoutLoadingCompressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ImageView gifLoading;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLoadingCompress;

  @NonNull
  public final TextView txtCompress;

  @NonNull
  public final TextView txtPercent;

  @Bindable
  protected String mContentLoading;

  /**
   * May be null. The subclass turns null into 0 for the progress bar and into the text "null" for
   * the percent label.
   */
  @Bindable
  protected Integer mProgressLoading;

  /**
   * Views arrive already cast from the subclass's mapped array. They are assigned once and never
   * replaced.
   */
  protected LayoutLoadingCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStop, ImageView gifLoading, ImageView imgTick, ProgressBar progressBar,
      ConstraintLayout rootLoadingCompress, TextView txtCompress, TextView txtPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStop = btnStop;
    this.gifLoading = gifLoading;
    this.imgTick = imgTick;
    this.progressBar = progressBar;
    this.rootLoadingCompress = rootLoadingCompress;
    this.txtCompress = txtCompress;
    this.txtPercent = txtPercent;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind. The TextView changes
   * only when executeBindings later runs, not inside this call.
   */
  public abstract void setContentLoading(@Nullable String contentLoading);

  @Nullable
  public String getContentLoading() {
    return mContentLoading;
  }

  /**
   * As with the content setter, the progress bar and percent label update on the next
   * executeBindings pass.
   */
  public abstract void setProgressLoading(@Nullable Integer progressLoading);

  @Nullable
  public Integer getProgressLoading() {
    return mProgressLoading;
  }

  @NonNull
  public static LayoutLoadingCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through to inflateInternal unchanged.
    return ViewDataBinding.<LayoutLoadingCompressBinding>inflateInternal(inflater, R.layout.layout_loading_compress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<LayoutLoadingCompressBinding>inflateInternal(inflater, R.layout.layout_loading_compress, null, false, component);
  }

  @NonNull
  public static LayoutLoadingCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingCompressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_loading_compress.
    return (LayoutLoadingCompressBinding)bind(component, view, R.layout.layout_loading_compress);
  }
}

/*
 * Holds typed references to the views of the dialog_extract layout and to the ExtractDialog that
 * receives clicks on lcCancel and lcExtract. The views include an input field, three guidelines
 * and several text views. The static inflate and bind methods create an instance for that layout
 * through ViewDataBinding, with either a given or the default binding component. A concrete
 * subclass implements setBindingListener. Callers inflate or bind first and then set the listener.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.dialog.ExtractDialog;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so callers depend only on these fields and factories, while the subclass handles dirty
 * tracking and click dispatch.
 */
public abstract class DialogExtractBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final Guideline guidelineH22;

  @NonNull
  public final Guideline guidelineH38;

  @NonNull
  public final Guideline guidelineH63;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Clickable container whose click reaches the listener's onClickCancel through the subclass.
   */
  @NonNull
  public final RelativeLayout lcCancel;

  /**
   * Clickable container whose click reaches the listener's onClickExtract through the subclass.
   */
  @NonNull
  public final RelativeLayout lcExtract;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Filled from slot 0 of the mapped views, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvResponse;

  @NonNull
  public final View viewCenter;

  /**
   * May be null until setBindingListener runs; clicks that arrive while it is null do nothing.
   */
  @Bindable
  protected ExtractDialog mBindingListener;

  /**
   * Stores fifteen views positionally. Several of them share a type, such as the three Guidelines
   * and four AppCompatTextViews. A reordering here would still compile but would mix up those
   * fields, so the order must match the subclass's arguments.
   */
  protected DialogExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btCancel, MaterialCardView cardView, AppCompatEditText etInput,
      Guideline guidelineH22, Guideline guidelineH38, Guideline guidelineH63,
      AppCompatImageView imageView, RelativeLayout lcCancel, RelativeLayout lcExtract,
      RelativeLayout relative, ConstraintLayout rootView, AppCompatTextView tvContent,
      AppCompatTextView tvMessage, AppCompatTextView tvResponse, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.cardView = cardView;
    this.etInput = etInput;
    this.guidelineH22 = guidelineH22;
    this.guidelineH38 = guidelineH38;
    this.guidelineH63 = guidelineH63;
    this.imageView = imageView;
    this.lcCancel = lcCancel;
    this.lcExtract = lcExtract;
    this.relative = relative;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvResponse = tvResponse;
    this.viewCenter = viewCenter;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and asks for a rebind.
   */
  public abstract void setBindingListener(@Nullable ExtractDialog bindingListener);

  @Nullable
  public ExtractDialog getBindingListener() {
    return mBindingListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root is added to
   * root.
   */
  @NonNull
  public static DialogExtractBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExtractBinding>inflateInternal(inflater, R.layout.dialog_extract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static DialogExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExtractBinding>inflateInternal(inflater, R.layout.dialog_extract, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_extract instead of inflating a new one.
   */
  public static DialogExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExtractBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExtractBinding)bind(component, view, R.layout.dialog_extract);
  }
}

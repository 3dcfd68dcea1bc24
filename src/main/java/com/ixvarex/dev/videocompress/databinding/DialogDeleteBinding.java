/*
 * Abstract binding type for dialog_delete. It exposes the two button text views and the root
 * ConstraintLayout as fields, and holds a @Bindable DeleteDialog listener. setBindingListener is
 * left to the implementing class, which routes the clicks to that listener. The static inflate and
 * bind overloads all use R.layout.dialog_delete; the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.dialog.DeleteDialog;

/**
 * Holds the views of R.layout.dialog_delete and the DeleteDialog that receives clicks on btCancel
 * and btDelete.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatTextView btDelete;

  /**
   * This is bindings slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Announced with notifyPropertyChanged(BR.bindingListener) when set; while it is null, button
   * clicks do nothing.
   */
  @Bindable
  protected DeleteDialog mBindingListener;

  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btCancel, AppCompatTextView btDelete, ConstraintLayout rootView) {
    // The implementing class passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.rootView = rootView;
  }

  public abstract void setBindingListener(@Nullable DeleteDialog bindingListener);

  @Nullable
  public DeleteDialog getBindingListener() {
    // Returns null until setBindingListener is called.
    return mBindingListener;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout_ attributes on the layout's root view are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_delete instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}

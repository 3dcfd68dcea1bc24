/*
 * Typed handle for the item_app_info row layout. It exposes the card, its inner ConstraintLayout,
 * the icon and the label, and holds three bindable inputs: the AppInfo shown, its position and a
 * share listener. Subclasses implement the abstract setters, which store into the protected fields
 * that the getters read back. The inflate and bind overloads follow the usual pattern: those
 * without a component pass DataBindingUtil's default component to deprecated ones that call
 * ViewDataBinding with the item_app_info layout id.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.model.AppInfo;
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialCardView mcvAppInfo;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected AppInfo mItem;

  /**
   * Boxed, so it stays null until a position is set.
   */
  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected ItemListener.ShareListener mItemListener;

  protected ItemAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ImageView ivIcon, MaterialCardView mcvAppInfo, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.ivIcon = ivIcon;
    this.mcvAppInfo = mcvAppInfo;
    this.tvLabel = tvLabel;
  }

  /**
   * Abstract so the concrete binding can mark the matching dirty bit and schedule a rebind
   * whenever the value is set.
   */
  public abstract void setItem(@Nullable AppInfo item);

  @Nullable
  public AppInfo getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setItemListener(@Nullable ItemListener.ShareListener itemListener);

  @Nullable
  public ItemListener.ShareListener getItemListener() {
    return mItemListener;
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppInfoBinding>inflateInternal(inflater, R.layout.item_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller attaches the root itself.
    return ViewDataBinding.<ItemAppInfoBinding>inflateInternal(inflater, R.layout.item_app_info, null, false, component);
  }

  public static ItemAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view inflated from item_app_info rather than inflating a new one.
    return (ItemAppInfoBinding)bind(component, view, R.layout.item_app_info);
  }
}

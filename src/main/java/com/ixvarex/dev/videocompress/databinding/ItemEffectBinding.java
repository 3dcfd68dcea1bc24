/*
 * Holds the views of the effect item layout: the two constraint containers, the four guidelines
 * and the cover image. It also declares three bindable variables (the item position, an Effect and
 * an EffectListener) with getters and abstract setters for a subclass to implement. The static
 * inflate and bind overloads create the binding for R.layout.item_effect, using DataBindingUtil's
 * default component when none is given.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.model.Effect;
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener;

/**
 * The public final view fields are assigned once in the constructor and are marked non-null for
 * callers that reach the views directly.
 */
public abstract class ItemEffectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintBg;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintParent;
  /**
   * The four guidelines are exposed as fields, so code can read or move them at runtime.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineH25;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineH75;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineV25;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineV75;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCover;

  @Bindable
  protected java.lang.Integer mItemPosition;

  @Bindable
  protected Effect mItem;

  @Bindable
  protected ItemListener.EffectListener mItemListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * views are passed in already resolved by the subclass.
   */
  protected ItemEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBg, ConstraintLayout constraintParent, Guideline guidelineH25,
      Guideline guidelineH75, Guideline guidelineV25, Guideline guidelineV75,
      AppCompatImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBg = constraintBg;
    this.constraintParent = constraintParent;
    this.guidelineH25 = guidelineH25;
    this.guidelineH75 = guidelineH75;
    this.guidelineV25 = guidelineV25;
    this.guidelineV75 = guidelineV75;
    this.ivCover = ivCover;
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind in this setter.
   */
  public abstract void setItemPosition(@Nullable java.lang.Integer ItemPosition);

  @Nullable
  public java.lang.Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setItem(@Nullable Effect Item);

  @Nullable
  public Effect getItem() {
    return mItem;
  }

  /**
   * The listener is kept for click handling in the subclass, and getItemListener returns whatever
   * was last set, including null.
   */
  public abstract void setItemListener(@Nullable ItemListener.EffectListener itemListener);

  @Nullable
  public ItemListener.EffectListener getItemListener() {
    return mItemListener;
  }

  /**
   * The three-argument form uses the default binding component. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_effect and returns the typed binding.
    return androidx.databinding.ViewDataBinding.<ItemEffectBinding>inflateInternal(inflater, R.layout.item_effect, root, attachToRoot, component);
  }
  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false inflates the view without a parent, so the caller must add it
    // to a container.
    return androidx.databinding.ViewDataBinding.<ItemEffectBinding>inflateInternal(inflater, R.layout.item_effect, null, false, component);
  }
  @NonNull
  public static ItemEffectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_effect.
    return (ItemEffectBinding)bind(component, view, R.layout.item_effect);
  }
}

/*
 * Typed handle for the item_base layout. It holds the main-content and menu-action LinearLayouts
 * plus six bindable inputs: an adapter used as the item listener, an Integer item, its position, a
 * LiveData selection mode, a click listener and a list of selected entries. Subclasses implement
 * the abstract setters, and the getters just return the stored fields. Overloads without a
 * component argument pass DataBindingUtil's default component to deprecated ones that call
 * ViewDataBinding with item_base.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter;

import java.util.List;

public abstract class ItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutItemMainContent;

  @NonNull
  public final LinearLayout layoutItemMenuAction;

  @Bindable
  protected BaseAdapter mItemListener;

  /**
   * The item here is a boxed Integer, not a model object.
   */
  @Bindable
  protected Integer mItem;

  @Bindable
  protected Integer mItemPosition;

  /**
   * LiveData here, and List below, are raw types, so values read from them need casts by the
   * caller. The concrete binding's onFieldChange handles this one as local field slot 0.
   */
  @Bindable
  protected LiveData mModeSelected;

  @Bindable
  protected View.OnClickListener mViewListener;

  @Bindable
  protected List mListSelected;

  protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutItemMainContent, LinearLayout layoutItemMenuAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemMainContent = layoutItemMainContent;
    this.layoutItemMenuAction = layoutItemMenuAction;
  }

  public abstract void setItemListener(@Nullable BaseAdapter itemListener);

  @Nullable
  public BaseAdapter getItemListener() {
    return mItemListener;
  }

  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  /**
   * The getter returns whatever reference was last passed here.
   */
  public abstract void setModeSelected(@Nullable LiveData modeSelected);

  @Nullable
  public LiveData getModeSelected() {
    return mModeSelected;
  }

  public abstract void setViewListener(@Nullable View.OnClickListener viewListener);

  @Nullable
  public View.OnClickListener getViewListener() {
    return mViewListener;
  }

  public abstract void setListSelected(@Nullable List listSelected);

  @Nullable
  public List getListSelected() {
    return mListSelected;
  }

  @NonNull
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.item_base, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root to its container.
    return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.item_base, null, false, component);
  }

  public static ItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_base instead of inflating a new one.
    return (ItemBaseBinding)bind(component, view, R.layout.item_base);
  }
}

/*
 * Holds the view references and bindable variables for the collection video list item layout and
 * creates instances from that layout. The static inflate and bind methods all reach
 * ViewDataBinding with R.layout.item_collection_video, and the library returns the concrete
 * subclass that implements the abstract setters. A caller inflates or binds, then sets item,
 * position, listeners and the selection-mode LiveData. Each setter stores its value in the
 * protected field it pairs with, so the getters here read back whatever was last set.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.model.Video;
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener;
import com.ixvarex.dev.videocompress.app.utils.CalculatorUtils;
import com.google.android.material.card.MaterialCardView;

/**
 * The final view fields are filled once by the constructor and stay fixed for the life of the
 * binding, so holders can cache them.
 */
public abstract class ItemCollectionVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final MaterialCardView constraintFg;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final MaterialCardView mcvDelete;

  @NonNull
  public final MaterialCardView mcvShare;

  @NonNull
  public final MaterialCardView mcvThumbnail;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * The subclass's setter only stores this value and does not schedule a rebind, so changing it
   * alone never refreshes the views.
   */
  @Bindable
  protected CalculatorUtils mCalculator;

  @Bindable
  protected Video mItem;

  @Bindable
  protected ItemListener.CollectionVideoListener mItemListener;

  @Bindable
  protected ItemListener.CollectionVideoListener mItemLongListener;

  @Bindable
  protected Integer mItemPosition;

  /**
   * LiveData whose Boolean value switches the row between normal and selection mode; a null
   * LiveData or null value counts as false when bound.
   */
  @Bindable
  protected MutableLiveData<Boolean> mIsShowSelect;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 2, one
   * slot for the selection-mode LiveData and one for the item's selected flag.
   */
  protected ItemCollectionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelectAll, ConstraintLayout constraintBg, MaterialCardView constraintFg,
      ImageView ivThumbnail, MaterialCardView mcvDelete, MaterialCardView mcvShare,
      MaterialCardView mcvThumbnail, AppCompatTextView tvDuration, AppCompatTextView tvName,
      AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.constraintBg = constraintBg;
    this.constraintFg = constraintFg;
    this.ivThumbnail = ivThumbnail;
    this.mcvDelete = mcvDelete;
    this.mcvShare = mcvShare;
    this.mcvThumbnail = mcvThumbnail;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  public abstract void setCalculator(@Nullable CalculatorUtils calculator);

  @Nullable
  public CalculatorUtils getCalculator() {
    return mCalculator;
  }

  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  public abstract void setItemListener(@Nullable ItemListener.CollectionVideoListener itemListener);

  @Nullable
  public ItemListener.CollectionVideoListener getItemListener() {
    return mItemListener;
  }

  public abstract void setItemLongListener(
      @Nullable ItemListener.CollectionVideoListener itemLongListener);

  @Nullable
  public ItemListener.CollectionVideoListener getItemLongListener() {
    return mItemLongListener;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setIsShowSelect(@Nullable MutableLiveData<Boolean> isShowSelect);

  @Nullable
  public MutableLiveData<Boolean> getIsShowSelect() {
    return mIsShowSelect;
  }

  @NonNull
  public static ItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom adapter components apply only through the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; a RecyclerView adapter must pass
    // false because the list attaches the row itself.
    return ViewDataBinding.<ItemCollectionVideoBinding>inflateInternal(inflater, R.layout.item_collection_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemCollectionVideoBinding>inflateInternal(inflater, R.layout.item_collection_video, null, false, component);
  }

  public static ItemCollectionVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_collection_video layout; the layout id lets the library
    // pick the matching binding class before the cast.
    return (ItemCollectionVideoBinding)bind(component, view, R.layout.item_collection_video);
  }
}

/*
 * Gives typed access to the views and bindable variables of the item_collection_extract row
 * layout. The public final view fields are filled once by the constructor and never change. The
 * protected fields hold the variables the layout binds to: a view model, an Audio item, its
 * position, click listeners, seek bar callbacks and several LiveData holders. Values go in through
 * abstract setters, whose concrete subclass decides how they reach the views, and come back out
 * through plain getters. The static inflate and bind methods are how callers obtain an instance,
 * either by inflating the layout or by wrapping a view that already exists.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged;
import androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch;
import androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch;
import androidx.lifecycle.MutableLiveData;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.model.Audio;
import com.ixvarex.dev.videocompress.app.ui.collection.extract.CollectionExtractViewModel;
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemCollectionExtractBinding extends ViewDataBinding {
  /**
   * The view fields are non-null because the constructor's caller supplies each view from the
   * inflated layout, and they are final, so they always point at the same views for the life of
   * the binding.
   */
  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout constraintBgExtract;

  @NonNull
  public final MaterialCardView constraintFg;

  @NonNull
  public final AppCompatImageButton ibPlay;

  @NonNull
  public final MaterialCardView mcvDelete;

  @NonNull
  public final MaterialCardView mcvShare;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDuration2;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @Bindable
  protected CollectionExtractViewModel mViewModel;

  @Bindable
  protected Audio mItem;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected ItemListener.CollectionExtractListener mItemListener;

  @Bindable
  protected ItemListener.CollectionExtractListener mItemLongListener;

  /**
   * These are LiveData holders rather than plain integers. Once a lifecycle owner is set on the
   * binding, the layout's expressions can follow changes to the held value without the setter
   * being called again.
   */
  @Bindable
  protected MutableLiveData<Integer> mCurrentPlayingIndex;

  @Bindable
  protected MutableLiveData<Integer> mCurrentProgress;

  @Bindable
  protected MutableLiveData<Integer> mCurrentExpanableIndex;

  /**
   * These three are the seek bar callback interfaces from the data binding adapters. They split
   * dragging into start, stop and progress-change events, each of which can be supplied or left
   * null on its own.
   */
  @Bindable
  protected OnStartTrackingTouch mStartTrackingListener;

  @Bindable
  protected OnStopTrackingTouch mStopTrackingListener;

  @Bindable
  protected OnProgressChanged mProgressListener;

  @Bindable
  protected MutableLiveData<Boolean> mIsShowSelect;

  protected ItemCollectionExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelectAll, ConstraintLayout constraintBgExtract,
      MaterialCardView constraintFg, AppCompatImageButton ibPlay, MaterialCardView mcvDelete,
      MaterialCardView mcvShare, RelativeLayout relative, AppCompatSeekBar seekBar,
      AppCompatTextView tvCurrentTime, AppCompatTextView tvDuration, AppCompatTextView tvDuration2,
      AppCompatTextView tvName, AppCompatTextView tvSize) {
    // Hands the binding component, the root view and the number of locally observed fields to
    // ViewDataBinding. The view assignments that follow only store references and do no further
    // setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.constraintBgExtract = constraintBgExtract;
    this.constraintFg = constraintFg;
    this.ibPlay = ibPlay;
    this.mcvDelete = mcvDelete;
    this.mcvShare = mcvShare;
    this.relative = relative;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvDuration2 = tvDuration2;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  public abstract void setViewModel(@Nullable CollectionExtractViewModel viewModel);

  @Nullable
  public CollectionExtractViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable Audio item);

  @Nullable
  public Audio getItem() {
    return mItem;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setItemListener(@Nullable ItemListener.CollectionExtractListener itemListener);

  @Nullable
  public ItemListener.CollectionExtractListener getItemListener() {
    return mItemListener;
  }

  public abstract void setItemLongListener(@Nullable ItemListener.CollectionExtractListener itemLongListener);

  @Nullable
  public ItemListener.CollectionExtractListener getItemLongListener() {
    return mItemLongListener;
  }

  public abstract void setCurrentPlayingIndex(@Nullable MutableLiveData<Integer> currentPlayingIndex);

  @Nullable
  public MutableLiveData<Integer> getCurrentPlayingIndex() {
    return mCurrentPlayingIndex;
  }

  public abstract void setCurrentProgress(@Nullable MutableLiveData<Integer> currentProgress);

  @Nullable
  public MutableLiveData<Integer> getCurrentProgress() {
    return mCurrentProgress;
  }

  public abstract void setCurrentExpanableIndex(@Nullable MutableLiveData<Integer> currentExpanableIndex);

  @Nullable
  public MutableLiveData<Integer> getCurrentExpanableIndex() {
    return mCurrentExpanableIndex;
  }

  public abstract void setStartTrackingListener(@Nullable OnStartTrackingTouch startTrackingListener);

  @Nullable
  public OnStartTrackingTouch getStartTrackingListener() {
    return mStartTrackingListener;
  }

  public abstract void setStopTrackingListener(@Nullable OnStopTrackingTouch stopTrackingListener);

  @Nullable
  public OnStopTrackingTouch getStopTrackingListener() {
    return mStopTrackingListener;
  }

  public abstract void setProgressListener(@Nullable OnProgressChanged progressListener);

  @Nullable
  public OnProgressChanged getProgressListener() {
    return mProgressListener;
  }

  public abstract void setIsShowSelect(@Nullable MutableLiveData<Boolean> isShowSelect);

  @Nullable
  public MutableLiveData<Boolean> getIsShowSelect() {
    return mIsShowSelect;
  }

  @NonNull
  public static ItemCollectionExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil, which avoids
    // making every caller pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, it supplies the layout parameters for the new view. The view is added
    // to root only when attachToRoot is true, for example false when a RecyclerView adapter
    // inflates a row and lets the list attach it later.
    return ViewDataBinding.<ItemCollectionExtractBinding>inflateInternal(inflater, R.layout.item_collection_extract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row's root view has no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<ItemCollectionExtractBinding>inflateInternal(inflater, R.layout.item_collection_extract, null, false, component);
  }

  @NonNull
  public static ItemCollectionExtractBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated item_collection_extract layout. The
    // base bind call is given that layout id, and its result is cast to this type.
    return (ItemCollectionExtractBinding)bind(component, view, R.layout.item_collection_extract);
  }
}

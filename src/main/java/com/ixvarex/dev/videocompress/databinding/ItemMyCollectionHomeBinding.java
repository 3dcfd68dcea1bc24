/*
 * Holds the view references and bindable variables of the item_my_collection_home layout, with its
 * frame, card, image and two text views, and offers static ways to inflate or bind that layout. A
 * concrete subclass passes the views through the protected constructor and implements the three
 * abstract setters. Those setters write the protected fields that the getters return. All inflate
 * and bind overloads end in the library's inflateInternal or bind with this layout id and cast the
 * result to this type.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

public abstract class ItemMyCollectionHomeBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.FrameLayout frame;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivThumbnail;
  @NonNull
  public final com.google.android.material.card.MaterialCardView mcvVideo;
  @NonNull
  public final android.widget.TextView tvDuration;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSize;
  // variables
  @Bindable protected java.lang.Integer mItemPosition;
  /**
   * Only the subclass setters write these fields, and they also schedule the rebind; the getters
   * just read them back.
   */
  @Bindable protected com.ixvarex.dev.videocompress.app.model.Video mItem;
  @Bindable protected com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionHomeListener mItemListener;

  // binding methods
  protected ItemMyCollectionHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
, android.widget.FrameLayout frame
, androidx.appcompat.widget.AppCompatImageView ivThumbnail
, com.google.android.material.card.MaterialCardView mcvVideo
, android.widget.TextView tvDuration
, androidx.appcompat.widget.AppCompatTextView tvSize
) {
    // The subclass chooses _localFieldCount, the number of observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivThumbnail = ivThumbnail;
    this.mcvVideo = mcvVideo;
    this.tvDuration = tvDuration;
    this.tvSize = tvSize;
  }
  /**
   * Abstract so that the implementation can mark the position dirty and request a rebind along
   * with storing it.
   */
  public abstract void setItemPosition(@Nullable java.lang.Integer ItemPosition);
  @Nullable
  public java.lang.Integer getItemPosition() {
    return mItemPosition;
  }
  public abstract void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Video Item);
  @Nullable
  public com.ixvarex.dev.videocompress.app.model.Video getItem() {
    return mItem;
  }
  public abstract void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionHomeListener ItemListener);
  @Nullable
  public com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionHomeListener getItemListener() {
    return mItemListener;
  }

  @NonNull
  public static ItemMyCollectionHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMyCollectionHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Deprecated because it takes an explicit binding component; the other overloads reach it with
    // the default one.
    return (ItemMyCollectionHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_my_collection_home, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMyCollectionHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent the view gets no parent layout parameters and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMyCollectionHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemMyCollectionHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_my_collection_home, null, false, bindingComponent);
  }
  public static ItemMyCollectionHomeBinding bind(@NonNull android.view.View view) {
    // Binds an already inflated view; the view has to come from item_my_collection_home, the
    // layout id the delegate passes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMyCollectionHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ItemMyCollectionHomeBinding)bind(bindingComponent, view, R.layout.item_my_collection_home);
  }
}

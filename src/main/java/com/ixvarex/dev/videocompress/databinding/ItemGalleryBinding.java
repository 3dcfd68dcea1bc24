/*
 * Declares the view references and bindable variables of the gallery list item layout, plus static
 * methods that inflate or bind that layout. A concrete subclass passes the view references in
 * through the protected constructor and implements the three abstract setters. The getters return
 * the protected fields that those setters write. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with item_gallery and casts the result to this type.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

public abstract class ItemGalleryBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraint;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelect;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivThumbnail;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBucketName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCount;
  // variables
  @Bindable protected com.ixvarex.dev.videocompress.app.model.Gallery mItem;
  /**
   * These are protected so that only the subclass setters write them; those setters also mark the
   * change dirty, while a getter call triggers no rebind.
   */
  @Bindable protected java.lang.Integer mItemPosition;
  @Bindable protected com.ixvarex.dev.videocompress.app.ui.main.ItemListener.GalleryListener mItemListener;

  // binding methods
  protected ItemGalleryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
, androidx.constraintlayout.widget.ConstraintLayout constraint
, androidx.appcompat.widget.AppCompatImageView ivSelect
, androidx.appcompat.widget.AppCompatImageView ivThumbnail
, androidx.appcompat.widget.AppCompatTextView tvBucketName
, androidx.appcompat.widget.AppCompatTextView tvCount
) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.ivSelect = ivSelect;
    this.ivThumbnail = ivThumbnail;
    this.tvBucketName = tvBucketName;
    this.tvCount = tvCount;
  }
  /**
   * Abstract so that the implementation can record the change and schedule a rebind, not just
   * store mItem.
   */
  public abstract void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Gallery Item);
  @Nullable
  public com.ixvarex.dev.videocompress.app.model.Gallery getItem() {
    return mItem;
  }
  @Nullable
  public java.lang.Integer getItemPosition() {
    return mItemPosition;
  }
  public abstract void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.GalleryListener ItemListener);
  @Nullable
  public com.ixvarex.dev.videocompress.app.ui.main.ItemListener.GalleryListener getItemListener() {
    return mItemListener;
  }
  public abstract void setItemPosition(@Nullable java.lang.Integer ItemPosition);

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false the inflated view gets its
    // layout parameters from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The overloads that take an explicit binding component are deprecated; the other overloads
    // delegate here with the default component.
    return (ItemGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the view is inflated without a parent's layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery, null, false, bindingComponent);
  }
  public static ItemGalleryBinding bind(@NonNull android.view.View view) {
    // Binds a view that is already inflated; the view must come from the item_gallery layout,
    // because that layout id is what the delegate passes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemGalleryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ItemGalleryBinding)bind(bindingComponent, view, R.layout.item_gallery);
  }
}

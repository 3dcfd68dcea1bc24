/*
 * Declares the view references, bindable variables and factory methods for the compress resolution
 * list item layout. The inflate and bind methods all go through ViewDataBinding with
 * R.layout.item_compress_resolution, and the library returns a concrete subclass that implements
 * the abstract setters. Callers set the resolution, position, listener and current-selection
 * LiveData, then read them back through the getters, which return the protected fields.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.model.CompressResolution;
import com.ixvarex.dev.videocompress.app.ui.compress.IOnItemCompressResolutionListener;

public abstract class ItemCompressResolutionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPercent;

  @NonNull
  public final ConstraintLayout rootCompressResolutionItem;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtResolution;

  /**
   * Protected fields are written by the subclass's setters and read back by the getters below.
   */
  @Bindable
  protected CompressResolution mCompressResolution;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected IOnItemCompressResolutionListener mListener;

  /**
   * LiveData holding an Integer; the subclass that implements setCurrentSelect decides how its
   * value is observed.
   */
  @Bindable
  protected MutableLiveData<Integer> mCurrentSelect;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's table of observed objects;
   * the four views arrive already resolved from the inflated layout.
   */
  protected ItemCompressResolutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPercent, ConstraintLayout rootCompressResolutionItem,
      TextView txtPercent, TextView txtResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPercent = llPercent;
    this.rootCompressResolutionItem = rootCompressResolutionItem;
    this.txtPercent = txtPercent;
    this.txtResolution = txtResolution;
  }

  public abstract void setCompressResolution(@Nullable CompressResolution compressResolution);

  @Nullable
  public CompressResolution getCompressResolution() {
    return mCompressResolution;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setListener(@Nullable IOnItemCompressResolutionListener listener);

  @Nullable
  public IOnItemCompressResolutionListener getListener() {
    return mListener;
  }

  public abstract void setCurrentSelect(@Nullable MutableLiveData<Integer> currentSelect);

  @Nullable
  public MutableLiveData<Integer> getCurrentSelect() {
    return mCurrentSelect;
  }

  @NonNull
  public static ItemCompressResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompressResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which is what list adapters need
    // when the list attaches rows itself.
    return ViewDataBinding.<ItemCompressResolutionBinding>inflateInternal(inflater, R.layout.item_compress_resolution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompressResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompressResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so no parent layout params are
    // applied.
    return ViewDataBinding.<ItemCompressResolutionBinding>inflateInternal(inflater, R.layout.item_compress_resolution, null, false, component);
  }

  public static ItemCompressResolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompressResolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_compress_resolution layout, or the library cannot
    // return a binding of this type.
    return (ItemCompressResolutionBinding)bind(component, view, R.layout.item_compress_resolution);
  }
}

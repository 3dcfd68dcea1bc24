/*
 * Gives callers a typed handle on an inflated dialog_gallery tree, with rvGallery as its only
 * exposed view. Each inflate overload ends in inflateInternal with R.layout.dialog_gallery, and
 * each bind overload ends in the base bind lookup, so the concrete subclass is picked by that
 * lookup rather than here. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvarex.dev.videocompress.R;

/**
 * Binding for dialog_gallery: the list of video folders that GalleryDialog fills. It has no
 * variables.
 */
public abstract class DialogGalleryBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view matched by id, so it stays the same for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView rvGallery;

  protected DialogGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGallery = rvGallery;
  }

  @NonNull
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGalleryBinding>inflateInternal(inflater, R.layout.dialog_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<DialogGalleryBinding>inflateInternal(inflater, R.layout.dialog_gallery, null, false, component);
  }

  @NonNull
  public static DialogGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_gallery.
    return (DialogGalleryBinding)bind(component, view, R.layout.dialog_gallery);
  }
}

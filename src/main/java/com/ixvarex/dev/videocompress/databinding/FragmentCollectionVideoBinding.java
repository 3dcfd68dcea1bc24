/*
 * Exposes four views of fragment_collection_video, a recycler view, an image and two text views,
 * through final public fields that a subclass constructor assigns once. Instances come from the
 * inflate overloads, which build the tree from the layout resource, or from the bind overloads,
 * which wrap a tree already inflated; overloads without a component pass DataBindingUtil's default
 * component on.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

/**
 * Binding for fragment_collection_video: the list of compressed videos and the views shown when
 * it is empty. It has no bindable variables.
 */
public abstract class FragmentCollectionVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNoFile;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageSearch;

  /**
   * A subclass must pass ivNoFile first and rvVideo second, whatever slot numbers it uses for
   * them; _localFieldCount becomes ViewDataBinding's count of observed fields.
   */
  protected FragmentCollectionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNoFile, RecyclerView rvVideo, AppCompatTextView tvMessage, AppCompatTextView tvMessageSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoFile = ivNoFile;
    this.rvVideo = rvVideo;
    this.tvMessage = tvMessage;
    this.tvMessageSearch = tvMessageSearch;
  }

  @NonNull
  public static FragmentCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root serves only for layout parameters and the returned root is
    // left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking a root end here; those without one end at the null-parent call below.
    return ViewDataBinding.<FragmentCollectionVideoBinding>inflateInternal(inflater, R.layout.fragment_collection_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied at inflation.
    return ViewDataBinding.<FragmentCollectionVideoBinding>inflateInternal(inflater, R.layout.fragment_collection_video, null, false, component);
  }

  @NonNull
  public static FragmentCollectionVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_collection_video.
    return (FragmentCollectionVideoBinding)bind(component, view, R.layout.fragment_collection_video);
  }
}

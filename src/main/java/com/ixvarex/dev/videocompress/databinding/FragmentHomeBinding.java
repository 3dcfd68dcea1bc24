/*
 * Holds the home screen layout's views and the bindable HomeViewModel that its concrete subclass
 * uses. The static inflate methods create the binding for R.layout.fragment_home, and bind
 * attaches one to a view that is already inflated. The overloads without a component fall back to
 * DataBindingUtil's default component. The subclass's setViewModel stores the model in mViewModel,
 * and getViewModel returns it, which is null until one is set.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCompress;

  @NonNull
  public final AppCompatTextView collection;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout frBottom;

  @NonNull
  public final FrameLayout frEditExtract;

  @NonNull
  public final Guideline guidelineH10;

  @NonNull
  public final Guideline guidelineH20;

  @NonNull
  public final Guideline guidelineH35;

  @NonNull
  public final Guideline guidelineH50;

  @NonNull
  public final Guideline guidelineH52;

  @NonNull
  public final Guideline guidelineH62;

  @NonNull
  public final Guideline guidelineH66;

  @NonNull
  public final Guideline guidelineH70;

  @NonNull
  public final Guideline guidelineH90;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final AppCompatImageView ivGhost;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Null until the subclass's setter stores a model; layout expressions then see no view model.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The base receives the count of observed fields; each view arrives already resolved and is kept
   * in a final field, so it cannot be swapped later.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCompress, AppCompatTextView collection, ConstraintLayout constraint,
      FrameLayout frBottom, FrameLayout frEditExtract, Guideline guidelineH10, Guideline guidelineH20,
      Guideline guidelineH35, Guideline guidelineH50, Guideline guidelineH52, Guideline guidelineH62,
      Guideline guidelineH66, Guideline guidelineH70, Guideline guidelineH90, ImageView imgCrown,
      AppCompatImageView ivGhost, RelativeLayout rlEmpty, RecyclerView rvCollection,
      FrameLayout toolBar, AppCompatTextView tvMessage, AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompress = btnCompress;
    this.collection = collection;
    this.constraint = constraint;
    this.frBottom = frBottom;
    this.frEditExtract = frEditExtract;
    this.guidelineH10 = guidelineH10;
    this.guidelineH20 = guidelineH20;
    this.guidelineH35 = guidelineH35;
    this.guidelineH50 = guidelineH50;
    this.guidelineH52 = guidelineH52;
    this.guidelineH62 = guidelineH62;
    this.guidelineH66 = guidelineH66;
    this.guidelineH70 = guidelineH70;
    this.guidelineH90 = guidelineH90;
    this.imgCrown = imgCrown;
    this.ivGhost = ivGhost;
    this.rlEmpty = rlEmpty;
    this.rvCollection = rvCollection;
    this.toolBar = toolBar;
    this.tvMessage = tvMessage;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the last value stored, which may be null before setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and creates the binding class matched to it; the
    // component argument is passed through unchanged.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means nothing is attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Meant for a view that is already inflated from fragment_home, such as a fragment's root
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_home, since the binding is looked up
    // by that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

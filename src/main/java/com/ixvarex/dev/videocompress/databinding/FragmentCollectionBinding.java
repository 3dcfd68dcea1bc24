/*
 * Holds direct references to the five views of fragment_collection: three app bars, the tab layout
 * and the pager, all final and filled by a subclass constructor. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an inflated tree with bind. Each
 * overload without a component resolves to the one that takes it, supplying DataBindingUtil's
 * default component, and those call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_collection.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;
import com.google.android.material.tabs.TabLayout;
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarCollection;
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarCollectionSelect;
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarSearch;

/**
 * Binding for fragment_collection: the collection app bar with its search and selection bars,
 * the tab layout and the pager. It has no bindable variables.
 */
public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarCollection appBar;

  @NonNull
  public final AppBarSearch appBarSearch;

  @NonNull
  public final AppBarCollectionSelect appBarSelect;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass must pass the views in this parameter order; the constructor stores them and
   * forwards _localFieldCount, the number of observed fields, to ViewDataBinding.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarCollection appBar, AppBarSearch appBarSearch, AppBarCollectionSelect appBarSelect, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarSearch = appBarSearch;
    this.appBarSelect = appBarSelect;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout parameters and the caller
   * attaches the returned root.
   */
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a root end here, and those without one end in the null-parent call
    // below; both name the same layout resource.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is not attached and its layout_ attributes are not
    // applied.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_collection.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}

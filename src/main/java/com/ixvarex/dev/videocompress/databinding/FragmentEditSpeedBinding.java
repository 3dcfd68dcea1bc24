/*
 * Declares the typed binding for the fragment_edit_speed layout. It holds the done and reset
 * buttons, the bottom bar, the nested LayoutOptionSpeedBinding of the included options layout, and
 * one bindable EditSpeedViewModel slot. Every static inflate and bind overload resolves to
 * ViewDataBinding with R.layout.fragment_edit_speed, and the component-less overloads use
 * DataBindingUtil's default component. The subclass implements the setter and the rebinding it
 * triggers.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.edit.speed.EditSpeedViewModel;

public abstract class FragmentEditSpeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatImageButton btnReset;

  /**
   * A binding object of its own rather than a plain view, so its values are refreshed through the
   * subclass along with this binding.
   */
  @NonNull
  public final LayoutOptionSpeedBinding includeOptionSpeed;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Stays null until a subclass setter assigns it; getSpeedViewModel returns it unchanged.
   */
  @Bindable
  protected EditSpeedViewModel mSpeedViewModel;

  /**
   * The speed subclass passes 2 here: one slot for the included binding and one for the isEditing
   * LiveData.
   */
  protected FragmentEditSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDone, AppCompatImageButton btnReset,
      LayoutOptionSpeedBinding includeOptionSpeed, RelativeLayout rlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnReset = btnReset;
    this.includeOptionSpeed = includeOptionSpeed;
    this.rlBottom = rlBottom;
  }

  /**
   * Abstract here, so the implementing subclass decides how a new model reaches the views.
   */
  public abstract void setSpeedViewModel(@Nullable EditSpeedViewModel speedViewModel);

  @Nullable
  public EditSpeedViewModel getSpeedViewModel() {
    return mSpeedViewModel;
  }

  @NonNull
  public static FragmentEditSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_speed, null, false, component);
  }

  public static FragmentEditSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree, using the layout id to pick the binding class.
    return (FragmentEditSpeedBinding)bind(component, view, R.layout.fragment_edit_speed);
  }
}

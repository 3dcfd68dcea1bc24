/*
 * Declares the typed binding for the fragment_edit_cutout layout. It holds public final references
 * to the done button, the reset button, the bottom bar and the VideoCutBar, plus one bindable
 * EditCutOutViewModel slot. Every static factory ends in ViewDataBinding, with
 * R.layout.fragment_edit_cutout always as the layout: inflateInternal builds a fresh view tree,
 * and bind wraps one that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component. Storing the view model and scheduling the rebind are left
 * to the subclass.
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
import com.ixvarex.dev.videocompress.app.ui.edit.cutout.EditCutOutViewModel;
import com.luza.videocutbar.VideoCutBar;

public abstract class FragmentEditCutoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatImageButton btnReset;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final VideoCutBar vcbEditCutout;

  /**
   * Stays null until a subclass setter assigns it; getCutoutViewModel returns it as is.
   */
  @Bindable
  protected EditCutOutViewModel mCutoutViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the cutout subclass passes
   * 1, for the isEditing LiveData.
   */
  protected FragmentEditCutoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDone, AppCompatImageButton btnReset, RelativeLayout rlBottom,
      VideoCutBar vcbEditCutout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnReset = btnReset;
    this.rlBottom = rlBottom;
    this.vcbEditCutout = vcbEditCutout;
  }

  /**
   * Abstract here, so the implementing subclass controls how a new model reaches the views.
   */
  public abstract void setCutoutViewModel(@Nullable EditCutOutViewModel cutoutViewModel);

  @Nullable
  public EditCutOutViewModel getCutoutViewModel() {
    return mCutoutViewModel;
  }

  @NonNull
  public static FragmentEditCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_cutout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_cutout, null, false, component);
  }

  public static FragmentEditCutoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCutoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one; the layout id selects which binding
    // class the base class builds.
    return (FragmentEditCutoutBinding)bind(component, view, R.layout.fragment_edit_cutout);
  }
}

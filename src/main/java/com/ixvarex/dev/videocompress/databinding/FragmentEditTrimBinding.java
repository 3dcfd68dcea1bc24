/*
 * Declares the typed binding for the fragment_edit_trim layout, with the same shape as the cutout
 * binding: done and reset buttons, the bottom bar, a VideoCutBar and one bindable
 * EditTrimViewModel slot. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.fragment_edit_trim, and the component-less overloads supply DataBindingUtil's default
 * component. A subclass must implement setTrimViewModel and decide how the model reaches the
 * views.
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
import com.ixvarex.dev.videocompress.app.ui.edit.trim.EditTrimViewModel;
import com.luza.videocutbar.VideoCutBar;

public abstract class FragmentEditTrimBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatImageButton btnReset;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final VideoCutBar vcbEditTrim;

  /**
   * Stays null until a subclass setter assigns it; getTrimViewModel returns it as is.
   */
  @Bindable
  protected EditTrimViewModel mTrimViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use; the
   * views arrive already cast from the mapped array.
   */
  protected FragmentEditTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDone, AppCompatImageButton btnReset, RelativeLayout rlBottom,
      VideoCutBar vcbEditTrim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnReset = btnReset;
    this.rlBottom = rlBottom;
    this.vcbEditTrim = vcbEditTrim;
  }

  public abstract void setTrimViewModel(@Nullable EditTrimViewModel trimViewModel);

  @Nullable
  public EditTrimViewModel getTrimViewModel() {
    return mTrimViewModel;
  }

  @NonNull
  public static FragmentEditTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_trim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller attaches the returned
    // root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_trim, null, false, component);
  }

  public static FragmentEditTrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditTrimBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree, using the layout id to select the binding class.
    return (FragmentEditTrimBinding)bind(component, view, R.layout.fragment_edit_trim);
  }
}

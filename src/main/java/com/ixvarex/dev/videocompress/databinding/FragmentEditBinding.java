/*
 * Declares the typed holder for the fragment_edit layout and the EditViewModel it shows. Each
 * public final field references one view, or the included loading layout's binding, and the
 * constructor sets each one once. The protected mEditVM slot holds the view model that the
 * subclass reads when it binds and handles clicks. The static inflate overloads create the layout
 * and the bind overloads wrap a view that already exists. The short forms fill in
 * DataBindingUtil's default component and hand off to the deprecated forms that take a component.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.edit.EditViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Abstract because setEditVM and all the binding work live in FragmentEditBindingImpl. Callers
 * keep this type, get it from inflate or bind, and then set the view model.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout btCutOut;

    @NonNull
    public final RelativeLayout btSpeed;

    @NonNull
    public final RelativeLayout btTrim;

    @NonNull
    public final AppCompatImageButton btnCancel;

    /**
     * A nested binding rather than a View. Its root view is reached through getRoot(). The
     * subclass drives the root's visibility and the loading text and progress, and runs its
     * bindings as part of its own pass.
     */
    @NonNull
    public final LayoutLoadingCompressBinding clLoading;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final FrameLayout frPlayer;

    @NonNull
    public final FrameLayout frTools;

    @NonNull
    public final Guideline guide74;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final RelativeLayout layoutPlayVideo;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final ImageButton mPlayVideoEdit;

    @NonNull
    public final SeekBar mSeekBarEdit;

    @NonNull
    public final TextView mTimeEndEdit;

    @NonNull
    public final TextView mTimeStartEdit;

    @NonNull
    public final PlayerView playerViewEdit;

    @NonNull
    public final RelativeLayout rlEdit;

    @NonNull
    public final RelativeLayout rlSeekbar;

    @NonNull
    public final RelativeLayout toolBarEdit;

    @NonNull
    public final AppCompatTextView txtNext;

    /**
     * Null until setEditVM is called. A null value is allowed: bindings then fall back to null,
     * false or 0, and clicks do nothing.
     */
    @Bindable
    protected EditViewModel mEditVM;

    /**
     * The views arrive already located and cast by the subclass. _localFieldCount is the number of
     * observable slots the subclass watches, which is 8 in FragmentEditBindingImpl, matching ids 0
     * to 7 in its onFieldChange.
     */
    protected FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout btCutOut, RelativeLayout btSpeed, RelativeLayout btTrim,
                                  AppCompatImageButton btnCancel,
                                  LayoutLoadingCompressBinding clLoading, FrameLayout flTop, FrameLayout frPlayer,
                                  FrameLayout frTools, Guideline guide74, AppCompatImageButton imgBack,
                                  RelativeLayout layoutPlayVideo, LinearLayout llMenu, ImageButton mPlayVideoEdit,
                                  SeekBar mSeekBarEdit, TextView mTimeEndEdit, TextView mTimeStartEdit,
                                  PlayerView playerViewEdit, RelativeLayout rlEdit, RelativeLayout rlSeekbar,
                                  RelativeLayout toolBarEdit, AppCompatTextView txtNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCutOut = btCutOut;
        this.btSpeed = btSpeed;
        this.btTrim = btTrim;
        this.btnCancel = btnCancel;
        this.clLoading = clLoading;
        this.flTop = flTop;
        this.frPlayer = frPlayer;
        this.frTools = frTools;
        this.guide74 = guide74;
        this.imgBack = imgBack;
        this.layoutPlayVideo = layoutPlayVideo;
        this.llMenu = llMenu;
        this.mPlayVideoEdit = mPlayVideoEdit;
        this.mSeekBarEdit = mSeekBarEdit;
        this.mTimeEndEdit = mTimeEndEdit;
        this.mTimeStartEdit = mTimeStartEdit;
        this.playerViewEdit = playerViewEdit;
        this.rlEdit = rlEdit;
        this.rlSeekbar = rlSeekbar;
        this.toolBarEdit = toolBarEdit;
        this.txtNext = txtNext;
    }

    /**
     * The implementation stores the model, marks the binding dirty, notifies BR.editVM observers
     * and schedules a rebind. The views therefore change on the next binding pass, not during this
     * call.
     */
    public abstract void setEditVM(@Nullable EditViewModel editVM);

    /**
     * Returns the field as it stands and does not wait for a pending rebind.
     */
    @Nullable
    public EditViewModel getEditVM() {
        return mEditVM;
    }

    /**
     * Passing root lets the inflated layout take layout parameters from the parent. The view is
     * added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates R.layout.fragment_edit, so the returned binding's fields match that
        // layout.
        return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, root, attachToRoot, component);
    }

    /**
     * Same as passing a null root with attachToRoot false, so the caller must add getRoot() to a
     * parent itself.
     */
    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, null, false, component);
    }

    /**
     * Meant for a view that was inflated from fragment_edit. In the overload below, the result of
     * the base bind is cast to this type.
     */
    public static FragmentEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditBinding)bind(component, view, R.layout.fragment_edit);
    }
}

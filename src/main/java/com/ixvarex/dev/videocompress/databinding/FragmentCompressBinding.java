/*
 * Gives typed access to every view in the fragment_compress layout, plus a bindable
 * CompressViewModel slot. Callers get an instance from one of the static inflate or bind
 * factories. The inflate factories build the view tree from R.layout.fragment_compress. The bind
 * factories wrap a view tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so both routes end in the
 * same ViewDataBinding call.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.compress.CompressViewModel;
import com.ixvarex.dev.videocompress.app.utils.RadiusSeekBar;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Deprecation warnings are suppressed because the overloads without a component call this class's
 * own deprecated overloads.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentCompressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCustom;

  @NonNull
  public final ConstraintLayout clCustomResolution;

  @NonNull
  public final ConstraintLayout clDynamicResolution;

  /**
   * This field is a nested binding object rather than a View, so the included loading layout's
   * views are reached through its own fields.
   */
  @NonNull
  public final LayoutLoadingCompressBinding clLoading;

  @NonNull
  public final ConstraintLayout clResolution;

  @NonNull
  public final ConstraintLayout clStaticResolution;

  @NonNull
  public final ConstraintLayout clVolume;

  /**
   * The two guidelines split the screen between the video region and the controller region; they
   * are exposed only so code can read or move those split points.
   */
  @NonNull
  public final Guideline guideRegionController;

  @NonNull
  public final Guideline guideRegionVideo;

  @NonNull
  public final RelativeLayout layoutPlayVideo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCustomQuality;

  @NonNull
  public final LinearLayout llCustomResolution;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final AppCompatImageButton mPlayVideoEdit;

  @NonNull
  public final SeekBar mSeekBarEdit;

  @NonNull
  public final TextView mTimeEndEdit;

  @NonNull
  public final PlayerView playerViewCompress;

  @NonNull
  public final RadiusSeekBar radiusSb;

  @NonNull
  public final RecyclerView rcvResolution;

  @NonNull
  public final ConstraintLayout rootCompressFragment;

  @NonNull
  public final FrameLayout rootFragment;

  @NonNull
  public final SeekBar sbBitrate;

  @NonNull
  public final SeekBar sbVideoResolution;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvPercentBitrate;

  @NonNull
  public final TextView tvVideoResolution;

  @NonNull
  public final TextView txtVolulume;

  /**
   * This field is read through getCompressVM and is never assigned in this class, so it keeps the
   * Java default of null unless setCompressVM's implementation stores a value.
   */
  @Bindable
  protected CompressViewModel mCompressVM;

  /**
   * Each view argument is copied into the final field of the same name, so the final fields are
   * fixed once construction ends. _localFieldCount is passed unchanged to ViewDataBinding, which
   * uses it to size its tracking of observed values.
   */
  protected FragmentCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCustom, ConstraintLayout clCustomResolution,
      ConstraintLayout clDynamicResolution, LayoutLoadingCompressBinding clLoading,
      ConstraintLayout clResolution, ConstraintLayout clStaticResolution,
      ConstraintLayout clVolume, Guideline guideRegionController, Guideline guideRegionVideo,
      RelativeLayout layoutPlayVideo, View line, LinearLayout llCustomQuality,
      LinearLayout llCustomResolution, LinearLayout llResolution, LinearLayout llVolume,
      AppCompatImageButton mPlayVideoEdit, SeekBar mSeekBarEdit, TextView mTimeEndEdit,
      PlayerView playerViewCompress, RadiusSeekBar radiusSb, RecyclerView rcvResolution,
      ConstraintLayout rootCompressFragment, FrameLayout rootFragment, SeekBar sbBitrate,
      SeekBar sbVideoResolution, TextView tvBitrate, TextView tvPercentBitrate,
      TextView tvVideoResolution, TextView txtVolulume) {
    // Java requires the super call to come first; the final fields are assigned only after the
    // base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustom = btnCustom;
    this.clCustomResolution = clCustomResolution;
    this.clDynamicResolution = clDynamicResolution;
    this.clLoading = clLoading;
    this.clResolution = clResolution;
    this.clStaticResolution = clStaticResolution;
    this.clVolume = clVolume;
    this.guideRegionController = guideRegionController;
    this.guideRegionVideo = guideRegionVideo;
    this.layoutPlayVideo = layoutPlayVideo;
    this.line = line;
    this.llCustomQuality = llCustomQuality;
    this.llCustomResolution = llCustomResolution;
    this.llResolution = llResolution;
    this.llVolume = llVolume;
    this.mPlayVideoEdit = mPlayVideoEdit;
    this.mSeekBarEdit = mSeekBarEdit;
    this.mTimeEndEdit = mTimeEndEdit;
    this.playerViewCompress = playerViewCompress;
    this.radiusSb = radiusSb;
    this.rcvResolution = rcvResolution;
    this.rootCompressFragment = rootCompressFragment;
    this.rootFragment = rootFragment;
    this.sbBitrate = sbBitrate;
    this.sbVideoResolution = sbVideoResolution;
    this.tvBitrate = tvBitrate;
    this.tvPercentBitrate = tvPercentBitrate;
    this.tvVideoResolution = tvVideoResolution;
    this.txtVolulume = txtVolulume;
  }

  /**
   * This setter is abstract, so the subclass decides how assigning a new view model updates the
   * bound views.
   */
  public abstract void setCompressVM(CompressViewModel compressVM);

  @Nullable
  public CompressViewModel getCompressVM() {
    return mCompressVM;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters for the top element.
   */
  @NonNull
  public static FragmentCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces the same hierarchy and differs
    // only in parent handling and component.
    return ViewDataBinding.<FragmentCompressBinding>inflateInternal(inflater, R.layout.fragment_compress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the root element's layout_* attributes are not
    // resolved until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompressBinding>inflateInternal(inflater, R.layout.fragment_compress, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_compress layout for its children to
   * match these fields.
   */
  @NonNull
  public static FragmentCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding tied to this layout id, so the cast is needed to
    // return this type.
    return (FragmentCompressBinding)bind(component, view, R.layout.fragment_compress);
  }
}

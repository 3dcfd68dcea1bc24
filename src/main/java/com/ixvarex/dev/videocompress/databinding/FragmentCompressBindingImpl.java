/*
 * Binds the compress screen's views to a CompressViewModel. When the model is set, or one of its
 * LiveData fields changes, a bit is set in mDirtyFlags and a rebind is requested. executeBindings
 * then takes and clears those bits under a lock, reads only the values whose bits are set, and
 * pushes them into text, visibility, icon and seek-bar listener bindings. Five click wrappers
 * carry ids 1 to 5 and land in _internalCallbackOnClick, which calls the matching model method.
 * The included loading layout has its own binding; invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to it.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt;

/**
 * Implements the click Listener interface so that every wrapper built in the constructor calls
 * back into this object with its source id. The model field mCompressVM is inherited, not declared
 * here.
 */
public class FragmentCompressBindingImpl extends FragmentCompressBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout include: the root at slot 0 includes layout_loading_compress, and its
     * binding is stored at slot 17 of the 35-slot array, which the constructor hands to the
     * superclass as clLoading.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, so mapBindings finds them by id rather than
     * by tag; they fill slots 18 to 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the bindings array: slots 0 to 34, covering tagged views, the include
        // and the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_compress"},
            new int[] {17},
            new int[] {com.ixvarex.dev.videocompress.R.layout.layout_loading_compress});
        // Each put pairs a layout id with its slot; for example, rootCompressFragment lands in
        // slot 18 and is passed to the superclass from bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.rootCompressFragment, 18);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.playerViewCompress, 19);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.guide_region_video, 20);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.layoutPlayVideo, 21);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.mSeekBarEdit, 22);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.guide_region_controller, 23);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.line, 24);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.clVolume, 25);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.llVolume, 26);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.txtVolulume, 27);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.radiusSb, 28);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.clResolution, 29);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.llResolution, 30);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.rcvResolution, 31);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.clCustomResolution, 32);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.llCustomResolution, 33);
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.llCustomQuality, 34);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Label view; clicking it runs onClickCustom, the same model call as btnCustom.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Compress trigger; it is the only view wired through onDeBoundClickGlobal, and it routes to
     * onClickCompress.
     */
    @NonNull
    private final com.ixvarex.dev.videocompress.app.utils.ImageClickAnimView mboundView2;
    /**
     * Shows the size of the current video, formatted by bindTextFileSize.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the current resolution Size through bindTextResolution.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the volume progress as the value followed by " %", for example 75 gives "75 %".
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    private final android.view.View.OnClickListener mCallbackCustomLabel;
    /**
     * Like mCallbackCustomLabel, these wrappers are created once in the constructor with fixed
     * ids. They are attached to views only in the full-invalidation branch of executeBindings.
     */
    private final android.view.View.OnClickListener mCallbackBack;
    private final android.view.View.OnClickListener mCallbackCompress;
    private final android.view.View.OnClickListener mCallbackPlayPause;
    private final android.view.View.OnClickListener mCallbackCustomButton;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills a 35-entry array with the views and the
     * include binding, using sIncludes and sViewsWithIds; the private constructor then reads views
     * out of it by slot.
     */
    public FragmentCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot to its view type; the slot numbers must match the layout, or the casts
     * fail.
     */
    private FragmentCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, ids 0 to 9, and it matches the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ixvarex.dev.videocompress.databinding.LayoutLoadingCompressBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[19]
            , (com.ixvarex.dev.videocompress.app.utils.RadiusSeekBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            );
        // Bound views are located through their tags during mapBindings; each tag is cleared once
        // the view is held in a field.
        this.btnCustom.setTag(null);
        this.clDynamicResolution.setTag(null);
        // Registers the included loading binding as a child, so its changes are reported here;
        // onFieldChange receives them as local id 8.
        setContainedBinding(this.clLoading);
        this.clStaticResolution.setTag(null);
        this.mPlayVideoEdit.setTag(null);
        this.mTimeEndEdit.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.ixvarex.dev.videocompress.app.utils.ImageClickAnimView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootFragment.setTag(null);
        this.sbBitrate.setTag(null);
        this.sbVideoResolution.setTag(null);
        this.tvBitrate.setTag(null);
        this.tvPercentBitrate.setTag(null);
        this.tvVideoResolution.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallbackCustomLabel = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 5);
        // The id passed here selects the case in _internalCallbackOnClick: 1 back, 2 compress, 3
        // play/pause, 4 custom button, 5 custom label.
        mCallbackBack = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        mCallbackCompress = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 2);
        mCallbackPlayPause = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 3);
        mCallbackCustomButton = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 4);
        // Runs last, after every field and wrapper exists, so the first executeBindings pass sees
        // bit 0x800 and wires everything.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 instead of OR-ing. Because 0x800 is part of every mask tested
     * in executeBindings, this single bit reruns every branch, including the one-time click
     * wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        clLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included loading binding still
     * has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.compressVM is accepted; any other id leaves the model untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.compressVM == variableId) {
            setCompressVM((com.ixvarex.dev.videocompress.app.ui.compress.CompressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which is in every mask except the 0x800-only click branch. A new model
     * therefore makes every LiveData be read and registered again, but the click wiring is not
     * redone; clicks read mCompressVM when they fire, so they follow the new model anyway.
     */
    @Override
    public void setCompressVM(@Nullable com.ixvarex.dev.videocompress.app.ui.compress.CompressViewModel CompressVM) {
        this.mCompressVM = CompressVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.compressVM);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding, so LiveData observed there follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to one dirty bit: 0 currentVideoCompress 0x1, 1 resolutionProgress
     * 0x2, 2 isCustomResolution 0x4, 3 isVideoPlaying 0x8, 4 currentResolution 0x10, 5
     * isCompressing 0x20, 6 bitrateCustomVideo 0x40, 7 bitrateProgress 0x80, 8 clLoading 0x100, 9
     * volumeProgress 0x200. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompressVMCurrentVideoCompress((androidx.lifecycle.MutableLiveData<com.ixvarex.dev.videocompress.app.model.Video>) object, fieldId);
            case 1 :
                return onChangeCompressVMResolutionProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCompressVMIsCustomResolution((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCompressVMIsVideoPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCompressVMCurrentResolution((androidx.lifecycle.MutableLiveData<android.util.Size>) object, fieldId);
            case 5 :
                return onChangeCompressVMIsCompressing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCompressVMBitrateCustomVideo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeCompressVMBitrateProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeClLoading((com.ixvarex.dev.videocompress.databinding.LayoutLoadingCompressBinding) object, fieldId);
            case 9 :
                return onChangeCompressVMVolumeProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for a whole-object change (BR._all). That is how these
     * observed fields report updates here; any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeCompressVMCurrentVideoCompress(androidx.lifecycle.MutableLiveData<com.ixvarex.dev.videocompress.app.model.Video> CompressVMCurrentVideoCompress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompressVMResolutionProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> CompressVMResolutionProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompressVMIsCustomResolution(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CompressVMIsCustomResolution, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompressVMIsVideoPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CompressVMIsVideoPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompressVMCurrentResolution(androidx.lifecycle.MutableLiveData<android.util.Size> CompressVMCurrentResolution, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompressVMIsCompressing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CompressVMIsCompressing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompressVMBitrateCustomVideo(androidx.lifecycle.MutableLiveData<java.lang.Integer> CompressVMBitrateCustomVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompressVMBitrateProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> CompressVMBitrateProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClLoading(com.ixvarex.dev.videocompress.databinding.LayoutLoadingCompressBinding ClLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompressVMVolumeProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> CompressVMVolumeProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags inside the lock, so a change arriving during this pass sets fresh
     * bits for the next pass instead of being lost. Values are computed first and applied to views
     * afterwards, each step gated by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> compressVMVolumeProgress = null;
        java.lang.Integer compressVMVolumeProgressGetValue = null;
        java.lang.String compressVMVolumeProgressJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> compressVMResolutionProgress = null;
        java.lang.Integer compressVMResolutionProgressGetValue = null;
        java.lang.String compressVMResolutionProgressJavaLangString = null;
        com.ixvarex.dev.videocompress.app.ui.compress.CompressViewModel compressVM = mCompressVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> compressVMIsCustomResolution = null;
        boolean compressVMIsCustomResolutionGetValue = false;
        int compressVMIsCustomResolutionViewVISIBLEViewGONE = 0;
        int compressVMIsCustomResolutionViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> compressVMIsVideoPlaying = null;
        boolean compressVMIsVideoPlayingGetValue = false;
        android.graphics.drawable.Drawable compressVMIsVideoPlayingMPlayVideoEditAndroidDrawableIcCompressPlayMPlayVideoEditAndroidDrawableIcCompressPause = null;
        androidx.lifecycle.MutableLiveData<android.util.Size> compressVMCurrentResolution = null;
        android.util.Size compressVMCurrentResolutionGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ixvarex.dev.videocompress.app.model.Video> compressVMCurrentVideoCompress1 = null;
        com.ixvarex.dev.videocompress.app.model.Video compressVMCurrentVideoCompress = null;
        long compressVMCurrentVideoCompressSize = 0L;
        long compressVMCurrentVideoCompressDuration = 0L;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> compressVMIsCompressing = null;
        boolean compressVMIsCompressingGetValue = false;
        int compressVMIsCompressingViewVISIBLEViewGONE = 0;
        androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged compressVMResolutionProgressChangedListener = null;
        androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged compressVMBitrateProgressChangedListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> compressVMBitrateCustomVideo = null;
        java.lang.Integer compressVMBitrateCustomVideoGetValue = null;
        int compressVMBitrateCustomVideo1000 = 0;
        java.lang.String compressVMBitrateCustomVideo1000KbitsSecs = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> compressVMBitrateProgress = null;
        java.lang.Integer compressVMBitrateProgressGetValue = null;
        java.lang.String compressVMBitrateProgressJavaLangString = null;

        // 0xeff is 0x800, 0x400 and 0x200 plus the low byte of LiveData bits 0x1 to 0x80, that is
        // every bit except the included binding's 0x100.
        if ((dirtyFlags & 0xeffL) != 0) {



                // read compressVM
                compressVM = mCompressVM;
        }
        // 0xc01 means full invalidation, a new model, or a currentVideoCompress change. For
        // example, flags of 0x1 alone pass this test but skip every other LiveData branch.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (compressVM != null) {
                    // read compressVM.currentVideoCompress
                    compressVMCurrentVideoCompress1 = compressVM.getCurrentVideoCompress();
                }
                // Binds slot 0 to this LiveData so later updates come back through onFieldChange
                // with id 0; with a null model it is passed null.
                updateLiveDataRegistration(0, compressVMCurrentVideoCompress1);


                if (compressVMCurrentVideoCompress1 != null) {
                    // read compressVM.currentVideoCompress.getValue()
                    compressVMCurrentVideoCompress = compressVMCurrentVideoCompress1.getValue();
                }


                // A null Video leaves size and duration at 0, so the duration and size text
                // adapters receive 0.
                if (compressVMCurrentVideoCompress != null) {
                    // read compressVM.currentVideoCompress.size
                    compressVMCurrentVideoCompressSize = compressVMCurrentVideoCompress.getSize();
                    // read compressVM.currentVideoCompress.duration
                    compressVMCurrentVideoCompressDuration = compressVMCurrentVideoCompress.getDuration();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (compressVM != null) {
                    // read compressVM.resolutionProgress
                    compressVMResolutionProgress = compressVM.getResolutionProgress();
                }
                updateLiveDataRegistration(1, compressVMResolutionProgress);


                // A null value flows into the string concatenation as "null", giving "null%"; a
                // value of 40 gives "40%".
                if (compressVMResolutionProgress != null) {
                    // read compressVM.resolutionProgress.getValue()
                    compressVMResolutionProgressGetValue = compressVMResolutionProgress.getValue();
                }


                // read (compressVM.resolutionProgress.getValue()) + (`%`)
                compressVMResolutionProgressJavaLangString = (compressVMResolutionProgressGetValue) + ("%");
        }
        // True makes the dynamic resolution block visible and the static one gone; false or null
        // reverses that. safeUnbox turns null into false.
        if ((dirtyFlags & 0xc04L) != 0) {

                if (compressVM != null) {
                    // read compressVM.isCustomResolution
                    compressVMIsCustomResolution = compressVM.isCustomResolution();
                }
                updateLiveDataRegistration(2, compressVMIsCustomResolution);


                // read compressVM.isCustomResolution.getValue()
                compressVMIsCustomResolutionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(compressVMIsCustomResolution != null ? compressVMIsCustomResolution.getValue() : null);
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (compressVMIsCustomResolutionGetValue) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }


                // read ((compressVM.isCustomResolution) ? (View.VISIBLE) : (View.GONE))
                compressVMIsCustomResolutionViewVISIBLEViewGONE = (compressVMIsCustomResolutionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read ((compressVM.isCustomResolution) ? (View.GONE) : (View.VISIBLE))
                compressVMIsCustomResolutionViewGONEViewVISIBLE = (compressVMIsCustomResolutionGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // safeUnbox turns a null playing flag into false, which selects ic_compress_pause; true
        // selects ic_compress_play. The drawable is loaded with mPlayVideoEdit's context.
        if ((dirtyFlags & 0xc08L) != 0) {

                if (compressVM != null) {
                    // read compressVM.isVideoPlaying
                    compressVMIsVideoPlaying = compressVM.isVideoPlaying();
                }
                updateLiveDataRegistration(3, compressVMIsVideoPlaying);


                // read compressVM.isVideoPlaying.getValue()
                compressVMIsVideoPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(compressVMIsVideoPlaying != null ? compressVMIsVideoPlaying.getValue() : null);
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (compressVMIsVideoPlayingGetValue) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read (compressVM.isVideoPlaying) ? (@drawable/ic_compress_play) : (@drawable/ic_compress_pause)
                compressVMIsVideoPlayingMPlayVideoEditAndroidDrawableIcCompressPlayMPlayVideoEditAndroidDrawableIcCompressPause = (compressVMIsVideoPlayingGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mPlayVideoEdit.getContext(), R.drawable.ic_compress_play)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mPlayVideoEdit.getContext(), R.drawable.ic_compress_pause));
        }
        // The Size is passed on as read, so a null LiveData or a null value reaches
        // bindTextResolution as null.
        if ((dirtyFlags & 0xc10L) != 0) {

                if (compressVM != null) {
                    // read compressVM.currentResolution
                    compressVMCurrentResolution = compressVM.getCurrentResolution();
                }
                updateLiveDataRegistration(4, compressVMCurrentResolution);


                if (compressVMCurrentResolution != null) {
                    // read compressVM.currentResolution.getValue()
                    compressVMCurrentResolutionGetValue = compressVMCurrentResolution.getValue();
                }
        }
        // While compressing, the loading overlay root is VISIBLE; otherwise, including when the
        // value is null, it is GONE.
        if ((dirtyFlags & 0xc20L) != 0) {

                if (compressVM != null) {
                    // read compressVM.isCompressing
                    compressVMIsCompressing = compressVM.isCompressing();
                }
                updateLiveDataRegistration(5, compressVMIsCompressing);


                // read compressVM.isCompressing.getValue()
                compressVMIsCompressingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(compressVMIsCompressing != null ? compressVMIsCompressing.getValue() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (compressVMIsCompressingGetValue) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read ((compressVM.isCompressing) ? (View.VISIBLE) : (View.GONE))
                compressVMIsCompressingViewVISIBLEViewGONE = (compressVMIsCompressingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The two progress listeners are plain properties rather than LiveData, so they are
        // re-read only on full invalidation or a model change (0xc00), never on a LiveData update.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (compressVM != null) {
                    // read compressVM.resolutionProgressChangedListener
                    compressVMResolutionProgressChangedListener = compressVM.getResolutionProgressChangedListener();
                    // read compressVM.bitrateProgressChangedListener
                    compressVMBitrateProgressChangedListener = compressVM.getBitrateProgressChangedListener();
                }
        }
        // The bitrate is divided by 1000 with integer division: 2500000 gives "2500 kbits/secs",
        // 1999 gives "1 kbits/secs", and null unboxes to 0, giving "0 kbits/secs".
        if ((dirtyFlags & 0xc40L) != 0) {

                if (compressVM != null) {
                    // read compressVM.bitrateCustomVideo
                    compressVMBitrateCustomVideo = compressVM.getBitrateCustomVideo();
                }
                updateLiveDataRegistration(6, compressVMBitrateCustomVideo);


                if (compressVMBitrateCustomVideo != null) {
                    // read compressVM.bitrateCustomVideo.getValue()
                    compressVMBitrateCustomVideoGetValue = compressVMBitrateCustomVideo.getValue();
                }


                // read (compressVM.bitrateCustomVideo.getValue()) / (1000)
                compressVMBitrateCustomVideo1000 = (androidx.databinding.ViewDataBinding.safeUnbox(compressVMBitrateCustomVideoGetValue)) / (1000);


                // read ((compressVM.bitrateCustomVideo.getValue()) / (1000)) + (` kbits/secs`)
                compressVMBitrateCustomVideo1000KbitsSecs = (compressVMBitrateCustomVideo1000) + (" kbits/secs");
        }
        // Same pattern as resolution progress: 60 gives "60%" on tvPercentBitrate.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (compressVM != null) {
                    // read compressVM.bitrateProgress
                    compressVMBitrateProgress = compressVM.getBitrateProgress();
                }
                updateLiveDataRegistration(7, compressVMBitrateProgress);


                if (compressVMBitrateProgress != null) {
                    // read compressVM.bitrateProgress.getValue()
                    compressVMBitrateProgressGetValue = compressVMBitrateProgress.getValue();
                }


                // read (compressVM.bitrateProgress.getValue()) + (`%`)
                compressVMBitrateProgressJavaLangString = (compressVMBitrateProgressGetValue) + ("%");
        }
        // 0xe00 is 0x800, 0x400 and volumeProgress's 0x200; the text keeps a space before the
        // percent sign.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (compressVM != null) {
                    // read compressVM.volumeProgress
                    compressVMVolumeProgress = compressVM.getVolumeProgress();
                }
                updateLiveDataRegistration(9, compressVMVolumeProgress);


                if (compressVMVolumeProgress != null) {
                    // read compressVM.volumeProgress.getValue()
                    compressVMVolumeProgressGetValue = compressVMVolumeProgress.getValue();
                }


                // read (compressVM.volumeProgress.getValue()) + (` %`)
                compressVMVolumeProgressJavaLangString = (compressVMVolumeProgressGetValue) + (" %");
        }
        // Runs only under 0x800, that is on the first pass and after invalidateAll; setCompressVM
        // alone does not enter it.
        if ((dirtyFlags & 0x800L) != 0) {

            BindingUtilsKt.onDeBoundClick(this.btnCustom, mCallbackCustomButton);
            // The loading text comes from a string resource, not from the model, so it needs to be
            // set only on full invalidation.
            this.clLoading.setContentLoading(getRoot().getResources().getString(R.string._compressing));
            BindingUtilsKt.onDeBoundClick(this.mPlayVideoEdit, mCallbackPlayPause);
            BindingUtilsKt.onDeBoundClick(this.mboundView1, mCallbackBack);
            BindingUtilsKt.onDeBoundClick(this.mboundView11, mCallbackCustomLabel);
            BindingUtilsKt.onDeBoundClickGlobal(this.mboundView2, mCallbackCompress);
        }
        // Both blocks are set in the same step from one boolean, so exactly one of the two is
        // visible.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.clDynamicResolution.setVisibility(compressVMIsCustomResolutionViewVISIBLEViewGONE);
            this.clStaticResolution.setVisibility(compressVMIsCustomResolutionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Visibility is applied to the included layout's root, not to a view held by this
            // binding.
            this.clLoading.getRoot().setVisibility(compressVMIsCompressingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mPlayVideoEdit, compressVMIsVideoPlayingMPlayVideoEditAndroidDrawableIcCompressPlayMPlayVideoEditAndroidDrawableIcCompressPause);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Both values come from the same Video read; when only currentVideoCompress changes,
            // both texts refresh together.
            BindingUtilsKt.bindTextFileDuration(this.mTimeEndEdit, compressVMCurrentVideoCompressDuration);
            BindingUtilsKt.bindTextFileSize(this.mboundView3, compressVMCurrentVideoCompressSize);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            BindingUtilsKt.bindTextResolution(this.mboundView4, compressVMCurrentResolutionGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, compressVMVolumeProgressJavaLangString);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Only the progress-changed slot is filled; start, stop and inverse-binding slots are
            // passed as null, so only progress changes reach the model's listeners.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbBitrate, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, compressVMBitrateProgressChangedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbVideoResolution, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, compressVMResolutionProgressChangedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBitrate, compressVMBitrateCustomVideo1000KbitsSecs);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentBitrate, compressVMBitrateProgressJavaLangString);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoResolution, compressVMResolutionProgressJavaLangString);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(clLoading);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mCompressVM once into a local and calls it only if it is non-null, so a
        // click before the model is set does nothing. A setter running at the same moment cannot
        // swap the model between the check and the call.
        switch(sourceId) {
            // Source id 1 is the back button mboundView1.
            case 1: {
                // localize variables for thread safety
                com.ixvarex.dev.videocompress.app.ui.compress.CompressViewModel compressVM = mCompressVM;
                // compressVM != null
                boolean compressVMJavaLangObjectNull = false;
                // compressVM != null
                compressVMJavaLangObjectNull = (compressVM) != (null);
                if (compressVMJavaLangObjectNull) {


                    compressVM.onClickBack();
                }
                break;
            }
            // Source id 2 is the compress view mboundView2, wired through onDeBoundClickGlobal.
            case 2: {
                // localize variables for thread safety
                com.ixvarex.dev.videocompress.app.ui.compress.CompressViewModel compressVM = mCompressVM;
                // compressVM != null
                boolean compressVMJavaLangObjectNull = false;
                // compressVM != null
                compressVMJavaLangObjectNull = (compressVM) != (null);
                if (compressVMJavaLangObjectNull) {


                    compressVM.onClickCompress();
                }
                break;
            }
            // Source id 3 is mPlayVideoEdit; the model toggles the player, and its isVideoPlaying
            // LiveData then drives the icon.
            case 3: {
                // localize variables for thread safety
                com.ixvarex.dev.videocompress.app.ui.compress.CompressViewModel compressVM = mCompressVM;
                // compressVM != null
                boolean compressVMJavaLangObjectNull = false;
                // compressVM != null
                compressVMJavaLangObjectNull = (compressVM) != (null);
                if (compressVMJavaLangObjectNull) {


                    compressVM.onChangeStatePlayer();
                }
                break;
            }
            // Source id 4 is btnCustom; source id 5 runs the same model call.
            case 4: {
                // localize variables for thread safety
                com.ixvarex.dev.videocompress.app.ui.compress.CompressViewModel compressVM = mCompressVM;
                // compressVM != null
                boolean compressVMJavaLangObjectNull = false;
                // compressVM != null
                compressVMJavaLangObjectNull = (compressVM) != (null);
                if (compressVMJavaLangObjectNull) {


                    compressVM.onClickCustom();
                }
                break;
            }
            // Source id 5 is the label mboundView11, sharing onClickCustom with the button.
            case 5: {
                // localize variables for thread safety
                com.ixvarex.dev.videocompress.app.ui.compress.CompressViewModel compressVM = mCompressVM;
                // compressVM != null
                boolean compressVMJavaLangObjectNull = false;
                // compressVM != null
                compressVMJavaLangObjectNull = (compressVM) != (null);
                if (compressVMJavaLangObjectNull) {


                    compressVM.onClickCustom();
                }
                break;
            }
        }
    }
}

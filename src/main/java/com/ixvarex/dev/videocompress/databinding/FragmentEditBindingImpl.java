/*
 * Binds the edit screen's layout to an EditViewModel. The constructor locates the views, creates
 * seven click callbacks and calls invalidateAll. setEditVM and LiveData change notices set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes those bits, clears them and
 * refreshes only the views whose bits are set. Bits 0x1 to 0x80 belong to the eight observed
 * sources in onFieldChange order (0x20 is the included loading binding), 0x100 to replacing the
 * view model and 0x200 to a full invalidation. Clicks come back through _internalCallbackOnClick,
 * which calls one view-model method per source id. The included loading binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt;
import com.ixvarex.dev.videocompress.generated.callback.OnClickListener;

/**
 * Implements the callback Listener interface so that every OnClickListener created here can call
 * back into _internalCallbackOnClick with its numeric id.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up 22 binding slots, the same count passed to mapBindings. The root, slot 0,
        // includes layout_loading_compress, whose binding lands at index 16 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_compress"},
            new int[] {16},
            new int[] {R.layout.layout_loading_compress});
        // These views are found by resource id instead of by binding tag, and they fill indices 17
        // to 21. executeBindings never updates them; they are only kept as references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTop, 17);
        sViewsWithIds.put(R.id.frPlayer, 18);
        sViewsWithIds.put(R.id.playerViewEdit, 19);
        sViewsWithIds.put(R.id.layoutPlayVideo, 20);
        sViewsWithIds.put(R.id.guide_74, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each callback wraps this binding with a fixed source id from 1 to 7, assigned in the
     * constructor. The id, not the field name, decides which view-model method a click reaches.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;

    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills a 22-element array by slot
        // index. That array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the index layout set up above: for example, index 16 is the included
        // loading binding, 17 to 21 are the id-only views, and 0 is read afterwards as the
        // ConstraintLayout root.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.ixvarex.dev.videocompress.databinding.LayoutLoadingCompressBinding) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that were used to locate the views, so view tags are free once mapping
        // is done.
        this.btCutOut.setTag(null);
        this.btSpeed.setTag(null);
        this.btTrim.setTag(null);
        this.btnCancel.setTag(null);
        // Registers the included binding as contained in this one. Its pending work is then
        // checked in hasPendingBindings and run through executeBindingsOn at the end of each pass.
        setContainedBinding(this.clLoading);
        this.frTools.setTag(null);
        this.imgBack.setTag(null);
        this.llMenu.setTag(null);
        this.mPlayVideoEdit.setTag(null);
        this.mSeekBarEdit.setTag(null);
        this.mTimeEndEdit.setTag(null);
        this.mTimeStartEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEdit.setTag(null);
        this.rlSeekbar.setTag(null);
        this.toolBarEdit.setTag(null);
        this.txtNext.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root finds the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // The callbacks are created before invalidateAll so that they exist when the
        // full-invalidation pass (0x200) attaches them to the views.
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Overwrites the initial all-ones mask with 0x200 alone. Every mask tested in
        // executeBindings includes 0x200, so the first pass still refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Dropping earlier bits loses nothing because 0x200 alone
        // satisfies every view check.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so its own views are refreshed in the same
        // round.
        clLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers of mDirtyFlags, which may run on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, because it only runs
        // through this binding.
        if (clLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.editVM == variableId) {
            // BR.editVM is the only variable id this binding accepts. The cast throws if the
            // object passed is not an EditViewModel.
            setEditVM((com.ixvarex.dev.videocompress.app.ui.edit.EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditVM(@Nullable com.ixvarex.dev.videocompress.app.ui.edit.EditViewModel EditVM) {
        // The field is assigned before the flag is set, so a pass that sees 0x100 reads the new
        // model.
        this.mEditVM = EditVM;
        synchronized(this) {
            // 0x100 appears in every mask tested apart from 0x200 alone. Replacing the model
            // therefore re-reads every LiveData and the seek-bar listener, and moves each observer
            // to the new model's LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editVM);
        // Only schedules the rebind. The views update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's LiveData-backed expressions observe under the
        // same owner as this binding.
        clLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot given to updateLiveDataRegistration in
        // executeBindings, and case 5 is the included binding. A true result reports the change as
        // one that needs rebinding. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMContentLoading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditVMIsExecuting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditVMDurationCurrentVideo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeEditVMCurrentProgressVideo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeEditVMProgressLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeClLoading((com.ixvarex.dev.videocompress.databinding.LayoutLoadingCompressBinding) object, fieldId);
            case 6 :
                return onChangeEditVMIsSelectEditOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeEditVMIsVideoPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditVMContentLoading(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMContentLoading, int fieldId) {
        // A change notice from these sources arrives as BR._all. Any other field id is ignored and
        // returns false, so nothing is rebound. Each handler below follows the same pattern with
        // its own bit: 0x2 for isExecuting, 0x4 duration, 0x8 progress, 0x10 loading progress,
        // 0x20 included binding, 0x40 edit option and 0x80 playing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIsExecuting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIsExecuting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMDurationCurrentVideo(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMDurationCurrentVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMCurrentProgressVideo(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMCurrentProgressVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMProgressLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMProgressLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClLoading(com.ixvarex.dev.videocompress.databinding.LayoutLoadingCompressBinding ClLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 is left out of the 0x3df mask in executeBindings. A change here does
                    // not re-read any view-model value; it leaves the included binding to refresh
                    // itself through executeBindingsOn.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIsSelectEditOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIsSelectEditOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVMIsVideoPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditVMIsVideoPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every expression in this pass uses the same instance even if
        // setEditVM runs meanwhile.
        com.ixvarex.dev.videocompress.app.ui.edit.EditViewModel editVM = mEditVM;
        java.lang.String editVMContentLoadingEditVMContentLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMContentLoading = null;
        int editVMIsExecutingViewVISIBLEViewGONE = 0;
        boolean editVMIsExecutingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIsExecuting = null;
        android.graphics.drawable.Drawable editVMIsVideoPlayingMPlayVideoEditAndroidDrawableIcCompressPlayMPlayVideoEditAndroidDrawableIcCompressPause = null;
        java.lang.Boolean editVMIsSelectEditOptionBoolean = null;
        int editVMIsSelectEditOptionViewVISIBLEViewGONE = 0;
        int editVMIsSelectEditOptionViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMProgressLoading = null;
        boolean editVMIsSelectEditOptionGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIsSelectEditOption = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMCurrentProgressVideo = null;
        int editVMCurrentProgressVideoInt0 = 0;
        boolean editVMIsVideoPlayingBoolean = false;
        java.lang.Integer editVMProgressLoadingGetValue = null;
        SeekBarBindingAdapter.OnProgressChanged editVMCurrentVideoProgressChangedListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editVMIsVideoPlaying = null;
        int editVMDurationCurrentVideoInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMDurationCurrentVideo = null;

        // 0x3df is every bit from 0x1 to 0x200 except 0x20. The value-reading section therefore
        // runs for any change other than one that only touches the included binding.
        if ((dirtyFlags & 0x3dfL) != 0) {


            // Each section's mask is its own LiveData bit plus 0x100 and 0x200. For example, 0x301
            // means the contentLoading source changed, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (editVM != null) {
                        // read EditVM.contentLoading
                        editVMContentLoading = editVM.getContentLoading();
                    }
                    // Points observer slot 0 at the current LiveData. If the model was replaced,
                    // the old LiveData stops being watched, and passing null removes the observer.
                    updateLiveDataRegistration(0, editVMContentLoading);


                    if (editVMContentLoading != null) {
                        // read EditVM.contentLoading.getValue()
                        editVMContentLoadingEditVMContentLoadingGetValue = editVMContentLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (editVM != null) {
                        // read EditVM.isExecuting
                        editVMIsExecuting = editVM.isExecuting();
                    }
                    updateLiveDataRegistration(1, editVMIsExecuting);


                    if (editVMIsExecuting != null) {
                        // read EditVM.isExecuting.getValue()
                        editVMIsExecutingGetValue = ViewDataBinding.safeUnbox(editVMIsExecuting.getValue());
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(editVMIsExecutingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read EditVM.isExecuting.getValue() ? View.VISIBLE : View.GONE
                    editVMIsExecutingViewVISIBLEViewGONE = ((editVMIsExecutingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (editVM != null) {
                        // read EditVM.durationCurrentVideo
                        editVMDurationCurrentVideo = editVM.getDurationCurrentVideo();
                    }
                    updateLiveDataRegistration(2, editVMDurationCurrentVideo);


                    if (editVMDurationCurrentVideo != null) {
                        // read EditVM.durationCurrentVideo.getValue()
                        editVMDurationCurrentVideoInt0 = ViewDataBinding.safeUnbox(editVMDurationCurrentVideo.getValue());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (editVM != null) {
                        // read EditVM.currentProgressVideo
                        editVMCurrentProgressVideo = editVM.getCurrentProgressVideo();
                    }
                    updateLiveDataRegistration(3, editVMCurrentProgressVideo);


                    if (editVMCurrentProgressVideo != null) {
                        // read EditVM.currentProgressVideo.getValue()
                        editVMCurrentProgressVideoInt0 = ViewDataBinding.safeUnbox(editVMCurrentProgressVideo.getValue());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (editVM != null) {
                        // read EditVM.progressLoading
                        editVMProgressLoading = editVM.getProgressLoading();
                    }
                    updateLiveDataRegistration(4, editVMProgressLoading);


                    if (editVMProgressLoading != null) {
                        // read EditVM.progressLoading.getValue()
                        editVMProgressLoadingGetValue = editVMProgressLoading.getValue();
                    }
            }
            // The listener is a plain property, not LiveData, so it is re-read only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                if (editVM != null) {
                    // read EditVM.currentVideoProgressChangedListener
                    editVMCurrentVideoProgressChangedListener = editVM.getCurrentVideoProgressChangedListener();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (editVM != null) {
                        // read EditVM.isSelectEditOption
                        editVMIsSelectEditOption = editVM.isSelectEditOption();
                    }
                    // Slot 6 matches case 6 in onFieldChange, and case 5 is left to the included
                    // binding.
                    updateLiveDataRegistration(6, editVMIsSelectEditOption);


                    if (editVMIsSelectEditOption != null) {
                        // read EditVM.isSelectEditOption.getValue()
                        editVMIsSelectEditOptionBoolean = editVMIsSelectEditOption.getValue();
                        // read safeUnbox(EditVM.isSelectEditOption.getValue())
                        editVMIsSelectEditOptionGetValue = ViewDataBinding.safeUnbox(editVMIsSelectEditOptionBoolean);
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(editVMIsSelectEditOptionGetValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read safeUnbox(EditVM.isSelectEditOption.getValue()) ? View.VISIBLE : View.GONE
                    editVMIsSelectEditOptionViewVISIBLEViewGONE = ((editVMIsSelectEditOptionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(EditVM.isSelectEditOption.getValue()) ? View.GONE : View.VISIBLE
                    editVMIsSelectEditOptionViewGONEViewVISIBLE = ((editVMIsSelectEditOptionGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (editVM != null) {
                        // read EditVM.isVideoPlaying
                        editVMIsVideoPlaying = editVM.isVideoPlaying();
                    }
                    updateLiveDataRegistration(7, editVMIsVideoPlaying);


                    if (editVMIsVideoPlaying != null) {
                        // read EditVM.isVideoPlaying.getValue()
                        editVMIsVideoPlayingBoolean = ViewDataBinding.safeUnbox(editVMIsVideoPlaying.getValue());
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(editVMIsVideoPlayingBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read EditVM.isVideoPlaying.getValue() ? R.drawable.ic_compress_play : R.drawable.ic_compress_pause
                    editVMIsVideoPlayingMPlayVideoEditAndroidDrawableIcCompressPlayMPlayVideoEditAndroidDrawableIcCompressPause = ((editVMIsVideoPlayingBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mPlayVideoEdit.getContext(), R.drawable.ic_compress_play)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mPlayVideoEdit.getContext(), R.drawable.ic_compress_pause)));
            }
        }
        // Click listeners are attached only on full invalidation. The callbacks read mEditVM at
        // click time, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            BindingUtilsKt.onDeBoundClick(this.btCutOut, mCallback6);
            BindingUtilsKt.onDeBoundClick(this.btSpeed, mCallback7);
            BindingUtilsKt.onDeBoundClick(this.btTrim, mCallback5);
            BindingUtilsKt.onDeBoundClick(this.btnCancel, mCallback3);
            BindingUtilsKt.onDeBoundClick(this.imgBack, mCallback1);
            BindingUtilsKt.onDeBoundClick(this.mPlayVideoEdit, mCallback4);
            BindingUtilsKt.onDeBoundClick(this.txtNext, mCallback2);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The value controls the included layout's root view, so the whole loading block
            // appears or disappears together.
            this.clLoading.getRoot().setVisibility(editVMIsExecutingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The string is passed as read and may be null.
            this.clLoading.setContentLoading(editVMContentLoadingEditVMContentLoadingGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.clLoading.setProgressLoading(editVMProgressLoadingGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.frTools.setVisibility(editVMIsSelectEditOptionViewVISIBLEViewGONE);
            this.llMenu.setVisibility(editVMIsSelectEditOptionViewGONEViewVISIBLE);
            this.rlEdit.setVisibility(editVMIsSelectEditOptionViewVISIBLEViewGONE);
            this.rlSeekbar.setVisibility(editVMIsSelectEditOptionViewGONEViewVISIBLE);
            this.toolBarEdit.setVisibility(editVMIsSelectEditOptionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mPlayVideoEdit, editVMIsVideoPlayingMPlayVideoEditAndroidDrawableIcCompressPlayMPlayVideoEditAndroidDrawableIcCompressPause);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Placed before the progress update below, so that in a pass where both change the
            // progress is not limited by the old max. For example, with an old max of 100 and a
            // new duration of 5000, setting progress 3000 first would be held at 100 by SeekBar.
            this.mSeekBarEdit.setMax(editVMDurationCurrentVideoInt0);
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.bindTextFileDuration(this.mTimeEndEdit, editVMDurationCurrentVideoInt0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            SeekBarBindingAdapter.setProgress(this.mSeekBarEdit, editVMCurrentProgressVideoInt0);
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.bindTextFileDuration(this.mTimeStartEdit, editVMCurrentProgressVideoInt0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Only the progress-changed callback is installed; start-tracking, stop-tracking and
            // the inverse listener are passed as null. A null model therefore leaves the seek bar
            // with no change listener at all.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mSeekBarEdit, (SeekBarBindingAdapter.OnStartTrackingTouch) null, (SeekBarBindingAdapter.OnStopTrackingTouch) null, editVMCurrentVideoProgressChangedListener, (InverseBindingListener) null);
        }
        // Runs last, after the loading text, progress and visibility have been pushed into the
        // included binding, so its pass sees the new values.
        executeBindingsOn(clLoading);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // editVM != null
        boolean editVMJavaLangObjectNull = false;
        // editVM
        com.ixvarex.dev.videocompress.app.ui.edit.EditViewModel editVM = mEditVM;



        // Source ids map as follows: 1 imgBack goes to onClickBack, 2 txtNext to
        // directToCompressFragment, 3 btnCancel to onCancelEditScreen, 4 mPlayVideoEdit to
        // onChangeStatePlayer, 5 btTrim to onClickTrimOption, 6 btCutOut to onClickCutoutOption
        // and 7 btSpeed to onClickSpeedOption. In each case, a click while the model is null does
        // nothing.
        switch(sourceId) {
            case 6: {
                // editVM.onClickCutoutOption()
                editVMJavaLangObjectNull = (editVM) != (null);
                if (editVMJavaLangObjectNull) {
                    editVM.onClickCutoutOption();
                }
                break;
            }
            case 2: {
                // editVM.directToCompressFragment()
                editVMJavaLangObjectNull = (editVM) != (null);
                if (editVMJavaLangObjectNull) {
                    editVM.directToCompressFragment();
                }
                break;
            }
            case 5: {
                // editVM.onClickTrimOption()
                editVMJavaLangObjectNull = (editVM) != (null);
                if (editVMJavaLangObjectNull) {
                    editVM.onClickTrimOption();
                }
                break;
            }
            case 1: {
                // editVM.onClickBack()
                editVMJavaLangObjectNull = (editVM) != (null);
                if (editVMJavaLangObjectNull) {
                    editVM.onClickBack();
                }
                break;
            }
            // The play button only asks the model to switch state. Its icon changes later, when
            // isVideoPlaying updates and sets bit 0x80.
            case 4: {
                // editVM.onChangeStatePlayer()
                editVMJavaLangObjectNull = (editVM) != (null);
                if (editVMJavaLangObjectNull) {
                    editVM.onChangeStatePlayer();
                }
                break;
            }
            case 7: {
                // editVM.onClickSpeedOption()
                editVMJavaLangObjectNull = (editVM) != (null);
                if (editVMJavaLangObjectNull) {
                    editVM.onClickSpeedOption();
                }
                break;
            }
            case 3: {
                // editVM.onCancelEditScreen()
                editVMJavaLangObjectNull = (editVM) != (null);
                if (editVMJavaLangObjectNull) {
                    editVM.onCancelEditScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

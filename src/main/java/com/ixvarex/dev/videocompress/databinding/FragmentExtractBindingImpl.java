/*
 * Connects the extract screen's play control to a DataBindingListener. The constructor resolves
 * fourteen views by index, creates a click callback with source id 1 and forces a first binding
 * pass, which hands that callback to onDeBoundClick for lcPlay. Each click comes back through
 * _internalCallbackOnClick, which reads the listener current at that moment and calls onClickPlay.
 * Swapping the listener therefore needs no new click handler. No observable fields are watched, so
 * onFieldChange has nothing to handle.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

public class FragmentExtractBindingImpl extends FragmentExtractBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 13 hold views found by these ids; slot 0 is the root and slot 1 is lcPlay,
        // and the constructor casts all of them by position.
        sViewsWithIds.put(R.id.guideline15, 2);
        sViewsWithIds.put(R.id.guideline20, 3);
        sViewsWithIds.put(R.id.guideline45, 4);
        sViewsWithIds.put(R.id.guideline70, 5);
        sViewsWithIds.put(R.id.guideline85, 6);
        sViewsWithIds.put(R.id.appBarExtract, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvDuration, 9);
        sViewsWithIds.put(R.id.waveView, 10);
        sViewsWithIds.put(R.id.tvCurrentTime, 11);
        sViewsWithIds.put(R.id.ivPlay, 12);
        sViewsWithIds.put(R.id.appBarExtractControl, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and reused; it routes clicks back into this object with source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentExtractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, lcPlay and the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentExtractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.ixvarex.dev.videocompress.app.ui.customview.AppBarExtract) bindings[7]
            , (com.ixvarex.dev.videocompress.app.ui.customview.AppBarExtractControl) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.ixvarex.dev.videocompress.app.utils.LayoutClickAnimView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.ixvarex.dev.videocompress.app.ui.customview.audiowave.AudioWaveView) bindings[10]
            );
        this.lcPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings acts only on bit 0x2, so this value makes sure the click handler
                // is attached on the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.bindingListener == variableId) {
            setBindingListener((com.ixvarex.dev.videocompress.app.ui.extract.ExtractListener.DataBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingListener(@Nullable com.ixvarex.dev.videocompress.app.ui.extract.ExtractListener.DataBindingListener BindingListener) {
        this.mBindingListener = BindingListener;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so a new listener does
            // not re-attach the click handler; the callback reads mBindingListener when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvarex.dev.videocompress.app.ui.extract.ExtractListener.DataBindingListener bindingListener = mBindingListener;

        if ((dirtyFlags & 0x2L) != 0) {

            // onDeBoundClick receives the shared callback rather than the listener, so it stays
            // valid however often the listener changes.
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.lcPlay, mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bindingListener != null
        boolean bindingListenerJavaLangObjectNull = false;
        // bindingListener
        com.ixvarex.dev.videocompress.app.ui.extract.ExtractListener.DataBindingListener bindingListener = mBindingListener;



        // sourceId is not checked because 1 is the only callback id created; with no listener set,
        // the click is ignored.
        bindingListenerJavaLangObjectNull = (bindingListener) != (null);
        if (bindingListenerJavaLangObjectNull) {



            // Passes the bound lcPlay field rather than the view argument the callback received.
            bindingListener.onClickPlay(lcPlay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingListener
        flag 1 (0x2L): null
    flag mapping end*/
}

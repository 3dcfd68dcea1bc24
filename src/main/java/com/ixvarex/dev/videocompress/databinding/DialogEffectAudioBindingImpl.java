/*
 * Binds the effect-audio dialog: it maps the inflated views into slots, wires the play control's
 * click to a callback, and forwards that click to the current EffectAudioDialog. Shared state is
 * mDirtyFlags, a bit set guarded by this object's lock. invalidateAll sets bit 0x2,
 * setBindingListener sets 0x1, and executeBindings takes and clears both bits. Only bit 0x2 leads
 * to view work, so click wiring happens on the first bind after construction or after an
 * invalidateAll. The listener is read only when a click arrives, so replacing it needs no rebind.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

public class DialogEffectAudioBindingImpl extends DialogEffectAudioBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array (3 to 7); slots 0 to 2 hold the root,
     * lcPlay and rvEffect, which are found through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.waveView, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.linearLoading, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public DialogEffectAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 through 7, matching the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEffectAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvarex.dev.videocompress.app.ui.customview.AppBarEditAudio) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.ixvarex.dev.videocompress.app.utils.LayoutClickAnimView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ixvarex.dev.videocompress.app.ui.customview.audiowave.AudioWaveView) bindings[4]
            );
        // Clears the tags that marked these views for mapping, once the views have been placed in
        // their slots.
        this.lcPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvEffect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        // Overwrites the field's all-ones start value with 0x2 so the first executeBindings wires
        // the click. It must run after mCallback14 is assigned, since that binding step hands
        // mCallback14 to lcPlay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is dropped; nothing is lost because
                // bit 0x1 drives no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 alone also counts as pending, even though executeBindings does nothing for
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException; any
        // other id returns false and changes nothing.
        if (BR.bindingListener == variableId) {
            setBindingListener((com.ixvarex.dev.videocompress.app.ui.dialog.EffectAudioDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingListener(@Nullable com.ixvarex.dev.videocompress.app.ui.dialog.EffectAudioDialog BindingListener) {
        this.mBindingListener = BindingListener;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; setting the listener before the
            // first bind makes them 0x3, and 0x3 & 0x2 still wires the click. Setting it after
            // that bind gives 0x1, and the rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a bit set by another thread during the
            // binding steps survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvarex.dev.videocompress.app.ui.dialog.EffectAudioDialog bindingListener = mBindingListener;

        // Only invalidateAll sets this bit, so these calls run once per invalidation, not on every
        // listener change.
        if ((dirtyFlags & 0x2L) != 0) {

                // mCallback14 was built with source id 1 and calls back into
                // _internalCallbackOnClick.
                com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.lcPlay, this.mCallback14);
                com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.setFixSize(this.rvEffect, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixvarex.dev.videocompress.app.ui.dialog.EffectAudioDialog bindingListener = mBindingListener;
        boolean bindingListenerJavaLangObjectNull = false;



        // The listener is copied into a local first, so one click acts on a single value even if
        // setBindingListener runs meanwhile; a null listener makes the click do nothing.
        bindingListenerJavaLangObjectNull = (bindingListener) != (null);
        if (bindingListenerJavaLangObjectNull) {



            // Passes the lcPlay field rather than callbackArg_0.
            bindingListener.onClickPlay(lcPlay);
        }
    }

    /**
     * With a local field count of 0 no observable fields are tracked, so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingListener
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the extract-from-video dialog: it maps three views into slots, wires the stop button's
 * click to a callback, and forwards that click to the current ExtractFromVideoDialog. mDirtyFlags,
 * guarded by this object's lock, holds bit 0x2 from invalidateAll and bit 0x1 from
 * setBindingListener. executeBindings takes and clears both bits, and only 0x2 leads to the click
 * wiring. The listener is looked up at click time, so replacing it needs no rebind.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

public class DialogExtractFromVideoBindingImpl extends DialogExtractFromVideoBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only ivLoading is found by id, in slot 2; the root and btStop use layout tags for slots 0
     * and 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLoading, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public DialogExtractFromVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogExtractFromVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tags that marked these views for mapping, now that the views are in their
        // slots.
        this.btStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x2. It must follow the creation of mCallback20,
        // which the first executeBindings gives to btStop.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1; that bit drives no view work, so nothing
                // is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 alone also reports pending work, though executeBindings does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException; any other id returns false and leaves
        // the binding unchanged.
        if (BR.bindingListener == variableId) {
            setBindingListener((com.ixvarex.dev.videocompress.app.ui.dialog.ExtractFromVideoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingListener(@Nullable com.ixvarex.dev.videocompress.app.ui.dialog.ExtractFromVideoDialog BindingListener) {
        this.mBindingListener = BindingListener;
        synchronized(this) {
            // Example: before the first bind the flags become 0x3 and the click is still wired.
            // Afterwards they become 0x1, and the rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps any bit set by another thread during the
            // binding steps for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvarex.dev.videocompress.app.ui.dialog.ExtractFromVideoDialog bindingListener = mBindingListener;

        // Only invalidateAll sets this bit, so the click is rewired only after an invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                // mCallback20 was built with source id 1 and calls back into
                // _internalCallbackOnClick.
                com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.btStop, this.mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixvarex.dev.videocompress.app.ui.dialog.ExtractFromVideoDialog bindingListener = mBindingListener;
        boolean bindingListenerJavaLangObjectNull = false;



        // The local copy gives this click one listener value even if it is replaced meanwhile; a
        // null listener makes the click do nothing.
        bindingListenerJavaLangObjectNull = (bindingListener) != (null);
        if (bindingListenerJavaLangObjectNull) {



            // Passes the btStop field rather than callbackArg_0.
            bindingListener.onClickStop(btStop);
        }
    }

    /**
     * No observable fields are tracked (local field count 0), so this never asks for a rebind.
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

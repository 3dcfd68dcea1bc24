/*
 * Wires dialog_preview so that taps on ivPlay reach the current PreviewDialog. The constructor
 * collects three slots, builds one click callback with source id 1 that routes back into
 * _internalCallbackOnClick, and marks the binding dirty. executeBindings attaches that callback on
 * the first pass only. setBindingListener swaps only the field that the callback reads, so a new
 * listener takes effect without reattaching anything.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.dialog.PreviewDialog;

/**
 * Binds dialog_preview: slot 1 (ivPlay, tag binding_1) forwards its clicks to
 * bindingListener.onClickPlay; slot 2 (playerView) is found by id.
 */
public class DialogPreviewBindingImpl extends DialogPreviewBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // playerView goes to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.playerView, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and shared by every pass; it does not capture the listener
     * itself.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackPlay;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingListener
        flag 1 (0x2L): null
    flag mapping end*/

    public DialogPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root, ivPlay and playerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (PlayerView) bindings[2]
            );
        this.ivPlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPlay = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        // This call must follow the creation of mCallbackPlay, because the pass it triggers hands
        // that callback to ivPlay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. For example, construction leaves 0x2, a later
                // setBindingListener ORs in 0x1 to give 0x3, and only the 0x2 bit makes
                // executeBindings attach the click.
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
        // Only bindingListener is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (BR.bindingListener == variableId) {
            setBindingListener((PreviewDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingListener(@Nullable PreviewDialog BindingListener) {
        // The field is written first, so a click after this point sees the new listener even
        // before any rebind runs.
        this.mBindingListener = BindingListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps any flag set during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // The click reads mBindingListener when it happens, so only the first pass attaches it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.ivPlay, this.mCallbackPlay);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PreviewDialog bindingListener = mBindingListener;
        if ((bindingListener) != (null)) {
            // Passes ivPlay rather than callbackArg_0, and sourceId is ignored because callback 1
            // is the only one.
            bindingListener.onClickPlay(ivPlay);
        }
    }
}

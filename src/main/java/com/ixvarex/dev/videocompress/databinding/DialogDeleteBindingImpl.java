/*
 * Concrete binding for dialog_delete. The constructor maps the three tagged views, creates two
 * click callbacks with source ids 1 and 2, and schedules a first pass. executeBindings attaches
 * the callbacks through onDeBoundClick only on an invalidateAll pass. Each click reaches
 * _internalCallbackOnClick, which picks the handler by source id.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;

/**
 * Binds dialog_delete and sends clicks on btCancel and btDelete to the current DeleteDialog under
 * source ids 1 and 2.
 */
public class DialogDeleteBindingImpl extends DialogDeleteBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three slots (rootView, btCancel, btDelete) are found through their tags.
        sViewsWithIds = null;
    }
    /**
     * Source id 1, attached to btCancel; mCallback2 is source id 2, attached to btDelete.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: rootView at 0, btCancel at 1 and btDelete at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the layout tags that mapBindings read, so these views are not mapped again.
        this.btCancel.setTag(null);
        this.btDelete.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag that executeBindings checks.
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
        // Any other variable id is not declared here; false tells the caller it was not applied.
        if (BR.bindingListener == variableId) {
            setBindingListener((com.ixvarex.dev.videocompress.app.ui.dialog.DeleteDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingListener(@Nullable com.ixvarex.dev.videocompress.app.ui.dialog.DeleteDialog BindingListener) {
        this.mBindingListener = BindingListener;
        synchronized(this) {
            // 0x1 is outside the 0x2 check: setting the listener sets 0x1, and 0x1 & 0x2 = 0, so
            // the views are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True for the constructor's first pass and for any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // The listener is read at click time, so the callbacks are attached once.
                com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.btCancel, this.mCallback1);
                com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.btDelete, this.mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixvarex.dev.videocompress.app.ui.dialog.DeleteDialog bindingListener = mBindingListener;
        // A click that arrives while no listener is set is dropped.
        if (bindingListener == null) {
            return;
        }
        // A source id other than 1 or 2 falls through without calling anything.
        switch(sourceId) {
            case 1: {
                bindingListener.onClickCancel(btCancel);
                break;
            }
            case 2: {
                bindingListener.onClickDelete(btDelete);
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingListener
        flag 1 (0x2L): null
    flag mapping end*/
}

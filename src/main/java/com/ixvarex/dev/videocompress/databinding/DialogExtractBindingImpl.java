/*
 * Binds the extract dialog: it maps the inflated views into slots, wires clicks on lcCancel and
 * lcExtract to two callbacks, and dispatches each click by source id to the current ExtractDialog.
 * mDirtyFlags, guarded by this object's lock, has two bits. invalidateAll sets 0x2,
 * setBindingListener sets 0x1, and executeBindings takes and clears both. Only 0x2 triggers view
 * work, so click wiring happens on the first bind after construction or after an invalidateAll.
 * The listener is read when a click arrives, so replacing it takes effect without a rebind.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

public class DialogExtractBindingImpl extends DialogExtractBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 14 of the bindings array; slots 0 to 2 (rootView, lcCancel,
     * lcExtract) are found through layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.guidelineH22, 4);
        sViewsWithIds.put(R.id.guidelineH38, 5);
        sViewsWithIds.put(R.id.guidelineH63, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.etInput, 9);
        sViewsWithIds.put(R.id.tvResponse, 10);
        sViewsWithIds.put(R.id.relative, 11);
        sViewsWithIds.put(R.id.btCancel, 12);
        sViewsWithIds.put(R.id.viewCenter, 13);
        sViewsWithIds.put(R.id.imageView, 14);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public DialogExtractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogExtractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds and the layout tags. For example, btCancel
        // comes from slot 12 because R.id.btCancel maps to 12, while rootView, lcCancel and
        // lcExtract come from tagged slots 0, 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that marked these views for mapping, once the views sit in their slots.
        this.lcCancel.setTag(null);
        this.lcExtract.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        // The source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 means cancel and
        // 2 means extract.
        mCallback22 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x2. It must follow the creation of both
        // callbacks, because the first executeBindings hands them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless since that bit drives no
                // view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 alone also reports pending work, even though executeBindings does nothing
            // for it.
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
        // other id returns false.
        if (BR.bindingListener == variableId) {
            setBindingListener((com.ixvarex.dev.videocompress.app.ui.dialog.ExtractDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingListener(@Nullable com.ixvarex.dev.videocompress.app.ui.dialog.ExtractDialog BindingListener) {
        this.mBindingListener = BindingListener;
        synchronized(this) {
            // Example: before the first bind the flags go from 0x2 to 0x3 and the clicks still get
            // wired. After that bind they go from 0 to 0x1, and the rebind touches no view.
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
        com.ixvarex.dev.videocompress.app.ui.dialog.ExtractDialog bindingListener = mBindingListener;

        // Only invalidateAll sets this bit, so the click wiring is redone only after an
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                // Each container gets its own callback, so the source id alone tells the
                // dispatcher which one was clicked.
                com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.lcCancel, this.mCallback21);
                com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.lcExtract, this.mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixvarex.dev.videocompress.app.ui.dialog.ExtractDialog bindingListener = mBindingListener;
                // bindingListener != null
                boolean bindingListenerJavaLangObjectNull = false;



                // The local copy keeps one value for this click even if the listener is replaced
                // meanwhile; null means the click does nothing.
                bindingListenerJavaLangObjectNull = (bindingListener) != (null);
                if (bindingListenerJavaLangObjectNull) {



                    // Passes the lcCancel field rather than callbackArg_0.
                    bindingListener.onClickCancel(lcCancel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixvarex.dev.videocompress.app.ui.dialog.ExtractDialog bindingListener = mBindingListener;
                // bindingListener != null
                boolean bindingListenerJavaLangObjectNull = false;



                bindingListenerJavaLangObjectNull = (bindingListener) != (null);
                if (bindingListenerJavaLangObjectNull) {



                    // Passes the lcExtract field rather than callbackArg_0.
                    bindingListener.onClickExtract(lcExtract);
                }
                break;
            }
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

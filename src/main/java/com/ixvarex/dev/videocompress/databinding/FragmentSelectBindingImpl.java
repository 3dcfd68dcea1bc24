/*
 * Connects the select layout's views to the listener. mapBindings fills six slots, the constructor
 * casts them for the base class and keeps the root and camera button privately, and invalidateAll
 * schedules the first pass. mDirtyFlags, guarded by synchronized(this), uses bit 0x2 for a full
 * rebind and bit 0x1 for a new listener. Only a full rebind hands the camera button and
 * mCallbackCamera to onDeBoundClick. Each click then reaches _internalCallbackOnClick, which
 * forwards to the listener current at that moment.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarSelect;
import com.ixvarex.dev.videocompress.app.ui.select.SelectListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds fragment_select: slot 1 (the camera button, tag binding_1) forwards its clicks to
 * bindingListener.onClickCamera; slots 2 to 5 are found by id.
 */
public class FragmentSelectBindingImpl extends FragmentSelectBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the camera button, found by tag, so ids start at 2. The slot numbers need not
        // follow the base constructor's parameter order, but each must match the index cast below.
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.pullToRefresh, 3);
        sViewsWithIds.put(R.id.rvVideo, 4);
        sViewsWithIds.put(R.id.group, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Kept private rather than exposed, because it is bound only to the click callback.
     */
    @NonNull
    private final AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCamera;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingListener
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, 0 to 5: the root, the tagged button, and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarSelect) bindings[2]
            , (Group) bindings[5]
            , (PtrClassicFrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the button. The root gets the same
        // treatment before setRootTag links it to this binding.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackCamera = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 rather than ORing it discards the all-ones start value, so the first
                // pass sees exactly a full rebind plus any 0x1 set after this point.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay non-zero, so this returns true, from construction or any setter until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id. A value that is not a SelectListener.DataBindingListener
        // fails the cast with ClassCastException.
        if (BR.bindingListener == variableId) {
            setBindingListener((SelectListener.DataBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingListener(@Nullable SelectListener.DataBindingListener BindingListener) {
        this.mBindingListener = BindingListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable property hear about the change. The scheduled pass then sees
        // only bit 0x1 and leaves the button untouched.
        notifyPropertyChanged(BR.bindingListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets setters running during the pass set bits
            // that the next pass will handle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click reads mBindingListener when it happens, so only the first pass attaches it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.mboundView1, this.mCallbackCamera);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SelectListener.DataBindingListener bindingListener = mBindingListener;
        // The single read of mBindingListener keeps the check and the call consistent if another
        // thread clears it. Unlike the preview binding, the clicked view argument is forwarded.
        if ((bindingListener) != (null)) {
            bindingListener.onClickCamera(callbackArg_0);
        }
    }
}

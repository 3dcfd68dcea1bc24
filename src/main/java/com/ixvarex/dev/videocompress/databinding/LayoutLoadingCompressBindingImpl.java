/*
 * Concrete binding for layout_loading_compress. It pushes the progress Integer into a ProgressBar
 * and a percent TextView, and the content string into a second TextView. setVariable sends BR ids
 * to the two setters. Each setter stores its value, sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings takes and clears the dirty bits under the lock, then updates
 * only the views whose bits, or the full-invalidate bit 0x4, are set. mDirtyFlags is shared by
 * every method that touches it.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

public class LayoutLoadingCompressBindingImpl extends LayoutLoadingCompressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no bound expression are listed here. progressBar, txtPercent and
        // txtCompress reach slots 1–3 through the tags the layout gives them, and the constructor
        // later clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gifLoading, 4);
        sViewsWithIds.put(R.id.imgTick, 5);
        sViewsWithIds.put(R.id.btnStop, 6);
    }

    public LayoutLoadingCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three bound views at 1–3 and the three id-only views at
        // 4–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent constructor's order: stop button 6, gif 4, tick 5,
        // progress bar 1, root 0, content text 3, percent text 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that marked these four views for mapBindings, now that they are cached
        // in fields.
        this.progressBar.setTag(null);
        this.rootLoadingCompress.setTag(null);
        this.txtCompress.setTag(null);
        this.txtPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2. executeBindings tests masks 0x5 and 0x6, so this bit alone
                // refreshes all three views: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, both nonzero.
                mDirtyFlags = 0x4L;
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

    /**
     * Routes by BR id and casts to the setter's type, so a value of the wrong type throws
     * ClassCastException. An unknown id returns false and leaves the state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.progressLoading == variableId) {
            setProgressLoading((Integer) variable);
        }
        else if (BR.contentLoading == variableId) {
            setContentLoading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is store, mark dirty, notify observers, request a rebind. The views change later,
     * in executeBindings.
     */
    public void setProgressLoading(@Nullable Integer ProgressLoading) {
        this.mProgressLoading = ProgressLoading;
        synchronized(this) {
            // Bit 0 selects the progress bar and percent label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progressLoading);
        super.requestRebind();
    }
    public void setContentLoading(@Nullable String ContentLoading) {
        this.mContentLoading = ContentLoading;
        synchronized(this) {
            // Bit 1 selects txtCompress only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentLoading);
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
            // The flags are copied and cleared in one locked step. A setter that runs during
            // binding then sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progressLoading = mProgressLoading;
        java.lang.String progressLoadingProgressBarJavaLangString = null;
        java.lang.String contentLoading = mContentLoading;
        int progressLoadingUnboxProgressLoading = 0;

        // Mask 0x5 is the progress bit or the full-invalidate bit. For example, after only
        // setContentLoading the flags are 0x2, and 0x2 & 0x5 = 0, so neither progress view is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // String concatenation gives "null" for a null Integer, while safeUnbox gives 0. A
                // value of 42 becomes "42" on the label and 42 on the bar.
                progressLoadingProgressBarJavaLangString = ("" + progressLoading);

                progressLoadingUnboxProgressLoading = ViewDataBinding.safeUnbox(progressLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setProgress(progressLoadingUnboxProgressLoading);
            TextViewBindingAdapter.setText(this.txtPercent, progressLoadingProgressBarJavaLangString);
        }
        // Mask 0x6 is the content bit or the full-invalidate bit. Flags of 0x1 alone skip this
        // step.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.txtCompress, contentLoading);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLoading
        flag 1 (0x2L): contentLoading
        flag 2 (0x4L): null
    flag mapping end*/
}

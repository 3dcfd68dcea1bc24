/*
 * Connects fragment_home to a HomeViewModel: setViewModel stores the model, four click listeners
 * route taps to its navigation methods, and the LiveData videosHome is observed so the rlEmpty
 * panel follows the loaded list. State is a three-bit dirty mask: 0x1 when the LiveData reports a
 * change, 0x2 when a model is set and 0x4 from invalidateAll. executeBindings snapshots and clears
 * the mask under the lock, then recomputes visibility for any bit and attaches listeners only for
 * 0x4. The listeners are built once in the constructor, each with its own source id, and read
 * mViewModel only when clicked.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

/**
 * Binds fragment_home to its HomeViewModel: the four home actions (Compress, Edit, Extract MP3 and
 * More for the collection) call the view model's directTo... methods, and the empty-state panel
 * shows once the collection query has delivered an empty list.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are the root and the tagged views; the views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids registered here fill slots 6 to 22, which with slots 0 to 5 makes the total of 23
        // passed to mapBindings.
        sViewsWithIds.put(R.id.guidelineH10, 6);
        sViewsWithIds.put(R.id.guidelineH20, 7);
        sViewsWithIds.put(R.id.guidelineH35, 8);
        sViewsWithIds.put(R.id.guidelineH50, 9);
        sViewsWithIds.put(R.id.guidelineH52, 10);
        sViewsWithIds.put(R.id.guidelineH62, 11);
        sViewsWithIds.put(R.id.guidelineH66, 12);
        sViewsWithIds.put(R.id.guidelineH70, 13);
        sViewsWithIds.put(R.id.guidelineH90, 14);
        sViewsWithIds.put(R.id.toolBar, 15);
        sViewsWithIds.put(R.id.imgCrown, 16);
        sViewsWithIds.put(R.id.frEditExtract, 17);
        sViewsWithIds.put(R.id.collection, 18);
        sViewsWithIds.put(R.id.frBottom, 19);
        sViewsWithIds.put(R.id.rvCollection, 20);
        sViewsWithIds.put(R.id.ivGhost, 21);
        sViewsWithIds.put(R.id.tvMessage, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * This view and mboundView2 receive mCallback3 and mCallback2, which run the Extract MP3 and
     * Edit actions.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root and tagged views in 0 to 5 plus the ids mapped to 6 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.videosHome.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags on the tagged views are cleared after mapBindings has used them to fill slots 0 to
        // 5.
        this.btnCompress.setTag(null);
        this.constraint.setTag(null);
        // Slots 2 and 3 are kept here as private fields; the other slots go to the base
        // constructor.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlEmpty.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // listeners: source ids 1 to 4 are the cases of _internalCallbackOnClick
        mCallback1 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 4);
        // Called after the callbacks exist, so the first executeBindings, seeing 0x4, can attach
        // all four.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that attaches the click listeners; it also falls inside the 0x7
                // mask, so visibility is recomputed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any of the three bits is set, until executeBindings takes its snapshot
            // and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. The cast
        // throws if variable is non-null and not a HomeViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvarex.dev.videocompress.app.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvarex.dev.videocompress.app.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next executeBindings re-read videosHome from the new model and move
            // the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the videosHome LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideosHome((androidx.lifecycle.MutableLiveData<java.util.List<com.ixvarex.dev.videocompress.app.model.Video>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideosHome(androidx.lifecycle.MutableLiveData<java.util.List<com.ixvarex.dev.videocompress.app.model.Video>> ViewModelVideosHome, int fieldId) {
        // Only the whole-object notification marks 0x1 and returns true, so a rebind follows; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means flags raised during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.ixvarex.dev.videocompress.app.model.Video>> viewModelVideosHome = null;
        java.util.List<com.ixvarex.dev.videocompress.app.model.Video> viewModelVideosHomeGetValue = null;
        int viewModelVideosHomeEmptyViewVISIBLEViewGONE = 0;
        com.ixvarex.dev.videocompress.app.ui.home.HomeViewModel viewModel = mViewModel;

        // Any of the three bits, including 0x4 from invalidateAll, recomputes the empty-panel
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null model leaves viewModelVideosHome null, which the steps below treat as
                // having no list.
                if (viewModel != null) {
                    // read viewModel.videosHome
                    viewModelVideosHome = viewModel.getVideosHome();
                }
                // Registers the current LiveData as field 0, replacing any earlier one; with a
                // null model it passes null.
                updateLiveDataRegistration(0, viewModelVideosHome);

                // A missing LiveData leaves the value null. Example of the rule below: an empty
                // list gives VISIBLE, a list of two videos gives GONE, and a null value gives
                // GONE.
                if (viewModelVideosHome != null) {
                    // read viewModel.videosHome.getValue()
                    viewModelVideosHomeGetValue = viewModelVideosHome.getValue();
                }
                // read videosHome.getValue() != null && videosHome.getValue().isEmpty() ? View.VISIBLE : View.GONE
                // (no list yet means the query is still running, so nothing is said)
                viewModelVideosHomeEmptyViewVISIBLEViewGONE = ((viewModelVideosHomeGetValue != null && viewModelVideosHomeGetValue.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callbacks read mViewModel when clicked, so they are attached once.
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.btnCompress, mCallback1);
            // Each view gets the listener whose source id matches its case in
            // _internalCallbackOnClick: mboundView2 gets 2 and mboundView3 gets 3.
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.mboundView2, mCallback2);
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.mboundView3, mCallback3);
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.tvMore, mCallback4);
        }
        // The same 0x7 test guards the write, so the computed value is applied only in the pass
        // that computed it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rlEmpty.setVisibility(viewModelVideosHomeEmptyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety; with no view model a click does nothing
        com.ixvarex.dev.videocompress.app.ui.home.HomeViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // A source id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            // Example: a tap on btnCompress arrives through mCallback1 with source id 1 and calls
            // directToCompressFragment on the model read above.
            case 1: {
                // btnCompress
                viewModel.directToCompressFragment();
                break;
            }
            case 2: {
                // Edit
                viewModel.directToEditCompressFragment();
                break;
            }
            case 3: {
                // Extract MP3
                viewModel.directToExtractMp3Fragment();
                break;
            }
            case 4: {
                // tvMore
                viewModel.directToMyCollectionFragment();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videosHome
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

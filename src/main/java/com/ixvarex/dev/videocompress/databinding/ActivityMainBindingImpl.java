/*
 * Concrete binding for activity_main that keeps the loading overlay in step with the view model.
 * Three events set a bit in mDirtyFlags and schedule a rebind: setting the view model, a change to
 * its isLoading LiveData, or a change reported by the include. executeBindings takes and clears
 * the flags under the lock and re-registers for isLoading. It then sets the overlay and runs the
 * include's own pending bindings. The lifecycle owner is passed on to the include.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;

/**
 * Binds activity_main: slot 0 is the root FrameLayout, slot 1 the included layout_loading_app and
 * slot 2 the navigation host. The overlay's visibility follows viewModel.isLoading.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Sized 3, the total number of binding slots, so the include's slot index can be stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly inside the root (slot 0) and takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_loading_app"},
            new int[] {1},
            new int[] {com.ixvarex.dev.videocompress.R.layout.layout_loading_app});
        sViewsWithIds = new android.util.SparseIntArray();
        // The navigation host is found by its id rather than by a binding tag.
        sViewsWithIds.put(com.ixvarex.dev.videocompress.R.id.nav_host_fragment, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array using layout tags, the include table
        // and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: viewModel.isLoading (0) and the include (1).
        super(bindingComponent, root, 2
            , (com.ixvarex.dev.videocompress.databinding.LayoutLoadingAppBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Makes this binding the include's container, so the include's rebinds are driven from
        // here.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so the root is not mapped again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, which lets DataBindingUtil find it from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xd mask in executeBindings, so a full invalidate recomputes
                // the overlay's visibility.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its views are refreshed in the same pass.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since it is executed from this binding.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvarex.dev.videocompress.app.ui.main.MainViewModel) variable);
        }
        else {
            // Any other variable id is not declared by this layout; false tells the caller it was
            // not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvarex.dev.videocompress.app.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model means a new isLoading LiveData, so flag 0x4 forces it to be read
            // and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The include observes LiveData with the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the include would have no owner for its own LiveData.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading registration from updateLiveDataRegistration(0, ...); slot 1 is
        // the include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((com.ixvarex.dev.videocompress.databinding.LayoutLoadingAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-object change counts; returning true asks for a rebind, while other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.ixvarex.dev.videocompress.databinding.LayoutLoadingAppBinding LayoutLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is outside the 0xd mask, so an include change does not touch visibility;
                    // executeBindingsOn still runs the include's work.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.ixvarex.dev.videocompress.app.ui.main.MainViewModel viewModel = mViewModel;

        // 0xd = 0x1 (isLoading) | 0x4 (viewModel) | 0x8 (invalidateAll). For example, setViewModel
        // sets 0x4, and 0x4 & 0xd = 0x4, so the value is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering null or a different LiveData in slot 0 replaces the earlier
                // registration, so only the current model's LiveData is observed.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading.getValue(); null counts as not loading
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE also removes the overlay from layout, so it takes no space when not loading.
            this.layoutLoading.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings now, in the same pass as this one.
        executeBindingsOn(layoutLoading);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): layoutLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

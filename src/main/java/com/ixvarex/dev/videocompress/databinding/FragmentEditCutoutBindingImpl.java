/*
 * Concrete cutout binding: it maps the inflated views into fields, keeps a long of dirty bits, and
 * turns the view model's isEditing LiveData into the clickable state and colours of the done and
 * reset buttons. Setting the model, an isEditing change or invalidateAll each sets a bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, re-reads
 * isEditing, re-registers the LiveData observer and applies the view changes. A null model or a
 * null LiveData value unboxes to false, so both buttons are then disabled and dimmed.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.edit.cutout.EditCutOutViewModel;

public class FragmentEditCutoutBindingImpl extends FragmentEditCutoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by a binding tag get fixed array slots here: the cut bar
        // at 3 and the bottom bar at 4, while slots 0 to 2 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vcbEditCutout, 3);
        sViewsWithIds.put(R.id.rlBottom, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditCutoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into a five-slot array, and the private constructor
        // below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditCutoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root ConstraintLayout, 1 the done text, 2 the reset button, 3 the
        // cut bar and 4 the bottom layout; the 1 passed here is the single observed field slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.luza.videocutbar.VideoCutBar) bindings[3]
            );
        // Removes the lookup tags the layout carried, now that these views are held in fields.
        this.btnDone.setTag(null);
        this.btnReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this same
        // binding.
        setRootTag(root);
        // The field initializer set every bit; this replaces them with the invalidate-all bit 0x4
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone falls inside the 0x7 mask and already
                // makes executeBindings recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one from a change not yet executed, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id reports false.
        if (BR.cutoutViewModel == variableId) {
            setCutoutViewModel((EditCutOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCutoutViewModel(@Nullable EditCutOutViewModel CutoutViewModel) {
        // The model is stored before its bit is set, so the rebind reads the new model;
        // notifyPropertyChanged tells listeners of this binding itself about the change.
        this.mCutoutViewModel = CutoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cutoutViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isEditing LiveData registered in executeBindings, which is what
                // makes this cast hold.
                return onChangeCutoutViewModelIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCutoutViewModelIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CutoutViewModelIsEditing, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what a LiveData observer reports for a new value; the 0x1 bit then
            // forces the button state to be recomputed on the next pass.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cutoutViewModelIsEditingGetValue = null;
        int btnResetAndroidColorColorWhite100btnResetAndroidColorColorWhite30 = 0;
        boolean cutoutViewModelGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cutoutViewModelIsEditing = null;
        int btnDoneAndroidColorColorBlueMainBtnDoneAndroidColorColorWhite30 = 0;
        com.ixvarex.dev.videocompress.app.ui.edit.cutout.EditCutOutViewModel cutoutViewModel = mCutoutViewModel;

        // 0x7 covers isEditing, the model and invalidate-all, so any one of them recomputes the
        // whole button state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (cutoutViewModel != null) {
                    // read cutoutViewModel.isEditing
                    cutoutViewModelIsEditing = cutoutViewModel.isEditing();
                }
                // Re-registering on every pass moves the observer to the current model's LiveData;
                // registering null drops the old observer, so a replaced or cleared model stops
                // driving the buttons.
                updateLiveDataRegistration(0, cutoutViewModelIsEditing);


                if (cutoutViewModelIsEditing != null) {
                    // read cutoutViewModel.isEditing.getValue()
                    cutoutViewModelIsEditingGetValue = cutoutViewModelIsEditing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cutoutViewModel.isEditing.getValue())
                cutoutViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cutoutViewModelIsEditingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // Example: isEditing holding true takes this branch and yields colorBlueMain for
                // done and colorWhite_100 for reset; false or null takes the else branch and gives
                // colorWhite_30 to both.
                if(cutoutViewModelGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cutoutViewModel.isEditing.getValue()) ? @color/colorWhite_100:@color/colorWhite_30
                btnResetAndroidColorColorWhite100btnResetAndroidColorColorWhite30 = ((cutoutViewModelGetValue) ? (getColorFromResource(btnReset, R.color.colorWhite_100)) : (getColorFromResource(btnReset, R.color.colorWhite_30)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(cutoutViewModel.isEditing.getValue()) ? @color/colorBlueMain:@color/colorWhite_30
                btnDoneAndroidColorColorBlueMainBtnDoneAndroidColorColorWhite30 = ((cutoutViewModelGetValue) ? (getColorFromResource(btnDone, R.color.colorBlueMain)) : (getColorFromResource(btnDone, R.color.colorWhite_30)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnDone.setClickable(cutoutViewModelGetValue);
            this.btnDone.setTextColor(btnDoneAndroidColorColorBlueMainBtnDoneAndroidColorColorWhite30);
            this.btnReset.setClickable(cutoutViewModelGetValue);
            // setImageTintList exists only from API 21, so below that the reset icon keeps its own
            // colour while its clickable state still follows isEditing.
            if (getBuildSdkInt() >= 21) {
                this.btnReset.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnResetAndroidColorColorWhite100btnResetAndroidColorColorWhite30));
            }
        }
    }
    // dirty flags: 0x1 cutoutViewModel.isEditing, 0x2 cutoutViewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

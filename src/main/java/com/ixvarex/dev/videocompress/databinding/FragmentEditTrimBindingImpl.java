/*
 * Binds the trim screen's done and reset buttons to an EditTrimViewModel, making them clickable
 * and recolouring them from the view model's isEditing LiveData. Setting the view model, or a
 * change in that LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock. It then re-reads isEditing, re-registers the
 * observer as local field 0 and applies click state and colours. The constructor resolves the
 * views by index and calls invalidateAll, so the first pass always runs.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

public class FragmentEditTrimBindingImpl extends FragmentEditTrimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 and 4 are the slots in the bindings array for views found by these ids; slots
        // 0 to 2 hold the root and the two buttons that the constructor casts by position, so this
        // numbering and those casts must stay in step.
        sViewsWithIds.put(R.id.vcb_edit_trim, 3);
        sViewsWithIds.put(R.id.rlBottom, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditTrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views. The private constructor reads the filled array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditTrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the isEditing LiveData is observed,
        // as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.luza.videocutbar.VideoCutBar) bindings[3]
            );
        // Once the views are resolved through the mapping, their tags are cleared so the tags are
        // free again.
        this.btnDone.setTag(null);
        this.btnReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the 0x4 bit, which lies inside the 0x7 mask, so the first pass runs even
        // before a view model exists; with no view model isEditing unboxes to false, so both
        // buttons start unclickable and dimmed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the single
                // 0x4 bit; any bit inside 0x7 reruns every expression, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a recorded change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the
        // value was not taken.
        if (BR.trimViewModel == variableId) {
            setTrimViewModel((com.ixvarex.dev.videocompress.app.ui.edit.trim.EditTrimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrimViewModel(@Nullable com.ixvarex.dev.videocompress.app.ui.edit.trim.EditTrimViewModel TrimViewModel) {
        // The reference is stored before the flag is set so the coming pass reads the new object;
        // null is accepted and gives the not-editing look.
        this.mTrimViewModel = TrimViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trimViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isEditing LiveData registered in executeBindings; any other
                // id returns false.
                return onChangeTrimViewModelIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrimViewModelIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TrimViewModelIsEditing, int fieldId) {
        // Only BR._all, meaning the whole value changed, sets bit 0x1; a narrower field id returns
        // false and schedules nothing.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxTrimViewModelIsEditingGetValue = false;
        int colorWhite = 0;
        int btnDoneTextColor = 0;
        com.ixvarex.dev.videocompress.app.ui.edit.trim.EditTrimViewModel trimViewModel = mTrimViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> trimViewModelIsEditing = null;
        java.lang.Boolean trimViewModelIsEditingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (trimViewModel != null) {
                    // read trimViewModel.isEditing()
                    trimViewModelIsEditing = trimViewModel.isEditing();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData; with a null view model null is passed, which drops the earlier
                // registration.
                updateLiveDataRegistration(0, trimViewModelIsEditing);


                // A missing view model, missing LiveData or unset value all leave the Boolean
                // null, which safeUnbox turns into false.
                if (trimViewModelIsEditing != null) {
                    // read trimViewModel.isEditing().getValue()
                    trimViewModelIsEditingGetValue = trimViewModelIsEditing.getValue();
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(trimViewModel.isEditing().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxTrimViewModelIsEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(trimViewModelIsEditingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTrimViewModelIsEditingGetValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

            // read androidxDatabindingViewDataBindingSafeUnboxTrimViewModelIsEditingGetValue ? @color/colorBlueMain : @color/colorWhite_30
            btnDoneTextColor = ((androidxDatabindingViewDataBindingSafeUnboxTrimViewModelIsEditingGetValue) ? (getColorFromResource(btnDone, R.color.colorBlueMain)) : (getColorFromResource(btnDone, R.color.colorWhite_30)));
            // read androidxDatabindingViewDataBindingSafeUnboxTrimViewModelIsEditingGetValue ? @color/colorWhite_100 : @color/colorWhite_30
            colorWhite = ((androidxDatabindingViewDataBindingSafeUnboxTrimViewModelIsEditingGetValue) ? (getColorFromResource(btnReset, R.color.colorWhite_100)) : (getColorFromResource(btnReset, R.color.colorWhite_30)));
        }

        // Example: isEditing holds true, so both buttons become clickable, the done text uses
        // colorBlueMain and the reset icon is tinted colorWhite_100; false or null makes both
        // unclickable and colours them colorWhite_30.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnDone.setClickable(androidxDatabindingViewDataBindingSafeUnboxTrimViewModelIsEditingGetValue);
            this.btnDone.setTextColor(btnDoneTextColor);
            this.btnReset.setClickable(androidxDatabindingViewDataBindingSafeUnboxTrimViewModelIsEditingGetValue);
            // Image tint lists need API 21, so below it the reset icon keeps the tint from its
            // layout.
            if (getBuildSdkInt() >= 21) {
                this.btnReset.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorWhite));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trimViewModel.isEditing()
        flag 1 (0x2L): trimViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): trimViewModel.isEditing() ? @color/colorBlueMain : @color/colorWhite_30
        flag 4 (0x10L): trimViewModel.isEditing() ? @color/colorBlueMain : @color/colorWhite_30
        flag 5 (0x20L): trimViewModel.isEditing() ? @color/colorWhite_100 : @color/colorWhite_30
        flag 6 (0x40L): trimViewModel.isEditing() ? @color/colorWhite_100 : @color/colorWhite_30
    flag mapping end*/
}

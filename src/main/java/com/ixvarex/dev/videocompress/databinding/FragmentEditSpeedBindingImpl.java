/*
 * Concrete speed binding: it wires the view tree into fields, nests the options layout's own
 * binding, and turns the view model's isEditing LiveData into the clickable state and colours of
 * the done and reset buttons. Setters and change callbacks only set dirty bits and request a
 * rebind. executeBindings takes the bits and recomputes the buttons when any bit in 0xe is set,
 * then always lets the nested binding run its own pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the nested binding, so the two stay in step.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.ui.edit.speed.EditSpeedViewModel;

public class FragmentEditSpeedBindingImpl extends FragmentEditSpeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots in all; the FrameLayout at slot 1 hosts the included
        // layout_option_speed, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_option_speed"},
            new int[] {4},
            new int[] {R.layout.layout_option_speed});
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom bar has an id but no binding tag, so it is placed in slot 5 by id.
        sViewsWithIds.put(R.id.rlBottom, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentEditSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also binds the included layout, so slot 4 holds a binding object rather than
        // a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root, 1 the FrameLayout host, 2 done, 3 reset, 4 the included
        // binding and 5 the bottom bar; 2 is the observed field count.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.ixvarex.dev.videocompress.databinding.LayoutOptionSpeedBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.btnDone.setTag(null);
        this.btnReset.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.includeOptionSpeed);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x8, invalidates the included binding as well,
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // This binding's own bits do not cover the included layout's expressions, so a full
        // invalidation must reach it explicitly.
        includeOptionSpeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if the included binding has any, even when this binding's own bits are
        // all clear.
        if (includeOptionSpeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.speedViewModel == variableId) {
            setSpeedViewModel((EditSpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeedViewModel(@Nullable EditSpeedViewModel SpeedViewModel) {
        this.mSpeedViewModel = SpeedViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so a new model recomputes the button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.speedViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding watches its own LiveData and needs the same owner to keep receiving
        // updates.
        includeOptionSpeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 belongs to the included binding and slot 1 to isEditing, matching
            // updateLiveDataRegistration(1, ...) in executeBindings.
            case 0 :
                return onChangeIncludeOptionSpeed((com.ixvarex.dev.videocompress.databinding.LayoutOptionSpeedBinding) object, fieldId);
            case 1 :
                return onChangeSpeedViewModelIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOptionSpeed(com.ixvarex.dev.videocompress.databinding.LayoutOptionSpeedBinding IncludeOptionSpeed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x1 lies outside the 0xe mask, so the buttons are not recomputed; the
                    // included binding applies its own changes in executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSpeedViewModelIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SpeedViewModelIsEditing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A new isEditing value sets 0x2, which is inside 0xe, so the buttons are
                    // recomputed on the next pass.
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives mid-pass as fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean speedViewModelIsEditingGetValue = null;
        int btnResetAndroidColorColorWhite100btnResetAndroidColorColorWhite30 = 0;
        boolean speedViewModelGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> speedViewModelIsEditing = null;
        int btnDoneAndroidColorColorBlueMainBtnDoneAndroidColorColorWhite30 = 0;
        com.ixvarex.dev.videocompress.app.ui.edit.speed.EditSpeedViewModel speedViewModel = mSpeedViewModel;

        // 0xe covers isEditing, the model and invalidate-all; a change flagged only by the
        // included binding (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (speedViewModel != null) {
                    // read speedViewModel.isEditing
                    speedViewModelIsEditing = speedViewModel.isEditing();
                }
                // Re-registering on every pass moves the observer to the current model's LiveData,
                // and null drops the old observer.
                updateLiveDataRegistration(1, speedViewModelIsEditing);


                if (speedViewModelIsEditing != null) {
                    // read speedViewModel.isEditing.getValue()
                    speedViewModelIsEditingGetValue = speedViewModelIsEditing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(speedViewModel.isEditing.getValue())
                speedViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(speedViewModelIsEditingGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                // Example: isEditing holding true gives colorBlueMain for done and colorWhite_100
                // for reset; false or null gives colorWhite_30 to both, and both buttons become
                // unclickable.
                if(speedViewModelGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(speedViewModel.isEditing.getValue()) ? @color/colorBlueMain:@color/colorWhite_30
                btnDoneAndroidColorColorBlueMainBtnDoneAndroidColorColorWhite30 = ((speedViewModelGetValue) ? (getColorFromResource(btnDone, R.color.colorBlueMain)) : (getColorFromResource(btnDone, R.color.colorWhite_30)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(speedViewModel.isEditing.getValue()) ? @color/colorWhite_100:@color/colorWhite_30
                btnResetAndroidColorColorWhite100btnResetAndroidColorColorWhite30 = ((speedViewModelGetValue) ? (getColorFromResource(btnReset, R.color.colorWhite_100)) : (getColorFromResource(btnReset, R.color.colorWhite_30)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnDone.setClickable(speedViewModelGetValue);
            this.btnDone.setTextColor(btnDoneAndroidColorColorBlueMainBtnDoneAndroidColorColorWhite30);
            this.btnReset.setClickable(speedViewModelGetValue);
            // setImageTintList exists only from API 21; below that only the reset button's
            // clickable state follows isEditing.
            if (getBuildSdkInt() >= 21) {
                this.btnReset.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnResetAndroidColorColorWhite100btnResetAndroidColorColorWhite30));
            }
        }
        // Runs after this binding's own updates and whatever the dirty bits were, so the included
        // layout's pending bindings are applied in the same pass.
        executeBindingsOn(includeOptionSpeed);
    }
    // dirty flags: 0x1 includeOptionSpeed, 0x2 speedViewModel.isEditing, 0x4 speedViewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for item_base that resolves the two LinearLayouts and accepts six variables
 * through setVariable, each of which only stores into its protected field. The layout binds no
 * expressions, so executeBindings just clears the dirty bits. hasPendingBindings is true from
 * construction until that first pass. One observable slot, index 0, is reserved for the
 * selection-mode LiveData, and a change event on it sets dirty bit 0.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

public class ItemBaseBindingImpl extends ItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The menu-action layout is found by id at slot 1. Slot 0 is the root main-content layout,
        // which gives the two slots passed to mapBindings.
        sViewsWithIds.put(R.id.layout_item_menu_action, 1);
    }

    public ItemBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which onFieldChange maps to
        // modeSelected as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.layoutItemMainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-invalidation bit. Any nonzero value makes
                // hasPendingBindings report work until executeBindings clears it.
                mDirtyFlags = 0x40L;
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
     * Any id other than these six returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemListener == variableId) {
            setItemListener((com.ixvarex.dev.videocompress.base.adapter.BaseAdapter) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.lang.Integer) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.modeSelected == variableId) {
            setModeSelected((androidx.lifecycle.LiveData) variable);
        }
        else if (BR.viewListener == variableId) {
            setViewListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.listSelected == variableId) {
            setListSelected((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemListener(@Nullable com.ixvarex.dev.videocompress.base.adapter.BaseAdapter ItemListener) {
        // Each setter here only stores the value: it sets no dirty bit, sends no property
        // notification and requests no rebind.
        this.mItemListener = ItemListener;
    }
    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    public void setModeSelected(@Nullable androidx.lifecycle.LiveData ModeSelected) {
        this.mModeSelected = ModeSelected;
    }
    public void setViewListener(@Nullable android.view.View.OnClickListener ViewListener) {
        this.mViewListener = ViewListener;
    }
    public void setListSelected(@Nullable java.util.List ListSelected) {
        this.mListSelected = ListSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 belongs to modeSelected; any other slot reports no change.
                return onChangeModeSelected((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeSelected(androidx.lifecycle.LiveData ModeSelected, int fieldId) {
        switch (fieldId) {
            // Only the catch-all BR._all id sets bit 0 and returns true; every other field id
            // returns false.
            case BR._all: {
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
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags, so a change to
            // modeSelected leaves the views as they are.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeSelected
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Implements the collection video row binding: setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind, and executeBindings later copies and clears those bits and
 * updates only the views that depend on them. Two observed objects feed the same flags through
 * onFieldChange. Slot 0 is the selection-mode LiveData, which drives checkbox visibility and
 * thumbnail enabling. Slot 1 is the item's selected flag, which drives the checkbox check state.
 * Click and long-click on the foreground card go through stub listeners into the _internalCallback
 * methods, which read the current listener fields at the moment of the click.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

public class ItemCollectionVideoBindingImpl extends ItemCollectionVideoBinding implements com.ixvarex.dev.videocompress.generated.callback.OnLongClickListener.Listener, com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so no include table is needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to fixed slots 8 to 10 of the bindings
     * array, so mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintBg, 8);
        sViewsWithIds.put(R.id.mcvShare, 9);
        sViewsWithIds.put(R.id.mcvDelete, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Both callbacks are built once in the constructor and hand their events back to this binding.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Bits: 0x1 selection-mode LiveData, 0x2 item selected flag, 0x4 item, 0x8 long listener, 0x20
     * click listener, 0x40 position, 0x80 full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ItemCollectionVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array: tagged views fill slots 0 to
        // 7, and the ids from sViewsWithIds fill slots 8 to 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCollectionVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match the layout's tags; for example slot 1 is the foreground
        // card and slot 8 is the background layout from sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the lookup tags that mapBindings read, and setRootTag then marks the root so the
        // binding can be retrieved from its view.
        this.cbSelectAll.setTag(null);
        this.constraintFg.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcvThumbnail.setTag(null);
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.ixvarex.dev.videocompress.generated.callback.OnLongClickListener(this, 2);
        mCallback41 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than OR-ing it in, because 0x80 is part of every mask tested
                // in executeBindings (0x86, 0x84, 0x81, 0x80), so every section runs.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false, letting generic callers tell that this layout does not declare
        // the variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ixvarex.dev.videocompress.app.model.Video) variable);
        }
        else if (BR.itemLongListener == variableId) {
            setItemLongListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionVideoListener) variable);
        }
        else if (BR.isShowSelect == variableId) {
            setIsShowSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (BR.calculator == variableId) {
            // Calculator is accepted and stored, but executeBindings never reads it.
            setCalculator((com.ixvarex.dev.videocompress.app.utils.CalculatorUtils) variable);
        }
        else if (BR.itemListener == variableId) {
            setItemListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionVideoListener) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Video Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 matches both the 0x86 and 0x84 masks, so a new item refreshes the check state
            // and also the name, size, duration and thumbnail.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setItemLongListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionVideoListener ItemLongListener) {
        this.mItemLongListener = ItemLongListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemLongListener);
        super.requestRebind();
    }
    public void setIsShowSelect(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowSelect) {
        // Moves the observer in slot 0 from the old LiveData to the new one before assigning, so
        // value changes arrive through onFieldChange case 0. LiveData is observed only while a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, IsShowSelect);

        this.mIsShowSelect = IsShowSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowSelect);
        super.requestRebind();
    }
    public void setCalculator(@Nullable com.ixvarex.dev.videocompress.app.utils.CalculatorUtils Calculator) {
        // No dirty bit, notification or rebind, unlike the other setters.
        this.mCalculator = Calculator;
    }
    public void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionVideoListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used at registration. A true result tells the base class
        // that a dirty bit was set and a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowSelect, int fieldId) {
        // Only a whole-object change counts; any other field id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvarex.dev.videocompress.app.model.Video item = mItem;
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionVideoListener itemLongListener = mItemLongListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isShowSelect = mIsShowSelect;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionVideoListener itemListener = mItemListener;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemName = null;
        android.net.Uri itemUri = null;
        long itemSize = 0;
        long itemDuration = 0;
        java.lang.Boolean isShowSelectGetValue = null;
        int isShowSelectViewVISIBLEViewGONE = 0;
        boolean isShowSelectGetBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowSelect = false;
        boolean itemIsSelectedGet = false;

        // 0x86 covers a new item (0x4), a toggled selected flag (0x2) or full invalidation (0x80).
        if ((dirtyFlags & 0x86L) != 0) {



                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Points slot 1 at the current item's ObservableBoolean, or at nothing when item
                // or its flag is null. Toggling the flag later sets only 0x2, and since 0x2 & 0x84
                // is 0, the name, uri, size and duration are not reread.
                updateRegistration(1, itemIsSelected);


                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
            // Nested test so that a change to the selected flag alone skips rereading the item's
            // other properties.
            if((dirtyFlags & 0x84L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.uri
                    itemUri = item.getUri();
                    // read item.size
                    itemSize = item.getSize();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
            }
        }
        // 0x81 covers a new LiveData or value (0x1) or full invalidation.
        if ((dirtyFlags & 0x81L) != 0) {



                if (isShowSelect != null) {
                    // read isShowSelect.getValue()
                    isShowSelectGetValue = isShowSelect.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSelect.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsShowSelect = androidx.databinding.ViewDataBinding.safeUnbox(isShowSelectGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isShowSelect.getValue())
                isShowSelectGetBoolean = !androidxDatabindingViewDataBindingSafeUnboxIsShowSelect;
            if((dirtyFlags & 0x81L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowSelect) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSelect.getValue()) ? View.VISIBLE : View.GONE
                isShowSelectViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectAll, itemIsSelectedGet);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.cbSelectAll.setVisibility(isShowSelectViewVISIBLEViewGONE);
            // Thumbnail views are enabled exactly when selection mode is off, the inverse of the
            // checkbox visibility.
            this.ivThumbnail.setEnabled(isShowSelectGetBoolean);
            this.mcvThumbnail.setEnabled(isShowSelectGetBoolean);
        }
        // Listeners are attached only on full invalidation; because the callbacks read mItem and
        // the listener fields when clicked, later setter calls need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.constraintFg, mCallback41);
            this.constraintFg.setOnLongClickListener(mCallback42);
        }
        // With a null item these adapters receive a null uri and name and zero size and duration.
        if ((dirtyFlags & 0x84L) != 0) {

            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadBackgroundByUri(this.ivThumbnail, itemUri);
            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadDurationMinSec(this.tvDuration, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadSize(this.tvSize, itemSize);
        }
    }
    // Listener Stub Implementations
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // itemLongListener
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionVideoListener itemLongListener = mItemLongListener;
        // Returning false when no long listener is set leaves the long press unconsumed, so
        // Android treats it as unhandled.
        boolean itemLongListenerJavaLangObjectNull = false;


        boolean itemLongListenerViewClick = false;

        itemLongListenerJavaLangObjectNull = (itemLongListener) != (null);
        if (itemLongListenerJavaLangObjectNull) {


            // Passes constraintFg, the only view this callback is attached to, instead of
            // callbackArg_0.
            itemLongListenerViewClick = itemLongListener.onLongClick(constraintFg);
        }
        return itemLongListenerViewClick;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.ixvarex.dev.videocompress.app.model.Video item = mItem;
        // itemListener
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionVideoListener itemListener = mItemListener;
        boolean itemListenerJavaLangObjectNull = false;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // isShowSelect
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isShowSelect = mIsShowSelect;
        // isShowSelect != null
        boolean isShowSelectJavaLangObjectNull = false;
        // itemListener != null && isShowSelect != null
        boolean itemListenerJavaLangObjectNull1 = false;



        // The click is dropped unless both the click listener and the selection-mode LiveData are
        // set; item and position may still be null, and getValue may return null.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        isShowSelectJavaLangObjectNull = (isShowSelect) != (null);
        itemListenerJavaLangObjectNull1 = ((itemListenerJavaLangObjectNull)&&(isShowSelectJavaLangObjectNull));
        if (itemListenerJavaLangObjectNull1) {


            itemListener.onClickItem(constraintFg, item, itemPosition, isShowSelect.getValue());
        }
    }
}

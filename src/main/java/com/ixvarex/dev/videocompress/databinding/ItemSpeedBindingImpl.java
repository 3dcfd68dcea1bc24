/*
 * Binds a Speed item to a card row holding a title text view, coloring the card and text by the
 * item's selection state, and passes card clicks on to a SpeedListener. Each setter stores its
 * variable, sets a dirty bit and asks for a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views those bits affect. The item's isSelect
 * ObservableBoolean is watched as local field 0, so toggling it recolors the card and text without
 * touching the title. Clicks reach _internalCallbackOnClick through mCallback1 and read the
 * listener, item and position only then.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

/**
 * The callback Listener interface is what lets mCallback1 call back into _internalCallbackOnClick.
 */
public class ItemSpeedBindingImpl extends ItemSpeedBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are resolved: index 0 is the MaterialCardView root and index 1 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields, used by item.isSelect as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.constraint.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        // Bit 0x10 makes the first executeBindings set both colors, the title and the click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.itemListener == variableId) {
            setItemListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SpeedListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.ixvarex.dev.videocompress.app.model.Speed) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SpeedListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x2 matches none of the masks in executeBindings, so a new listener changes
            // nothing on screen and is used only on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Speed Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls in the 0x15 and 0x14 masks, so a new item redoes both colors and the
            // title and re-registers the isSelect observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x8 updates no view; the position only reaches the listener on click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelect(androidx.databinding.ObservableBoolean ItemIsSelect, int fieldId) {
        // A set on the ObservableBoolean reports BR._all; that sets bit 0x1 and returns true to
        // schedule a rebind, while other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0x1 item.isSelect, 0x2 itemListener, 0x4 item, 0x8 itemPosition, 0x10 full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemIsSelectGet = false;
        androidx.databinding.ObservableBoolean itemIsSelect = null;
        com.ixvarex.dev.videocompress.app.model.Speed item = mItem;
        int cardBackgroundColor = 0;
        int titleTextColor = 0;

        // Example: after invalidateAll the bits are 0x10, and 0x10 & 0x15 and 0x10 & 0x14 are both
        // nonzero, so colors and title are all bound; a later isSelect toggle gives 0x1, which
        // passes 0x15 but not 0x14.
        if ((dirtyFlags & 0x15L) != 0) {


            if (item != null) {
                if ((dirtyFlags & 0x14L) != 0) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // read item.isSelect
                itemIsSelect = item.isSelect();
            }
            // Moves observer slot 0 onto the current isSelect, or clears it when the item is null.
            updateRegistration(0, itemIsSelect);
            // read item.isSelect.get()
            itemIsSelectGet = itemIsSelect != null ? itemIsSelect.get() : false;
        if((dirtyFlags & 0x15L) != 0) {
            if(itemIsSelectGet) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

            // read item.isSelect.get() ? @color/colorSpeedSelected : @color/colorSpeedUnselected
            cardBackgroundColor = itemIsSelectGet ? getColorFromResource(this.constraint, R.color.colorSpeedSelected) : getColorFromResource(this.constraint, R.color.colorSpeedUnselected);
            // read item.isSelect.get() ? @color/colorTextSpeedSelected : @color/colorTextSpeedNotSelected
            titleTextColor = itemIsSelectGet ? getColorFromResource(titleView, R.color.colorTextSpeedSelected) : getColorFromResource(titleView, R.color.colorTextSpeedNotSelected);
        }
        // Only a full rebind attaches the click handler; the callback object never changes, so
        // later rebinds skip this.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.constraint, this.mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.constraint.setCardBackgroundColor(cardBackgroundColor);
            this.titleView.setTextColor(titleTextColor);
        }
        // Skipped when only isSelect changed, because 0x1 & 0x14 is zero.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SpeedListener itemListener = mItemListener;
        com.ixvarex.dev.videocompress.app.model.Speed item = mItem;
        java.lang.Integer itemPosition = mItemPosition;

        // The listener, item and position are copied to locals before use; with no listener the
        // click is ignored, and a null item or position is passed on unchanged.
        if ((itemListener) != (null)) {

            itemListener.onClickItem(this.constraint, item, itemPosition);
        }
    }
}

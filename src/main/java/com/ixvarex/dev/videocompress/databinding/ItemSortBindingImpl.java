/*
 * Binds a Sort item to a row made of a ConstraintLayout root, a title text view and a select icon,
 * and passes row clicks on to a SortListener. Each setter stores its variable, sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views those bits affect. The item's isSelect ObservableBoolean is watched as
 * local field 0, so toggling it sets bit 0x1 through onFieldChange and recolors the row without
 * rereading the title. Clicks go through mCallback1 to _internalCallbackOnClick, which reads the
 * listener, item and position only when the click arrives.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;

/**
 * Implementing the callback Listener lets the single click callback built in the constructor land
 * in _internalCallbackOnClick.
 */
public class ItemSortBindingImpl extends ItemSortBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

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
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are resolved from the root: index 0 is the ConstraintLayout, 1 the title and
        // 2 the select icon; sViewsWithIds is null, so no view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields; only item.isSelect uses one, with id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.constraint.setTag(null);
        this.ivSelect.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvarex.dev.videocompress.generated.callback.OnClickListener(this, 1);
        // Bit 0x10 makes the first executeBindings set the background, icon, title and click
        // handler together.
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
        // Returns true for itemListener, item and itemPosition and false for any other id, so a
        // caller can tell whether this layout declares the variable.
        if (BR.itemListener == variableId) {
            setItemListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SortListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.ixvarex.dev.videocompress.app.model.Sort) variable);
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
    public void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SortListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, so a new listener changes no view; it is
            // read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Sort Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x14 masks, so a new item redoes colors, icon and
            // title and moves the isSelect observer onto the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Like 0x2, bit 0x8 updates no view; the position is used only as an argument to the
            // listener on click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item's isSelect, registered in executeBindings.
                return onChangeItemIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelect(androidx.databinding.ObservableBoolean ItemIsSelect, int fieldId) {
        // An ObservableBoolean change reports BR._all, which sets bit 0x1 and returns true so the
        // base class schedules a rebind; any other id is ignored.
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
        com.ixvarex.dev.videocompress.app.model.Sort item = mItem;
        int constraintBackgroundColor = 0;
        android.graphics.drawable.Drawable ivSelectBackground = null;

        // Mask 0x15 joins isSelect (0x1), item (0x4) and full rebind (0x10). Example: an isSelect
        // toggle leaves only 0x1, so 0x1 & 0x15 is nonzero and the colors are redone, while 0x1 &
        // 0x14 is zero and the title is left alone.
        if ((dirtyFlags & 0x15L) != 0) {


            if (item != null) {
                if ((dirtyFlags & 0x14L) != 0) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // read item.isSelect
                itemIsSelect = item.isSelect();
            }
            // Points observer slot 0 at the current isSelect and drops any earlier one; with a
            // null item it is passed null, which stops observing the old value.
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


                // read item.isSelect.get() ? @color/colorBgItemSort : @color/colorWhite_100
                constraintBackgroundColor = itemIsSelectGet ? getColorFromResource(this.constraint, R.color.colorBgItemSort) : getColorFromResource(this.constraint, R.color.colorWhite_100);
            // read item.isSelect.get() ? @drawable/bt_select_enable : @drawable/bt_select_disable
            ivSelectBackground = itemIsSelectGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.bt_select_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.bt_select_disable);
        }
        // The click handler is attached only on a full rebind, because mCallback1 is final and
        // never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.constraint, this.mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraint, androidx.databinding.adapters.Converters.convertColorToDrawable(constraintBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSelect, ivSelectBackground);
        }
        // The title is pushed only when the item or full-rebind bit is set; a null item sets it to
        // null.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SortListener itemListener = mItemListener;
        com.ixvarex.dev.videocompress.app.model.Sort item = mItem;
        java.lang.Integer itemPosition = mItemPosition;

        // Fields are copied to locals first; a null listener drops the click, while a null item or
        // position is passed on as is.
        if ((itemListener) != (null)) {

            itemListener.onClickItem(this.constraint, item, itemPosition);
        }
    }
}

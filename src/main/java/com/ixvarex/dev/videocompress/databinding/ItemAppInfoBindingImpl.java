/*
 * Pushes an AppInfo's label and icon into the row views and routes card clicks to a share
 * listener. Each setter stores its value, ORs in its own dirty bit, notifies observers and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock, and
 * updates only the views whose inputs changed. The click callback is created once and bound only
 * on a full invalidation. It reads the current item, position and listener when the click happens,
 * so later setter calls take effect without rebinding it.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.generated.callback.OnClickListener;

public class ItemAppInfoBindingImpl extends ItemAppInfoBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ConstraintLayout is found by id. The card, icon and label are tagged views at
        // slots 0 to 2, so mapBindings is asked for four slots.
        sViewsWithIds.put(R.id.constraint, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ItemAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mcvAppInfo.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        mCallback40 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, the full-invalidation bit. Both the 0xa and 0x8 masks in
                // executeBindings match it, so the label, icon and click are all rebound.
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id to the typed setter; a value of the wrong type fails with
        // ClassCastException at the cast.
        if (BR.itemListener == variableId) {
            setItemListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.ShareListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.ixvarex.dev.videocompress.app.model.AppInfo) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.ShareListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0 falls in neither mask in executeBindings (0x1 & 0xa and 0x1 & 0x8 are both 0),
            // so a new listener updates no view. The click callback reads it when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    public void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.AppInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 falls in the 0xa mask, so a new item refreshes the icon and label on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // No mask in executeBindings reads bit 2; the position is used only when a click is
            // handled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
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
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // this pass sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.ShareListener itemListener = mItemListener;
        com.ixvarex.dev.videocompress.app.model.AppInfo item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemLabel = null;
        android.graphics.drawable.Drawable itemIcon = null;

        // Example: after setItem alone the flags are 0x2, and 0x2 & 0xa is 0x2, so the label and
        // icon are read. After setItemListener alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item, the label and icon stay null and are still passed to the views
                // below.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadBackgroundByDrawable(this.ivIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Wired only on a full invalidation, since the callback object never changes.
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.mcvAppInfo, this.mCallback40);
        }
    }
    /**
     * sourceId is not checked because this binding has one callback. The card view, not the
     * clicked-view argument, is what gets passed to the listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.ShareListener itemListener = mItemListener;
        com.ixvarex.dev.videocompress.app.model.AppInfo item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;



        itemListenerJavaLangObjectNull = (itemListener) != (null);
        // A null listener makes the click do nothing. Item and position are forwarded as they are,
        // even when null.
        if (itemListenerJavaLangObjectNull) {





            itemListener.onClickItem(mcvAppInfo, item, itemPosition);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x8 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): item
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}

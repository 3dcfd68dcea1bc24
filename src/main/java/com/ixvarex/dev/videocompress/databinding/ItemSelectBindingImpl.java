/*
 * Binds one selectable video entry to its card, showing the Video's selection state, thumbnail,
 * duration and size, and sending both click and long-press events to a SelectListener. The setters
 * store a variable, set its bit in mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits under the lock and refreshes only the views they select. The item's isSelected
 * ObservableBoolean is watched as local field 0, so toggling it sets bit 0x1 and redraws the frame
 * background alone.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.generated.callback.OnClickListener;
import com.ixvarex.dev.videocompress.generated.callback.OnLongClickListener;

public class ItemSelectBindingImpl extends ItemSelectBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Click and long-click callbacks use source ids 1 and 2 and are attached to the card only on a
     * full rebind; each reads the current fields when fired.
     */
    private final android.view.View.OnClickListener clickCallback;
    private final android.view.View.OnLongClickListener longClickCallback;
    /**
     * Bits: 0x1 isSelected changed, 0x2 listener, 0x4 item, 0x8 position, 0x10 full rebind, with
     * 0x20/0x40 recording the selection branch.
     */
    private long mDirtyFlags;

    public ItemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 6 views indexed 0 to 5; there are no included layouts or id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for isSelected; bindings[0] is the root, 1 the card, 2
        // the thumbnail, 3 size, 4 duration, 5 frame.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.frame.setTag(null);
        this.ivThumbnail.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.mcvVideo.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        this.longClickCallback = new OnLongClickListener(this, 2);
        // Replaces the -1 with 0x10 so the first pass runs every branch, including attaching both
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask, so earlier bits need not be kept.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave variableSet false and no field is touched.
        if (BR.itemListener == variableId) {
            setItemListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SelectListener) variable);
        } else if (BR.item == variableId) {
            setItem((com.ixvarex.dev.videocompress.app.model.Video) variable);
        } else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 matches no mask in executeBindings; the new listener takes effect at the next click
     * because the callbacks read mItemListener then.
     */
    public void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SelectListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }

    /**
     * Example: an item with isSelected false sets 0x4; the pass matches 0x15 and 0x14, draws
     * bg_video_selected_disable and reloads thumbnail, duration and size.
     */
    public void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Video Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any change made during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SelectListener itemListener = mItemListener;
        com.ixvarex.dev.videocompress.app.model.Video item = mItem;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        java.lang.Integer itemPosition = mItemPosition;
        android.graphics.drawable.Drawable itemIsSelectedDrawable = null;
        boolean itemIsSelectedGet = false;

        // Mask 0x15 covers a selection toggle, a new item or a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {
            if (item != null) {
                // read item.isSelected
                itemIsSelected = item.isSelected();
            }
            // Re-points observation at the current item's isSelected, or removes it when none
            // exists, so an earlier Video no longer triggers this row.
            updateRegistration(0, itemIsSelected);

            if (itemIsSelected != null) {
                // read item.isSelected.get()
                itemIsSelectedGet = itemIsSelected.get();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= itemIsSelectedGet ? 0x40L : 0x20L;
            }
            // read item.isSelected.get() ? @drawable/ic_selected : @drawable/bg_video_selected_disable
            itemIsSelectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frame.getContext(),
                    itemIsSelectedGet ? R.drawable.ic_selected : R.drawable.bg_video_selected_disable);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frame, itemIsSelectedDrawable);
        }
        // Mask 0x14 covers a new item or a full rebind; unlike the home row, the thumbnail loader
        // receives the whole Video, which may be null.
        if ((dirtyFlags & 0x14L) != 0) {
            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadBackgroundByUrlSelect(this.ivThumbnail, item);
            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadDuration(this.tvDuration, item);
            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadSize(this.tvSize, item);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Both listeners are fixed objects, so setting them once on a full rebind is enough.
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.mcvVideo, this.clickCallback);
            this.mcvVideo.setOnLongClickListener(this.longClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // itemListener != null
        boolean javaLangObjectNullItemListener = false;
        // itemListener
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SelectListener itemListener = mItemListener;
        // item
        com.ixvarex.dev.videocompress.app.model.Video item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;


        javaLangObjectNullItemListener = (itemListener) != (null);
        if (javaLangObjectNullItemListener) {


            itemListener.onClickItem(mcvVideo, item, itemPosition);
        }
    }

    /**
     * Fires for the card's long press; sourceId is not checked since this is the only long-click
     * callback.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // item
        com.ixvarex.dev.videocompress.app.model.Video item = mItem;
        // itemListener != null
        boolean javaLangObjectNullItemListener = false;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // itemListener
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SelectListener itemListener = mItemListener;


        javaLangObjectNullItemListener = (itemListener) != (null);
        if (javaLangObjectNullItemListener) {



            // The listener's return value is passed back as whether the long press was handled;
            // the position is unboxed with intValue.
            return itemListener.onLongClick(mcvVideo, item, itemPosition.intValue());
        }
        // With no listener the long press is reported as not handled.
        return false;
    }

}

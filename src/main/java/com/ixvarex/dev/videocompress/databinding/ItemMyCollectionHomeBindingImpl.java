/*
 * Binds one video entry of the home collection list to its card, showing the Video's selection
 * state, thumbnail path, duration and size, and sending card clicks to a CollectionHomeListener.
 * The setters store the item, listener or position, raise one bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The Video's isSelected ObservableBoolean is watched as local field 0,
 * so toggling it sets bit 0x1 through onChangeItemIsSelected and redraws the frame background
 * without a new item being set.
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

public class ItemMyCollectionHomeBindingImpl extends ItemMyCollectionHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root view of the layout, taken from bindings[0] and kept only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Single click listener with source id 1, made once and attached to the card only on a full
     * rebind; it reads the current fields when fired.
     */
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bit map: 0x1 isSelected changed, 0x2 listener, 0x4 item, 0x8 position, 0x10 full rebind, and
     * 0x20/0x40 record the chosen selection branch; the setters and executeBindings touch it only
     * inside synchronized(this).
     */
    private long mDirtyFlags;

    public ItemMyCollectionHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 6 views indexed 0 to 5, with no included layouts
        // and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyCollectionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields (only isSelected); the indices map 5 to
        // frame, 2 to thumbnail, 1 to card, 4 to duration and 3 to size.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find each view.
        this.frame.setTag(null);
        this.ivThumbnail.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.mcvVideo.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSize.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup of the binding for that
        // view returns this object.
        setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        // Replaces the -1 with 0x10, which lies inside the 0x15, 0x14 and 0x10 masks, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already selects every branch in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting, including 0x2 or 0x8, which change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        if (BR.itemListener == variableId) {
            setItemListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionHomeListener) variable);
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
     * The listener is only read at click time; bit 0x2 matches no mask in executeBindings, so a
     * rebind caused by this alone updates no view.
     */
    public void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionHomeListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }

    /**
     * Example: setting a Video whose isSelected is true sets 0x4; executeBindings matches 0x15 and
     * 0x14, draws ic_selected and reloads thumbnail, duration and size, but skips the 0x10 click
     * branch.
     */
    public void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Video Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Like the listener, the position is read only when a click fires, so bit 0x8 triggers no view
     * change.
     */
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
                // Local field 0 is the item's isSelected, registered in executeBindings; no other
                // slot exists.
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == BR._all) {
            // Returning true makes the base class schedule a rebind for the frame background.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAbsolutePath = null;
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionHomeListener itemListener = mItemListener;
        com.ixvarex.dev.videocompress.app.model.Video item = mItem;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        java.lang.Integer itemPosition = mItemPosition;
        boolean itemIsSelectedGet = false;
        android.graphics.drawable.Drawable itemIsSelectedDrawable = null;

        // Mask 0x15 covers a selection toggle, a new item or a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {
            if (item != null) {
                // read item.isSelected
                itemIsSelected = item.isSelected();
            }
            // Moves observation to the current item's ObservableBoolean, or drops it when item or
            // isSelected is null, so a previously bound Video stops affecting this row.
            updateRegistration(0, itemIsSelected);

            // With a null item or null isSelected the value stays false and the disabled drawable
            // is shown.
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
        // Mask 0x14 covers only a new item or a full rebind, so a selection toggle (0x1) does not
        // reload the thumbnail.
        if ((dirtyFlags & 0x14L) != 0) {
            if (item != null) {
                // read item.absolutePath
                itemAbsolutePath = item.getAbsolutePath();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frame, itemIsSelectedDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // itemAbsolutePath is null when item is null; duration and size receive the item
            // itself.
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.glideLoadPath(this.ivThumbnail, itemAbsolutePath);
            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadDuration(this.tvDuration, item);
            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadSize(this.tvSize, item);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind because clickCallback is fixed for the binding's
            // life.
            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClickGlobal(this.mcvVideo, this.clickCallback);
        }
    }

    /**
     * sourceId is not checked since this binding has only one click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // itemListener != null
        boolean javaLangObjectNullItemListener = false;
        // itemListener
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionHomeListener itemListener = mItemListener;
        // item
        com.ixvarex.dev.videocompress.app.model.Video item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;


        // With no listener set, a click does nothing.
        javaLangObjectNullItemListener = (itemListener) != (null);
        if (javaLangObjectNullItemListener) {


            // Passes the card view rather than callbackArg_0, along with item and position as they
            // stand at click time; either may be null.
            itemListener.onClickItem(mcvVideo, item, itemPosition);
        }
    }

}

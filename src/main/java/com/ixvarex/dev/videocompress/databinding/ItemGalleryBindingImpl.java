/*
 * Binds a Gallery model to a gallery list item: the bucket name, the video count as text, the
 * first video's thumbnail, and a selection look made of the row's background color and the select
 * icon's drawable. The setters and the isSelect observable's callback OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, then refreshes only the affected
 * views. The row's click handler, attached on full rebinds, forwards to _internalCallbackOnClick,
 * which hands the current listener, item and position to onClickItem.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.generated.callback.OnClickListener;

public class ItemGalleryBindingImpl extends ItemGalleryBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries a binding tag, so mapBindings fills all slots from tags and no
        // id table is needed.
        sViewsWithIds = null;
    }
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // binding methods

    public ItemGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root row at 0, the thumbnail at 1, the name at 2, the count at 3
        // and the select icon at 4, and the casts below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the item's isSelect.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.constraint.setTag(null);
        this.ivSelect.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvBucketName.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops other pending bits, but that is enough because every mask
                // in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false; a value of the wrong type throws ClassCastException
            // from the cast.
            if (BR.itemListener == variableId) {
                setItemListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.GalleryListener) variable);
            }
            else if (BR.item == variableId) {
                setItem((com.ixvarex.dev.videocompress.app.model.Gallery) variable);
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
    public void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.GalleryListener ItemListener) {
        // Bit 0x2 is in no mask that executeBindings checks; the new listener is picked up when a
        // click arrives.
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Gallery Item) {
        // Bit 0x4 matches the 0x14 and 0x15 masks, so name, count, thumbnail and both selection
        // visuals are refreshed, and isSelect is observed again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // A position change redraws nothing; the click handler reads mItemPosition when a click
        // arrives.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelect(androidx.databinding.ObservableBoolean ItemIsSelect, int fieldId) {
        // Only a whole-value notification, with fieldId equal to _all, sets bit 0x1 and asks for a
        // rebind.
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
            // Taking and clearing the flags under the lock lets a concurrent change set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.GalleryListener itemListener = mItemListener;
        com.ixvarex.dev.videocompress.app.model.Gallery item = mItem;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable ivSelectBackground = null;
        boolean itemIsSelectGet = false;
        android.net.Uri itemUriFirstVideo = null;
        int constraintBackgroundColor = 0;
        int itemCount = 0;
        java.lang.String stringValueOfItemCount = null;
        androidx.databinding.ObservableBoolean itemIsSelect = null;

        // With a null item the count stays 0, so tvCount shows "0" rather than being blank, while
        // the name and thumbnail URI are null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.uriFirstVideo
                    itemUriFirstVideo = item.getUriFirstVideo();
                    // read item.count
                    itemCount = item.getCount();
                }
                // read String.valueOf(item.count)
                stringValueOfItemCount = java.lang.String.valueOf(itemCount);
        }
        // Including bit 0x1 lets a selection toggle alone update the row color and the icon
        // without rereading the name, count and URI.
        if ((dirtyFlags & 0x15L) != 0) {



                if (item != null) {
                    // read item.isSelect
                    itemIsSelect = item.isSelect();
                }
                // Moves the slot-0 listener to the current item's observable; a null observable
                // leaves nothing watched.
                updateRegistration(0, itemIsSelect);


                // A null item or observable counts as unselected, giving the colorWhite_100
                // background and the bt_select_disable icon.
                if (itemIsSelect != null) {
                    // read item.isSelect.get()
                    itemIsSelectGet = itemIsSelect.get();
                }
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


                // read itemIsSelectGet ? @color/colorBgItemSort : @color/colorWhite_100
                constraintBackgroundColor = itemIsSelectGet ? getColorFromResource(constraint, R.color.colorBgItemSort) : getColorFromResource(constraint, R.color.colorWhite_100);
                // read itemIsSelectGet ? @drawable/bt_select_enable : @drawable/bt_select_disable
                ivSelectBackground = itemIsSelectGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.bt_select_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), R.drawable.bt_select_disable);
        }
        // Only invalidateAll and the start value set 0x10, so the click handler is attached on the
        // first pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.constraint, mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The resolved color int is wrapped in a drawable before it becomes the row
            // background; the icon drawable is set under the same mask so both stay consistent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraint, androidx.databinding.adapters.Converters.convertColorToDrawable(constraintBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSelect, ivSelectBackground);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The URI, name and count text share the item mask, so they always change together.
            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadBackgroundByUri(this.ivThumbnail, itemUriFirstVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBucketName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, stringValueOfItemCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemListener
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.GalleryListener itemListener = mItemListener;
        // item
        com.ixvarex.dev.videocompress.app.model.Gallery item = mItem;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        // itemListener.onClickItem(constraint, item, itemPosition)
        java.lang.Integer itemPosition = mItemPosition;



        // A null listener ignores the click, while a null item or a null position is still
        // forwarded.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {

            itemListener.onClickItem(this.constraint, item, itemPosition);
        }
    }
}

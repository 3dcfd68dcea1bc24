/*
 * Keeps the views of one effect list item in step with an Effect model, its position and an
 * EffectListener. The setters and the isSelect observable's callback record changes as bits in
 * mDirtyFlags and then request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed: cover and title when the item changes, the
 * background when the item or its isSelect value changes, and the click handler after
 * invalidateAll. A click goes through mCallback1 to _internalCallbackOnClick, which reads the
 * listener, item and position at click time.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.generated.callback.OnClickListener;

public class ItemEffectBindingImpl extends ItemEffectBinding implements com.ixvarex.dev.videocompress.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4–7 in the array from
        // mapBindings, after the tagged views in slots 0–3. The constructor casts by these same
        // indices, so the table and the casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineH25, 4);
        sViewsWithIds.put(R.id.guidelineH75, 5);
        sViewsWithIds.put(R.id.guidelineV25, 6);
        sViewsWithIds.put(R.id.guidelineV75, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvTitle;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // binding methods

    public ItemEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array: four tagged views plus the four guidelines listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which executeBindings fills with the
        // item's isSelect observable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.constraintBg.setTag(null);
        this.constraintParent.setTag(null);
        this.ivCover.setTag(null);
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so other pending bits are dropped, but 0x10 alone
                // is enough because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An id this layout doesn't use returns false so the caller knows nothing was applied;
            // a value of the wrong type fails the cast with ClassCastException.
            if (BR.itemListener == variableId) {
                setItemListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.EffectListener) variable);
            }
            else if (BR.item == variableId) {
                setItem((com.ixvarex.dev.videocompress.app.model.Effect) variable);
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
    public void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.EffectListener ItemListener) {
        // Bit 0x2 appears in no mask that executeBindings tests, so nothing is redrawn; the new
        // listener takes effect on the next click because the click handler reads mItemListener
        // then.
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Effect Item) {
        // Bit 0x4 falls inside both the 0x14 and 0x15 masks, so a new item refreshes cover, title
        // and background, and its isSelect observable is registered again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // Like the listener, a position change redraws nothing and is read only when a click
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
        // Slot 0 is the only observed slot; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelect(androidx.databinding.ObservableBoolean ItemIsSelect, int fieldId) {
        // Only a whole-value change notification, with fieldId equal to _all, marks bit 0x1 and
        // returns true, which asks for a rebind; any other field id is ignored.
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
            // Copying and clearing the flags under the lock means a change made while binding runs
            // sets new bits and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.EffectListener itemListener = mItemListener;
        com.ixvarex.dev.videocompress.app.model.Effect item = mItem;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemTitle = null;
        android.graphics.drawable.Drawable constraintBgBackground = null;
        boolean itemIsSelectGet = false;
        int itemCover = 0;
        androidx.databinding.ObservableBoolean itemIsSelect = null;

        // Mask 0x14 means the item was replaced or a full rebind was requested. With a null item
        // the cover stays 0 and the title stays null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Mask 0x15 adds bit 0x1, so a flip of isSelect alone swaps the background without reading
        // cover and title again.
        if ((dirtyFlags & 0x15L) != 0) {



                if (item != null) {
                    // read item.isSelect
                    itemIsSelect = item.isSelect();
                }
                // Moves the slot-0 listener onto the current observable and drops the one on any
                // earlier item's observable; a null value leaves nothing observed.
                updateRegistration(0, itemIsSelect);


                // A null item or a null observable reads as unselected, which picks
                // bg_effect_unselected.
                if (itemIsSelect != null) {
                    // read item.isSelect.get()
                    itemIsSelectGet = itemIsSelect.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(itemIsSelectGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read itemIsSelectGet ? @drawable/bg_effect_selected : @drawable/bg_effect_unselected
                constraintBgBackground = itemIsSelectGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(constraintBg.getContext(), R.drawable.bg_effect_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(constraintBg.getContext(), R.drawable.bg_effect_unselected);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintBg, constraintBgBackground);
        }
        // Bit 0x10 is set only by invalidateAll and by the start value, so the click handler is
        // attached on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt.onDeBoundClick(this.constraintParent, mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Cover and title share the 0x14 mask with the reads above, so they are pushed
            // together whenever the item is replaced.
            com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt.loadBackgroundByInt(this.ivCover, itemCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemListener
        com.ixvarex.dev.videocompress.app.ui.main.ItemListener.EffectListener itemListener = mItemListener;
        // item
        com.ixvarex.dev.videocompress.app.model.Effect item = mItem;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        // itemListener.onClickItem(constraintParent, item, itemPosition)
        java.lang.Integer itemPosition = mItemPosition;



        // A null listener drops the click, while a null item or a null position is still passed
        // on.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {

            itemListener.onClickItem(this.constraintParent, item, itemPosition);
        }
    }
}

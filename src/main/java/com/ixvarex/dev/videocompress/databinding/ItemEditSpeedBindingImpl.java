/*
 * Binds one speed-option row: the SpeedObject title goes into the text, and a comparison of
 * itemPosition with the shared currentSelect value sets the text colour and the background ripple.
 * Setters record dirty bits and request a rebind. executeBindings then applies only the blocks
 * whose bits are set. Changes inside the observed live data re-enter through onFieldChange, and a
 * click on the root layout calls the listener with the row position.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.model.SpeedObject;
import com.ixvarex.dev.videocompress.app.ui.edit.speed.IOnItemSpeedObjectListener;
import com.ixvarex.dev.videocompress.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 is currentSelect, 0x2 is speedObject, 0x4 is itemPosition, 0x8 is listener and
 * 0x10 is a full invalidation.
 */
public class ItemEditSpeedBindingImpl extends ItemEditSpeedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * A single click callback with source id 1, attached to the root layout during the first full
     * pass.
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    // All Pending/Dirty flags
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Both are null because no views have ids that need lookup and no layouts are included.
        // Only the two tagged views are collected.
        sViewsWithIds = null;
    }

    public ItemEditSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root RelativeLayout and slot 1 is the
        // title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEditSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which currentSelect uses.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback6 = new OnClickListener(this, 1);
        // Starts with the full-invalidation bit, so the first pass sets the title, the colours,
        // the background and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x10 is enough because every mask in executeBindings (0x12, 0x15 and
                // 0x10) includes it.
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
        // Unknown BR ids leave variableSet false, so a caller can tell that this layout ignored
        // the variable.
        boolean variableSet = true;
        if (BR.speedObject == variableId) {
            setSpeedObject((SpeedObject) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.currentSelect == variableId) {
            setCurrentSelect((MutableLiveData<Integer>) variable);
        }
        else if (BR.listener == variableId) {
            setListener((IOnItemSpeedObjectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpeedObject(@Nullable SpeedObject SpeedObject) {
        this.mSpeedObject = SpeedObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speedObject);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public void setCurrentSelect(@Nullable MutableLiveData<Integer> CurrentSelect) {
        // Registering in slot 0 before the field is stored makes later value changes of this live
        // data reach onFieldChange.
        updateLiveDataRegistration(0, CurrentSelect);
        this.mCurrentSelect = CurrentSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentSelect);
        super.requestRebind();
    }
    public void setListener(@Nullable IOnItemSpeedObjectListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, because the click callback reads mListener
            // when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentSelect((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentSelect(MutableLiveData<Integer> CurrentSelect, int fieldId) {
        // field id 0 stands for a change of the whole object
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
            // The flags are read and reset together under the lock, so bits raised during this
            // pass stay pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeedObject speedObject = mSpeedObject;
        Integer itemPosition = mItemPosition;
        MutableLiveData<Integer> currentSelect = mCurrentSelect;
        String speedObjectTitle = null;
        int textColor = 0;
        Drawable background = null;

        // 0x12 is speedObject (0x2) plus the full invalidation (0x10). A null SpeedObject leaves
        // the title null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (speedObject != null) {
                // read speedObject.getTitle()
                speedObjectTitle = speedObject.getTitle();
            }
        }
        // 0x15 combines currentSelect (0x1), itemPosition (0x4) and the full invalidation (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
                Integer currentSelectValue = null;
                if (currentSelect != null) {
                    // read currentSelect.getValue()
                    currentSelectValue = currentSelect.getValue();
                }
                // For example, position 3 is selected only when the live value is 3. A null
                // position or a null live value gives false.
                boolean selected = itemPosition != null && itemPosition.equals(currentSelectValue);
            if((dirtyFlags & 0x15L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // A selected row uses the speed-select text colour; every other row uses full
                // white.
                textColor = getColorFromResource(mboundView1,
                    selected ? R.color.colorTextSpeedSelect : R.color.colorWhite_100);
                background = AppCompatResources.getDrawable(mboundView0.getContext(),
                    selected ? R.drawable.ripple_text_speed_selected : R.drawable.ripple_text_speed_unselected);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The background and the text colour are written together, so a row never shows the
            // selected colour over the unselected ripple.
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView1.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, speedObjectTitle);
        }
    }

    /**
     * Copies mItemPosition and mListener to locals, then calls onItemClick with the position and
     * true when a listener is set. Without a listener the click is dropped, and a null position is
     * passed as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemPosition
        Integer itemPosition = mItemPosition;
        // listener
        IOnItemSpeedObjectListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(itemPosition, true);
        }
    }
}

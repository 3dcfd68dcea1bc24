/*
 * Binds one row of the compress-resolution list to its data. Each setter stores its value, raises
 * a dirty bit and asks for a rebind. executeBindings later reads those bits and updates only the
 * views that depend on them. The row counts as selected when itemPosition equals the value held in
 * the shared currentSelect live data, and that choice sets the indicator visibility, the text
 * colours and the background. The CompressResolution supplies the percent text and the "width x
 * height" text. Changes inside the observed live data come back through onFieldChange. A click on
 * the row reaches the listener through _internalCallbackOnClick.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.model.CompressResolution;
import com.ixvarex.dev.videocompress.app.ui.compress.IOnItemCompressResolutionListener;
import com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt;
import com.ixvarex.dev.videocompress.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 is currentSelect, 0x2 is listener, 0x4 is compressResolution, 0x8 is
 * itemPosition and 0x10 is a full invalidation. Implementing OnClickListener.Listener lets a
 * single callback object forward clicks into this binding.
 */
public class ItemCompressResolutionBindingImpl extends ItemCompressResolutionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps llPercent to slot 6 of the bindings array, so mapBindings can find that view even
     * though no expression is bound to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView4;
    /**
     * Built once in the constructor with source id 1, and only attached to the row when the
     * full-invalidation bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    // All Pending/Dirty flags
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPercent, 6);
    }

    public ItemCompressResolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views into array slots 0 to 6, which the private constructor then
        // casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCompressResolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only currentSelect, which is watched in slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView1 = (View) bindings[1];
        // Clearing each view's tag removes the binding marker that mapBindings relied on, so the
        // tag is left free after setup.
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootCompressResolutionItem.setTag(null);
        this.txtPercent.setTag(null);
        this.txtResolution.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 instead of OR-ing it in, which is enough because every mask in
                // executeBindings includes 0x10 (0x19 & 0x10 and 0x14 & 0x10 are both non-zero).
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
        // Dispatches on the BR id and returns false for ids this layout does not use, so a caller
        // can tell that the variable was ignored.
        if (BR.currentSelect == variableId) {
            setCurrentSelect((MutableLiveData<Integer>) variable);
        }
        else if (BR.listener == variableId) {
            setListener((IOnItemCompressResolutionListener) variable);
        }
        else if (BR.compressResolution == variableId) {
            setCompressResolution((CompressResolution) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentSelect(@Nullable MutableLiveData<Integer> CurrentSelect) {
        // Moves the observation in slot 0 from the old live data to the new one, so later value
        // changes arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, CurrentSelect);
        this.mCurrentSelect = CurrentSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentSelect);
        // requestRebind schedules a pass and does not update views right away, so several setters
        // called in a row end in a single executeBindings.
        super.requestRebind();
    }
    public void setListener(@Nullable IOnItemCompressResolutionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the click callback reads mListener
            // at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setCompressResolution(@Nullable CompressResolution CompressResolution) {
        this.mCompressResolution = CompressResolution;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.compressResolution);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other id reports no change.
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
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
            // during this pass raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> currentSelect = mCurrentSelect;
        Integer itemPosition = mItemPosition;
        CompressResolution compressResolution = mCompressResolution;
        Size size = null;
        int width = 0;
        int height = 0;
        int percent = 0;
        int indicatorVisibility = 0;
        int classificationColor = 0;
        int resolutionColor = 0;
        int percentColor = 0;
        Drawable background = null;
        String percentText = null;
        String resolutionText = null;

        // 0x19 combines currentSelect (0x1), itemPosition (0x8) and the full invalidation (0x10),
        // because selection depends on exactly these.
        if ((dirtyFlags & 0x19L) != 0) {
                Integer currentSelectValue = null;
                if (currentSelect != null) {
                    // read currentSelect.getValue()
                    currentSelectValue = currentSelect.getValue();
                }
                // For example, position 2 with a live value of 2 gives true. A null position, a
                // null live data or a null value all give false.
                boolean selected = itemPosition != null && itemPosition.equals(currentSelectValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // Only the selected row shows the two indicator views. GONE also removes them from
                // the layout.
                indicatorVisibility = selected ? View.VISIBLE : View.GONE;
                classificationColor = selected ? getColorFromResource(mboundView4, R.color.colorWhite_100)
                        : getColorFromResource(mboundView4, R.color.colorWhite_50);
                resolutionColor = selected ? getColorFromResource(txtResolution, R.color.colorWhite_100)
                        : getColorFromResource(txtResolution, R.color.colorWhite_50);
                // When selected, the percent text uses the main blue; otherwise it uses the same
                // half-white as the other texts.
                percentColor = selected ? getColorFromResource(txtPercent, R.color.colorBlueMain)
                        : getColorFromResource(txtPercent, R.color.colorWhite_50);
                Context context = rootCompressResolutionItem.getContext();
                // AppCompatResources loads the ripple drawable in a way that stays compatible
                // across API levels.
                background = AppCompatResources.getDrawable(context, selected
                        ? R.drawable.ripple_bg_compress_resolution_selected
                        : R.drawable.ripple_bg_compress_resolution_unselected);
        }
        // 0x14 combines compressResolution (0x4) and the full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            if(compressResolution != null) {
                // read compressResolution.getSize()
                size = compressResolution.getSize();
                // read compressResolution.getPercent()
                percent = compressResolution.getPercent();
            }
            // If the size is missing, width and height stay 0 and the text reads "0 x 0".
            if(size != null) {
                // read compressResolution.getSize().getWidth()
                width = size.getWidth();
                // read compressResolution.getSize().getHeight()
                height = size.getHeight();
            }
            // For example, percent 50 and size 1280 by 720 give "50%" and "1280 x 720". A null
            // compressResolution gives "0%" and "0 x 0".
            percentText = percent + "%";
            resolutionText = width + " x " + height;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(indicatorVisibility);
            this.mboundView2.setVisibility(indicatorVisibility);
            // This view takes its colour from the selection block here, while its text comes from
            // bindTextClassificationResolution in the resolution block below.
            this.mboundView4.setTextColor(classificationColor);
            ViewBindingAdapter.setBackground(this.rootCompressResolutionItem, background);
            this.txtPercent.setTextColor(percentColor);
            this.txtResolution.setTextColor(resolutionColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The size passed here can be null when either the resolution or its size is missing.
            BindingUtilsKt.bindTextClassificationResolution(this.mboundView4, size);
            TextViewBindingAdapter.setText(this.txtPercent, percentText);
            TextViewBindingAdapter.setText(this.txtResolution, resolutionText);
        }
        // The click listener is attached only on a full invalidation: once after construction, and
        // again after any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootCompressResolutionItem.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemPosition
        Integer itemPosition = mItemPosition;
        // listener
        IOnItemCompressResolutionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemChoose(itemPosition, true);
        }
    }
}

/*
 * Binds one list row for an audio item. It copies the Audio object's name, size and duration into
 * text views and a seek bar. It switches the play button image, the selection checkbox and the
 * expandable panel from the item's observable flags and from shared LiveData values. Most setters
 * set a bit in a dirty-flag mask under the object's lock and request a rebind, and observed fields
 * set their bit through onFieldChange. executeBindings then takes and clears the whole mask at
 * once and writes only the views whose bits are set, while clicks and long clicks on the
 * foreground layout go to the listener variables.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixvarex.dev.videocompress.BR;
import com.ixvarex.dev.videocompress.R;
import com.ixvarex.dev.videocompress.app.model.Audio;
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener;
import com.ixvarex.dev.videocompress.app.utils.AppBindingAdapterKt;
import com.ixvarex.dev.videocompress.app.utils.BindingUtilsKt;
import com.ixvarex.dev.videocompress.generated.callback.OnClickListener;
import com.ixvarex.dev.videocompress.generated.callback.OnLongClickListener;

/**
 * Implements both callback listener interfaces so the click and long-click wrappers created in the
 * constructor call back into _internalCallbackOnClick and _internalCallbackOnLongClick with their
 * source ids.
 */
public class ItemCollectionExtractBindingImpl extends ItemCollectionExtractBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * This row has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no binding expressions; mapBindings uses it to place them in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 13 are the array indexes the private constructor reads for the background
        // layout and the two card views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintBgExtract, 11);
        sViewsWithIds.put(R.id.mcvShare, 12);
        sViewsWithIds.put(R.id.mcvDelete, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A single wrapper with source id 1 is reused across rebinds and is attached to constraintFg
     * only when the invalidate-all bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Long-click wrapper with source id 2, which delegates to _internalCallbackOnLongClick.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root's 14 views into an array, then hands that array to the private constructor.
     */
    public ItemCollectionExtractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCollectionExtractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the count of observable local field ids, 0 through 6,
        // that onFieldChange handles.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Resets the tags of the bound views after mapBindings has read them.
        this.cbSelectAll.setTag(null);
        this.constraintFg.setTag(null);
        this.ibPlay.setTag(null);
        // The root RelativeLayout has no field in the base class, so it is kept in its own field
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relative.setTag(null);
        this.seekBar.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDuration2.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnLongClickListener(this, 2);
        // Runs last, after every view field and callback is assigned, because it schedules the
        // first executeBindings, which reads them all.
        invalidateAll();
    }

    /**
     * Replaces the mask with the single bit 0x8000 instead of ORing into it. Every check in
     * executeBindings that writes a view includes 0x8000, so one full pass writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, between a change and the next
     * executeBindings, which zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable to its typed setter by BR id; the cast throws ClassCastException if the
     * value's type does not match. Returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.currentPlayingIndex == variableId) {
            setCurrentPlayingIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.ixvarex.dev.videocompress.app.model.Audio) variable);
        }
        else if (BR.itemLongListener == variableId) {
            setItemLongListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionExtractListener) variable);
        }
        else if (BR.progressListener == variableId) {
            setProgressListener((androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged) variable);
        }
        else if (BR.startTrackingListener == variableId) {
            setStartTrackingListener((androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch) variable);
        }
        else if (BR.itemListener == variableId) {
            setItemListener((com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionExtractListener) variable);
        }
        else if (BR.currentProgress == variableId) {
            setCurrentProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (BR.stopTrackingListener == variableId) {
            setStopTrackingListener((androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch) variable);
        }
        else if (BR.isShowSelect == variableId) {
            setIsShowSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (BR.currentExpanableIndex == variableId) {
            setCurrentExpanableIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixvarex.dev.videocompress.app.ui.collection.extract.CollectionExtractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the LiveData: it sets no dirty bit, registers no observer and schedules no
     * rebind, and executeBindings does not read this field.
     */
    @Override
    public void setCurrentPlayingIndex(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentPlayingIndex) {
        this.mCurrentPlayingIndex = CurrentPlayingIndex;
    }
    /**
     * Bit 0x80 marks a new item. Because 0x80 is part of the masks for the playing, expanded,
     * selected and text blocks, a new item causes all of its flags and values to be read again and
     * its observers to be registered again.
     */
    @Override
    public void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Audio Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings. Several setters called in a row lead to one pass, with their
        // bits ORed together.
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in no view mask; the listener is read only when a long click happens.
     */
    @Override
    public void setItemLongListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionExtractListener ItemLongListener) {
        this.mItemLongListener = ItemLongListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.itemLongListener);
        super.requestRebind();
    }
    /**
     * Bit 0x200 makes executeBindings attach the seek bar change listener again with the new
     * progress callback.
     */
    @Override
    public void setProgressListener(@Nullable androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged ProgressListener) {
        this.mProgressListener = ProgressListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.progressListener);
        super.requestRebind();
    }
    /**
     * Stores the listener without marking anything dirty; the seek bar wiring in executeBindings
     * passes null for start tracking.
     */
    @Override
    public void setStartTrackingListener(@Nullable androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch StartTrackingListener) {
        this.mStartTrackingListener = StartTrackingListener;
    }
    /**
     * Bit 0x800 is in no view mask; _internalCallbackOnClick reads this listener when a click
     * happens.
     */
    @Override
    public void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.CollectionExtractListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setCurrentProgress(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentProgress) {
        // Registers the LiveData under local id 4, so later value changes reach onFieldChange case
        // 4, which sets the same 0x10 bit as this setter.
        updateLiveDataRegistration(4, CurrentProgress); 
        this.mCurrentProgress = CurrentProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentProgress);
        super.requestRebind();
    }
    @Override
    public void setStopTrackingListener(@Nullable androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch StopTrackingListener) {
        this.mStopTrackingListener = StopTrackingListener;
    }
    @Override
    public void setIsShowSelect(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowSelect) {
        // Local id 5 and bit 0x20. Because 0x20 is also in the playing and expanded masks, a
        // change in select mode refreshes the play icon and the expandable panel as well.
        updateLiveDataRegistration(5, IsShowSelect); 
        this.mIsShowSelect = IsShowSelect;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isShowSelect);
        super.requestRebind();
    }
    /**
     * Stores the value only; executeBindings does not read it.
     */
    @Override
    public void setCurrentExpanableIndex(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentExpanableIndex) {
        this.mCurrentExpanableIndex = CurrentExpanableIndex;
    }
    /**
     * Bit 0x2000 is in no view mask; the position is read only when the click callback runs.
     */
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    /**
     * Stores the view model only; no view binding in this class reads it.
     */
    @Override
    public void setViewModel(@Nullable com.ixvarex.dev.videocompress.app.ui.collection.extract.CollectionExtractViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Maps each observed object's local id to the handler that sets its dirty bit. A true return
     * makes the framework schedule a rebind, and unknown ids return false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPlayingIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCurrentProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeIsShowSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCurrentExpanableIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all, the id reported for a whole-value change. Any
     * other id returns false without marking anything dirty.
     */
    private boolean onChangeCurrentPlayingIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentPlayingIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsPlaying(androidx.databinding.ObservableBoolean ItemIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsExpand(androidx.databinding.ObservableBoolean ItemIsExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentExpanableIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentExpanableIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map: 0x1 to 0x40 follow local field ids 0 to 6, 0x80 is the item, 0x100 the long
        // listener, 0x200 the progress listener, 0x800 the item listener, 0x2000 the position and
        // 0x8000 a full rebind. Higher bits are set only on this local copy, to carry branch
        // results from one block to the next.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works on one set of values
        // even if a setter runs in the meantime.
        Audio item = mItem;
        ItemListener.CollectionExtractListener itemLongListener = mItemLongListener;
        SeekBarBindingAdapter.OnProgressChanged progressListener = mProgressListener;
        ItemListener.CollectionExtractListener itemListener = mItemListener;
        MutableLiveData<java.lang.Integer> currentProgress = mCurrentProgress;
        MutableLiveData<java.lang.Boolean> isShowSelect = mIsShowSelect;
        java.lang.Integer itemPosition = mItemPosition;
        boolean itemIsPlayingGet = false;
        boolean itemIsExpandGet = false;
        int itemIsExpandGetViewGONEViewVISIBLE = 0;
        boolean itemIsSelectedGet = false;
        java.lang.String itemName = null;
        long itemSize = 0;
        long itemDuration = 0;

        // Flags 0x10000000/0x20000000 mark "not playing"/"playing", 0x10000/0x20000 "collapsed"/"expanded".
        if ((dirtyFlags & 0x80aeL) != 0) {
            // Reads the play flag again when the item, its isPlaying flag, select mode or a full
            // rebind is dirty (0x80a2 = 0x8000 | 0x80 | 0x20 | 0x2).
            if ((dirtyFlags & 0x80a2L) != 0) {
                ObservableBoolean itemIsPlaying = null;
                if (item != null) {
                    // read item.isPlaying
                    itemIsPlaying = item.isPlaying();
                }
                // Registers the item's isPlaying as local id 1 so that toggling it calls
                // onFieldChange; with a null item, null is passed and the flag stays false.
                updateRegistration(1, itemIsPlaying);

                if (itemIsPlaying != null) {
                    // read item.isPlaying.get()
                    itemIsPlayingGet = itemIsPlaying.get();
                }
                if((dirtyFlags & 0x80a2L) != 0) {
                    if(itemIsPlayingGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // 0x80a4 covers the item, isExpand, select mode and a full rebind.
            if ((dirtyFlags & 0x80a4L) != 0) {
                ObservableBoolean itemIsExpand = null;
                if (item != null) {
                    // read item.isExpand
                    itemIsExpand = item.isExpand();
                }
                updateRegistration(2, itemIsExpand);

                if (itemIsExpand != null) {
                    // read item.isExpand.get()
                    itemIsExpandGet = itemIsExpand.get();
                }
                // An expanded item sets 0x20000, which the select-mode block below uses to decide
                // whether the expanded panel is hidden.
                if((dirtyFlags & 0x80a4L) != 0) {
                    if(itemIsExpandGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x8084 leaves out select mode (0x20) because tvDuration's visibility depends
                // only on isExpand. For example, expanded gives GONE, while collapsed or a null
                // item gives VISIBLE.
                if((dirtyFlags & 0x8084L) != 0) {
                    if(itemIsExpandGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read item.isExpand.get() ? View.GONE : View.VISIBLE
                itemIsExpandGetViewGONEViewVISIBLE = ((dirtyFlags & 0x8084L) != 0 && itemIsExpandGet) ? View.GONE : View.VISIBLE;
            }
            // The selected state needs only the item, isSelected or a full rebind (0x8088). A null
            // item leaves it false, so the checkbox shows unchecked.
            if ((dirtyFlags & 0x8088L) != 0) {
                ObservableBoolean itemIsSelected = null;
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Registers isSelected as local id 3, so checking or unchecking it from code marks
                // bit 0x8.
                updateRegistration(3, itemIsSelected);

                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
            }
            // A null item leaves duration and size at 0 and name at null, and those values are
            // still passed to the views below.
            if ((dirtyFlags & 0x8080L) != 0 && item != null) {
                itemDuration = item.getDuration();
                itemName = item.getName();
                itemSize = item.getSize();
            }
        }
        // batch finished

        int safeUnboxCurrentProgress = 0;
        // safeUnbox turns a missing LiveData or a null value into 0.
        if ((dirtyFlags & 0x8010L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(currentProgress.getValue())
                safeUnboxCurrentProgress = ViewDataBinding.safeUnbox(currentProgress != null ? currentProgress.getValue() : null);
        }

        java.lang.Boolean isShowSelectGetValue = null;
        int isShowSelectViewVISIBLEViewGONE = 0;
        boolean isShowSelectGetBoolean = false;
        // When select mode is on, the checkbox becomes VISIBLE and the play button is disabled. A
        // null or false value hides the checkbox and enables the button.
        if ((dirtyFlags & 0x8020L) != 0) {
                if (isShowSelect != null) {
                    // read isShowSelect.getValue()
                    isShowSelectGetValue = isShowSelect.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSelect.getValue())
                boolean safeUnboxIsShowSelect = ViewDataBinding.safeUnbox(isShowSelectGetValue);
            // The flags set here and in the twin block below record the select-mode branch for
            // each dependent case; the drawable and panel expressions below read select mode
            // directly.
            if((dirtyFlags & 0x10000000L) != 0) {
                if(safeUnboxIsShowSelect) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(safeUnboxIsShowSelect) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x8020L) != 0) {
                if(safeUnboxIsShowSelect) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read isShowSelect.getValue() ? View.VISIBLE : View.GONE
                isShowSelectViewVISIBLEViewGONE = safeUnboxIsShowSelect ? View.VISIBLE : View.GONE;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isShowSelect.getValue())
                isShowSelectGetBoolean = !safeUnboxIsShowSelect;
        }
        // batch finished

        Drawable ibPlayDrawable = null;
        int expandedRelativeVisibility = 0;
        // Runs only when the earlier branches set 0x10000000 (item not playing) or 0x20000 (item
        // expanded), because only those cases depend on select mode.
        if ((dirtyFlags & 0x10020000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSelect.getValue())
                boolean safeUnboxIsShowSelect = ViewDataBinding.safeUnbox(isShowSelect != null ? isShowSelect.getValue() : isShowSelectGetValue);
            if((dirtyFlags & 0x10000000L) != 0) {
                if(safeUnboxIsShowSelect) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(safeUnboxIsShowSelect) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x8020L) != 0) {
                if(safeUnboxIsShowSelect) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read isShowSelect.getValue() ? @drawable/bt_play_collection_disable : @drawable/bt_play_collection_enable
                ibPlayDrawable = ((dirtyFlags & 0x10000000L) != 0)
                        ? AppCompatResources.getDrawable(ibPlay.getContext(),
                        safeUnboxIsShowSelect ? R.drawable.bt_play_collection_disable : R.drawable.bt_play_collection_enable)
                        : null;
                // read isShowSelect.getValue() ? View.GONE : View.VISIBLE
                expandedRelativeVisibility = ((dirtyFlags & 0x20000L) != 0 && safeUnboxIsShowSelect) ? View.GONE : View.VISIBLE;
        }
        // batch finished

        long expandDirty = dirtyFlags & 0x80a4L;
        // read item.isExpand.get() ? expandedRelativeVisibility : View.GONE
        int relativeVisibility = expandDirty != 0 ? (itemIsExpandGet ? expandedRelativeVisibility : View.GONE) : View.VISIBLE;
        // Worked cases: not playing with select mode on gives the disabled play drawable, and not
        // playing with select mode off gives the enabled one. Playing replaces either with the
        // pause drawable, whatever the select mode.
        long playingDirty = dirtyFlags & 0x80a2L;
        if (playingDirty != 0) {
            if (itemIsPlayingGet) {
                ibPlayDrawable = AppCompatResources.getDrawable(ibPlay.getContext(), R.drawable.bt_pause_collection_enable);
            }
        }
        else {
            // When nothing play-related is dirty the drawable is cleared, but the same check skips
            // setImageDrawable below, so the view keeps its current image.
            ibPlayDrawable = null;
        }

        // The checkbox follows the item's isSelected value, written through the CompoundButton
        // adapter.
        if ((dirtyFlags & 0x8088L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelectAll, itemIsSelectedGet);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.cbSelectAll.setVisibility(isShowSelectViewVISIBLEViewGONE);
            // The play button is enabled only when select mode is off.
            this.ibPlay.setEnabled(isShowSelectGetBoolean);
        }
        // Bit 0x8000 is set only by invalidateAll, so the click and long-click wrappers are
        // attached on the first bind and after each full invalidation, not on every item change.
        if ((dirtyFlags & 0x8000L) != 0) {
            BindingUtilsKt.onDeBoundClick(this.constraintFg, mCallback43);
            this.constraintFg.setOnLongClickListener(mCallback44);
        }
        if (playingDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ibPlay, ibPlayDrawable);
        }
        // Panel visibility: collapsed gives GONE, expanded with select mode off gives VISIBLE, and
        // expanded with select mode on gives GONE.
        if (expandDirty != 0) {
            this.relative.setVisibility(relativeVisibility);
        }
        // The one duration value sets the seek bar max and both duration labels through the app's
        // adapters, so these three stay in step.
        if ((dirtyFlags & 0x8080L) != 0) {
            AppBindingAdapterKt.loadMax(this.seekBar, itemDuration);
            AppBindingAdapterKt.loadDurationMinSec(this.tvDuration, itemDuration);
            AppBindingAdapterKt.loadDurationMinSec(this.tvDuration2, itemDuration);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            AppBindingAdapterKt.loadSize(this.tvSize, itemSize);
        }
        // The same unboxed progress sets both the seek bar position and the current-time label;
        // with no progress LiveData both get 0.
        if ((dirtyFlags & 0x8010L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, safeUnboxCurrentProgress);
            AppBindingAdapterKt.loadDurationMinSec(this.tvCurrentTime, safeUnboxCurrentProgress);
        }
        // Only the progress listener is attached; the start-tracking, stop-tracking and
        // inverse-listener slots are passed as null.
        if ((dirtyFlags & 0x8200L) != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (SeekBarBindingAdapter.OnStartTrackingTouch) null,
                    (SeekBarBindingAdapter.OnStopTrackingTouch) null, progressListener, (InverseBindingListener) null);
        }
        // Applies the GONE-when-expanded value computed in the isExpand block.
        if ((dirtyFlags & 0x8084L) != 0) {
            this.tvDuration.setVisibility(itemIsExpandGetViewGONEViewVISIBLE);
        }
    }

    /**
     * sourceId is not checked; the only click wrapper, with id 1, is the one that reaches this
     * method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemListener
        ItemListener.CollectionExtractListener itemListener = mItemListener;
        // isShowSelect
        MutableLiveData<java.lang.Boolean> isShowSelect = mIsShowSelect;
        // item
        Audio item = mItem;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;

        // The click is passed on only when both the listener and the select-mode LiveData are set;
        // otherwise it is dropped. The LiveData's value, the item and the position may still be
        // null.
        if (itemListener != null && isShowSelect != null) {
            java.lang.Boolean isShowSelectGetValue = isShowSelect.getValue();
            // Passes constraintFg itself to the listener, not the view argument the callback
            // received.
            itemListener.onClickItem(constraintFg, item, itemPosition, isShowSelectGetValue);
        }
    }
    /**
     * Returns false when there is no listener, so the long click is not consumed; otherwise the
     * listener's return value decides.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemLongListener
        ItemListener.CollectionExtractListener itemLongListener = mItemLongListener;
        // itemLongListener != null ? itemLongListener.onLongClick(constraintFg) : false
        return itemLongListener != null ? itemLongListener.onLongClick(constraintFg) : false;
    }
}

/*
 * Declares the binding for the item_select layout: it holds the five views of one selectable video
 * entry and the three bindable variables, while the concrete subclass implements the setters that
 * refresh them. The static inflate overloads build the view tree from R.layout.item_select, and
 * bind attaches to a view already inflated from that layout.
 */
package com.ixvarex.dev.videocompress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvarex.dev.videocompress.R;

public abstract class ItemSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumbnail;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mcvVideo;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSize;
    /**
     * The three bindable fields are written only by the subclass setters; each getter returns what
     * was last set, or null before that.
     */
    @Bindable
    protected com.ixvarex.dev.videocompress.app.model.Video mItem;
    @Bindable
    protected com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SelectListener mItemListener;
    @Bindable
    protected java.lang.Integer mItemPosition;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass watches.
     */
    protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout frame
            , androidx.appcompat.widget.AppCompatImageView ivThumbnail
            , com.google.android.material.card.MaterialCardView mcvVideo
            , android.widget.TextView tvDuration
            , androidx.appcompat.widget.AppCompatTextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.ivThumbnail = ivThumbnail;
        this.mcvVideo = mcvVideo;
        this.tvDuration = tvDuration;
        this.tvSize = tvSize;
    }

    public abstract void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Video Item);

    @Nullable
    public com.ixvarex.dev.videocompress.app.model.Video getItem() {
        return mItem;
    }

    public abstract void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SelectListener ItemListener);

    @Nullable
    public com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SelectListener getItemListener() {
        return mItemListener;
    }

    public abstract void setItemPosition(@Nullable java.lang.Integer ItemPosition);

    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters for
     * the new view.
     */
    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_select and returns the binding object created for it.
        return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, component);
    }

    public static ItemSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_select layout for the cast to this type to hold.
        return (ItemSelectBinding) bind(component, view, R.layout.item_select);
    }
}

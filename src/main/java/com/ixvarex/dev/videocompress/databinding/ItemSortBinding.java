/*
 * Declares the binding for the item_sort layout: it holds the row container and selection icon of
 * one sort option plus the bindable Sort item, SortListener and position, while the concrete
 * subclass implements the setters that refresh the views. The static inflate overloads build the
 * tree from R.layout.item_sort, and bind attaches to a view already inflated from that layout.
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

public abstract class ItemSortBinding extends ViewDataBinding {

    /**
     * Row container and selection icon, taken from the layout and fixed for the binding's life.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelect;
    /**
     * The bindable fields are assigned only through the subclass setters; each getter returns what
     * was last set, or null before that.
     */
    @Bindable
    protected com.ixvarex.dev.videocompress.app.model.Sort mItem;
    @Bindable
    protected com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SortListener mItemListener;
    @Bindable
    protected java.lang.Integer mItemPosition;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the two views come
     * from its mapped bindings array.
     */
    protected ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraint
            , androidx.appcompat.widget.AppCompatImageView ivSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.ivSelect = ivSelect;
    }

    public abstract void setItem(@Nullable com.ixvarex.dev.videocompress.app.model.Sort Item);

    @Nullable
    public com.ixvarex.dev.videocompress.app.model.Sort getItem() {
        return mItem;
    }

    public abstract void setItemListener(@Nullable com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SortListener ItemListener);

    @Nullable
    public com.ixvarex.dev.videocompress.app.ui.main.ItemListener.SortListener getItemListener() {
        return mItemListener;
    }

    public abstract void setItemPosition(@Nullable java.lang.Integer ItemPosition);

    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    /**
     * With attachToRoot false the given root only supplies layout parameters for the new view.
     */
    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_sort and returns the binding object made for it.
        return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, null, false, component);
    }

    public static ItemSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_sort layout for the cast to this type to hold.
        return (ItemSortBinding) bind(component, view, R.layout.item_sort);
    }
}

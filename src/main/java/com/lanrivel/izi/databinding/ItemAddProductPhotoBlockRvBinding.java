/*
 * Declares the typed binding for the item_add_product_photo_block_rv layout. It holds the four
 * views the layout exposes and the AddPhotoBlock item, and offers static inflate and bind
 * factories that go through ViewDataBinding. setItem is abstract, so a subclass such as
 * ItemAddProductPhotoBlockRvBindingImpl decides how the item reaches the views.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemAddProductPhotoBlockRvBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView background;

    @NonNull
    public final android.widget.TextView editPhotos;

    @NonNull
    public final android.widget.TextView photoCount;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock mItem;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register.
     */
    protected ItemAddProductPhotoBlockRvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , android.widget.TextView editPhotos
        , android.widget.TextView photoCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.editPhotos = editPhotos;
        this.photoCount = photoCount;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock Item);

    @Nullable
    public com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock getItem() {
        return mItem;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, leaving the deprecated overload
     * that takes a component explicitly as the one place that call is made.
     */
    @NonNull
    public static ItemAddProductPhotoBlockRvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductPhotoBlockRvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAddProductPhotoBlockRvBinding>inflateInternal(inflater, com.lanrivel.izi.R.layout.item_add_product_photo_block_rv, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so no parent layout params are applied.
     */
    @NonNull
    public static ItemAddProductPhotoBlockRvBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductPhotoBlockRvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAddProductPhotoBlockRvBinding>inflateInternal(inflater, com.lanrivel.izi.R.layout.item_add_product_photo_block_rv, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static ItemAddProductPhotoBlockRvBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductPhotoBlockRvBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemAddProductPhotoBlockRvBinding)bind(component, view, com.lanrivel.izi.R.layout.item_add_product_photo_block_rv);
    }
}

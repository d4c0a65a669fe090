/*
 * Declares the base binding for the item_imported_photo layout, exposing its four referenced views
 * and the AddPhotoHandler and ImportedPhoto variables. The four views are the image, the rounded
 * photo frame, the outer container and the remove button. Its static inflate and bind overloads
 * create or attach a binding for that layout through ViewDataBinding and DataBindingUtil. The
 * subclass implements setHandler and setItem and drives the views from the item's observables.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.example.global.images.AddPhotoHandler;
import com.example.global.images.ImportedPhoto;
import com.example.views.MyFrameLayout;
import com.example.views.round.RoundKornerFrameLayout;

public abstract class ItemImportedPhotoBinding extends ViewDataBinding {
    /**
     * The subclass loads the item's uri into it, rotated by the item's observable rotation.
     */
    @NonNull
    public final ImageView image;
    /**
     * Has no binding expression; the subclass finds it by id rather than by tag.
     */
    @NonNull
    public final RoundKornerFrameLayout photo;
    /**
     * Root view of the layout, found at binding index 0 by the subclass.
     */
    @NonNull
    public final MyFrameLayout photoContainer;
    /**
     * Tapping it sends the current item to the handler's onRemovePhotoClicked.
     */
    @NonNull
    public final ImageView remove;
    @Bindable
    protected AddPhotoHandler mHandler;
    @Bindable
    protected ImportedPhoto mItem;
    protected ItemImportedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , RoundKornerFrameLayout photo
        , MyFrameLayout photoContainer
        , ImageView remove
    ) {
        // The photo subclass passes 5, one slot per observable it reads from the item.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.photo = photo;
        this.photoContainer = photoContainer;
        this.remove = remove;
    }
    public abstract void setHandler(@Nullable AddPhotoHandler Handler);
    @Nullable
    public AddPhotoHandler getHandler() {
        return mHandler;
    }
    public abstract void setItem(@Nullable ImportedPhoto Item);
    @Nullable
    public ImportedPhoto getItem() {
        return mItem;
    }
    @NonNull
    public static ItemImportedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImportedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated item view.
        return ViewDataBinding.<ItemImportedPhotoBinding>inflateInternal(inflater, R.layout.item_imported_photo, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImportedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImportedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached and without parent layout params.
        return ViewDataBinding.<ItemImportedPhotoBinding>inflateInternal(inflater, R.layout.item_imported_photo, null, false, component);
    }
    public static ItemImportedPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImportedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_imported_photo.
        return (ItemImportedPhotoBinding)bind(component, view, R.layout.item_imported_photo);
    }
}

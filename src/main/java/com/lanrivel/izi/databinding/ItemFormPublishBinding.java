/*
 * Abstract binding for the publish-form layout. It holds a bindable PublishFormHandler and
 * PublishForm and exposes the save button view. Its static inflate and bind factories all go
 * through ViewDataBinding with R.layout.item_form_publish, and a subclass supplies the setters
 * that store the variables and schedule a rebind.
 */
package com.lanrivel.izi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;

/**
 * This class holds all View Resources that are referred to in the layout file.
 * They are already in an Object[] indexed appropriately.
 */
public abstract class ItemFormPublishBinding extends androidx.databinding.ViewDataBinding {
// Bindable fields
    @Nullable
    @androidx.databinding.Bindable
    protected com.lanrivel.izi.global.form.publish.PublishFormHandler mHandler;
    /**
     * The form shown by this layout; it may be null until setItem is called.
     */
    @Nullable
    @androidx.databinding.Bindable
    protected com.lanrivel.izi.global.form.publish.PublishForm mItem;
// views
    @NonNull
    public final com.example.views.SimplePrimaryButton save;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the save button
     * comes from the inflated views.
     */
    protected ItemFormPublishBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.example.views.SimplePrimaryButton save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.save = save;
    }
// getters and setters
    @Nullable
    public com.lanrivel.izi.global.form.publish.PublishForm getItem() {
        // Returns the last form passed to setItem, possibly null.
        return mItem;
    }
    /**
     * Implementations store the form and mark the binding dirty so the views update on the next
     * rebind.
     */
    public abstract void setItem(@Nullable com.lanrivel.izi.global.form.publish.PublishForm Item);
    @Nullable
    public com.lanrivel.izi.global.form.publish.PublishFormHandler getHandler() {
        return mHandler;
    }
    /**
     * Implementations store the handler for use by the layout's bound callbacks.
     */
    public abstract void setHandler(@Nullable com.lanrivel.izi.global.form.publish.PublishFormHandler Handler);
// methods for inflating
    @NonNull
    public static ItemFormPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false the inflated view is not added to root; root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_form_publish, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFormPublishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and does not attach the result to any container.
        return androidx.databinding.ViewDataBinding.<ItemFormPublishBinding>inflateInternal(inflater, R.layout.item_form_publish, null, false, component);
    }
    @NonNull
    public static ItemFormPublishBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormPublishBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of item_form_publish; the result is cast to this type.
        return (ItemFormPublishBinding)bind(component, view, R.layout.item_form_publish);
    }
}

/*
 * Declares the base binding for the item_form_save layout, holding the save button view and the
 * handler and item variables. Its static inflate and bind overloads create or attach a concrete
 * binding through ViewDataBinding and DataBindingUtil. The subclass implements the two setters,
 * which mark the binding dirty so the button follows the new values.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.global.form.save.SaveForm;
import com.lanrivel.izi.global.form.save.SaveFormHandler;
import com.example.views.SimplePrimaryButton;

public abstract class ItemFormSaveBinding extends ViewDataBinding {
    @NonNull
    public final SimplePrimaryButton save;
    /**
     * Protected so the subclass's setter can write it; getHandler and the subclass's click path
     * read it back.
     */
    @Bindable
    protected SaveFormHandler mHandler;
    @Bindable
    protected SaveForm mItem;
    protected ItemFormSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimplePrimaryButton save
    ) {
        // _localFieldCount is how many observables the subclass tracks; the save-form subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.save = save;
    }
    public abstract void setHandler(@Nullable SaveFormHandler Handler);
    @Nullable
    public SaveFormHandler getHandler() {
        return mHandler;
    }
    public abstract void setItem(@Nullable SaveForm Item);
    @Nullable
    public SaveForm getItem() {
        return mItem;
    }
    @NonNull
    public static ItemFormSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_form_save and returns its binding. With attachToRoot false, root
        // only supplies layout params and the view is not added to it.
        return ViewDataBinding.<ItemFormSaveBinding>inflateInternal(inflater, R.layout.item_form_save, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFormSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left unattached and gets no parent layout
        // params.
        return ViewDataBinding.<ItemFormSaveBinding>inflateInternal(inflater, R.layout.item_form_save, null, false, component);
    }
    public static ItemFormSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFormSaveBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // item_form_save.
        return (ItemFormSaveBinding)bind(component, view, R.layout.item_form_save);
    }
}

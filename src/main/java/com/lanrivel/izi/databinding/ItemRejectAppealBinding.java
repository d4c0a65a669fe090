/*
 * Declares the bindable handler and item for the reject-appeal row, plus static factories that
 * inflate or bind item_reject_appeal. The concrete subclass implements the setters, and the
 * getters return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout, and overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class ItemRejectAppealBinding extends ViewDataBinding {
    /**
     * The subclass reads this at click time; when it is null, clicks are ignored.
     */
    @Bindable
      protected com.lanrivel.izi.pages.moderation.presentation.handler.RejectAppealHandler mHandler;
    @Bindable
      protected com.lanrivel.izi.pages.moderation.presentation.models.RejectAppeal mItem;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; its implementation
     * passes 0.
     */
    protected ItemRejectAppealBinding(Object _bindingComponent, View _root, int _localFieldCount  ) {
        super(_bindingComponent, _root, _localFieldCount    );
    }
    public abstract void setHandler(@Nullable com.lanrivel.izi.pages.moderation.presentation.handler.RejectAppealHandler Handler);
    @Nullable
    public com.lanrivel.izi.pages.moderation.presentation.handler.RejectAppealHandler getHandler() {
      return mHandler;
    }
    public abstract void setItem(@Nullable com.lanrivel.izi.pages.moderation.presentation.models.RejectAppeal Item);
    @Nullable
    public com.lanrivel.izi.pages.moderation.presentation.models.RejectAppeal getItem() {
      return mItem;
    }
    @NonNull
    public static ItemRejectAppealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRejectAppealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated view
        // is also added to root.
        return ViewDataBinding.<ItemRejectAppealBinding>inflateInternal(inflater, R.layout.item_reject_appeal, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRejectAppealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRejectAppealBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<ItemRejectAppealBinding>inflateInternal(inflater, R.layout.item_reject_appeal, null, false, component);
    }
    public static ItemRejectAppealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRejectAppealBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_reject_appeal layout for this cast to succeed.
        return (ItemRejectAppealBinding)bind(component, view, R.layout.item_reject_appeal);
    }
}

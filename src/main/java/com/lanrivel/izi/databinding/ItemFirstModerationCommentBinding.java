/*
 * Abstract binding for the first-moderation-comment row. It declares a bindable
 * ModerationCommentHandler and a FirstModerationComment item and exposes no view fields, so the
 * row's views are reachable only inside the subclass. Its static inflate and bind factories go
 * through ViewDataBinding with R.layout.item_first_moderation_comment.
 */
package com.lanrivel.izi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;

/**
 * This class holds all View Resources that are referred to in the layout file.
 * They are already in an Object[] indexed appropriately.
 */
public abstract class ItemFirstModerationCommentBinding extends androidx.databinding.ViewDataBinding {
// Bindable fields
    @Nullable
    @androidx.databinding.Bindable
    protected com.lanrivel.izi.pages.moderation.presentation.handler.ModerationCommentHandler mHandler;
    /**
     * The row's data; the subclass reads its moderation comment for the displayed text and title
     * and for the click callback.
     */
    @Nullable
    @androidx.databinding.Bindable
    protected com.lanrivel.izi.pages.moderation.presentation.models.FirstModerationComment mItem;

    /**
     * Takes no views; the subclass finds and keeps them itself.
     */
    protected ItemFirstModerationCommentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
// getters and setters
    @Nullable
    public com.lanrivel.izi.pages.moderation.presentation.models.FirstModerationComment getItem() {
        // Returns the last item passed to setItem, possibly null.
        return mItem;
    }
    /**
     * Implementations store the item and schedule a rebind of the text views.
     */
    public abstract void setItem(@Nullable com.lanrivel.izi.pages.moderation.presentation.models.FirstModerationComment Item);
    @Nullable
    public com.lanrivel.izi.pages.moderation.presentation.handler.ModerationCommentHandler getHandler() {
        // Returns the last handler passed to setHandler, possibly null.
        return mHandler;
    }
    /**
     * Implementations store the handler; clicks read it when they happen.
     */
    public abstract void setHandler(@Nullable com.lanrivel.izi.pages.moderation.presentation.handler.ModerationCommentHandler Handler);
// methods for inflating
    @NonNull
    public static ItemFirstModerationCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFirstModerationCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false the inflated row is not added to root; root only supplies layout
        // params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_first_moderation_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFirstModerationCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFirstModerationCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent container and does not attach the result.
        return androidx.databinding.ViewDataBinding.<ItemFirstModerationCommentBinding>inflateInternal(inflater, R.layout.item_first_moderation_comment, null, false, component);
    }
    @NonNull
    public static ItemFirstModerationCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFirstModerationCommentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of item_first_moderation_comment; the result is cast to this
        // type.
        return (ItemFirstModerationCommentBinding)bind(component, view, R.layout.item_first_moderation_comment);
    }
}

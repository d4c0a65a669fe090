/*
 * Declares the binding type for the product feedback layout. It exposes that layout's loading view
 * and recycler view, holds the FeedbackViewModel, and offers static inflate and bind factories
 * that all resolve to R.layout.layout_feedback_product. The concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.feedback.presentation.FeedbackViewModel;
import com.example.views.LoadingView;

public abstract class LayoutFeedbackProductBinding extends ViewDataBinding {

    @NonNull
    public final com.example.views.LoadingView loading;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected FeedbackViewModel mViewModel;

    /**
     * Receives the views the subclass has already resolved and passes the local field count on to
     * ViewDataBinding.
     */
    protected LayoutFeedbackProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingView loading, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation in this document stores the model in mViewModel, marks it dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel vm);
    @Nullable
    public FeedbackViewModel getViewModel() {
        // Returns the last stored model, or null before any has been set.
        return mViewModel;
    }

    @NonNull
    public static LayoutFeedbackProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take an explicit component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFeedbackProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((LayoutFeedbackProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_feedback_product, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutFeedbackProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFeedbackProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((LayoutFeedbackProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_feedback_product, null, false, component));
    }
    @NonNull
    public static LayoutFeedbackProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFeedbackProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // layout_feedback_product.
        return (LayoutFeedbackProductBinding)bind(component, view, R.layout.layout_feedback_product);
        }
       }

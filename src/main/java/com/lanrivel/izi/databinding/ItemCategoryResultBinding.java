/*
 * Declares the binding type for the item_category_result layout. It exposes the three id-bearing
 * views (check, name, path) and two bindable values: a CategorySearchResult item and a
 * CategoryResultHandler. The inflate overloads create the view tree and its binding together. The
 * bind overloads attach a binding to a view already inflated from this layout. Values are set
 * through the abstract setters, whose implementation decides when views are refreshed; the getters
 * return the last value set, which may be null.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.categories.presentation.ui.CategoryResultHandler;
import com.example.global.datarepository.models.category.CategorySearchResult;

public abstract class ItemCategoryResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView check;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView path;

    @Bindable
    protected CategorySearchResult mItem;

    @Bindable
    protected CategoryResultHandler mHandler;

    /**
     * The views arrive already located by the subclass; this constructor only keeps references to
     * them.
     */
    protected ItemCategoryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView check, TextView name, TextView path) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.name = name;
        this.path = path;
    }

    public abstract void setItem(@Nullable CategorySearchResult item);

    @Nullable
    public CategorySearchResult getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable CategoryResultHandler handler);

    @Nullable
    public CategoryResultHandler getHandler() {
        return mHandler;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static ItemCategoryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the new view stays
     * unattached.
     */
    @NonNull
    @Deprecated
    public static ItemCategoryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryResultBinding>inflateInternal(inflater, R.layout.item_category_result,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout parameters.
        return ViewDataBinding.<ItemCategoryResultBinding>inflateInternal(inflater, R.layout.item_category_result, null, false, component);
    }

    public static ItemCategoryResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which implementation to build; the cast narrows
        // the general result.
        return (ItemCategoryResultBinding) bind(component, view, R.layout.item_category_result);
    }
}

/*
 * Declares the binding type for the item_category_current layout. It holds the layout's id-bearing
 * views (back, currentContainer, delimiter, image, title) and two bindable values: a
 * CurrentCategory item and a CategoryHandler. The inflate overloads build the view tree and its
 * binding in one step. The bind overloads attach a binding to a view already inflated from this
 * layout. Values are set through the abstract setters, whose implementation records what changed
 * and schedules a view update; the getters return the last value set, which may be null.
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
import com.lanrivel.izi.pages.categories.nested.models.CurrentCategory;
import com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler;

public abstract class ItemCategoryCurrentBinding extends ViewDataBinding {

    @NonNull
    public final TextView back;

    @NonNull
    public final View currentContainer;

    @NonNull
    public final View delimiter;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @Bindable
    protected CurrentCategory mItem;

    @Bindable
    protected CategoryHandler mHandler;

    /**
     * The five views arrive already located by the subclass, and this constructor only stores
     * them; localFieldCount is the number of observable values the subclass may listen to.
     */
    protected ItemCategoryCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView back, View currentContainer, View delimiter, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.currentContainer = currentContainer;
        this.delimiter = delimiter;
        this.image = image;
        this.title = title;
    }

    public abstract void setItem(@Nullable CurrentCategory item);

    @Nullable
    public CurrentCategory getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable CategoryHandler handler);

    @Nullable
    public CategoryHandler getHandler() {
        return mHandler;
    }

    /**
     * Delegates to the four-argument form, passing the default component installed through
     * DataBindingUtil.
     */
    @NonNull
    public static ItemCategoryCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    @Deprecated
    public static ItemCategoryCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryCurrentBinding>inflateInternal(inflater, R.layout.item_category_current,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root carries no parent
        // layout parameters.
        return ViewDataBinding.<ItemCategoryCurrentBinding>inflateInternal(inflater, R.layout.item_category_current, null, false, component);
    }

    public static ItemCategoryCurrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryCurrentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which implementation to build for this view; the
        // cast narrows the general result.
        return (ItemCategoryCurrentBinding) bind(component, view, R.layout.item_category_current);
    }
}

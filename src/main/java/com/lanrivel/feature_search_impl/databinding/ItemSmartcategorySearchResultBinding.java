/*
 * Declares the item and handler variables of the smart category row. A concrete subclass must
 * implement setHandler and setItem, store the values in these protected fields and update the
 * views from them.
 */
package com.lanrivel.feature_search_impl.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lanrivel.feature_search_impl.presentation.handlers.SmartCatSearchHandler;
import com.lanrivel.feature_search_impl.presentation.models.SmartCatSearchResult;

/**
 * Binding of item_smartcategory_search_result: a smart category row that searches its title.
 */
public abstract class ItemSmartcategorySearchResultBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected SmartCatSearchHandler mHandler;
    @Nullable
    @Bindable
    protected SmartCatSearchResult mItem;

    /**
     * _localFieldCount is the number of observed values the subclass registers, and it goes
     * straight to ViewDataBinding.
     */
    protected ItemSmartcategorySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable SmartCatSearchHandler handler);

    public abstract void setItem(@Nullable SmartCatSearchResult item);
}

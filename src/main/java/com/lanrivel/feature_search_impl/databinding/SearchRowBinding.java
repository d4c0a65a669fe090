/*
 * One binding serves several row layouts, so item and handler are kept as plain Objects and their
 * runtime types decide what happens. executeBindings picks the text by the item's type. A row
 * click dispatches on the handler and item pair, and the remove view, present only in some
 * layouts, removes history entries. Nothing is observed, so the row changes only through
 * setVariable.
 */
package com.lanrivel.feature_search_impl.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrivel.feature_search_impl.BR;
import com.lanrivel.feature_search_impl.R;
import com.lanrivel.feature_search_impl.presentation.handlers.CategorySearchHandler;
import com.lanrivel.feature_search_impl.presentation.handlers.HistorySearchResultHandler;
import com.lanrivel.feature_search_impl.presentation.handlers.ShowAllHandler;
import com.lanrivel.feature_search_impl.presentation.models.CategorySearchResult;
import com.lanrivel.feature_search_impl.presentation.models.HistorySearchResult;
import com.lanrivel.feature_search_impl.presentation.models.SearchTitle;

/**
 * Binding of the plain rows of the search list (item_search_title, item_history_search_result,
 * item_category_search_result, item_show_all_results): the row's text shows its item, a tap on the
 * row hands the item to the handler, and the history row's remove icon removes it.
 */
public class SearchRowBinding extends ViewDataBinding {
    /** Set when a variable or an observed value changed and the views are not bound to it yet. */
    private boolean mDirty = true;
    /**
     * Nullable because a layout may have no text view, and executeBindings then writes nothing.
     */
    @Nullable
    private final TextView text;
    /**
     * Null in layouts without a remove icon, in which case the constructor sets no listener on it.
     */
    @Nullable
    private final View remove;
    @Nullable
    private Object mItem;
    @Nullable
    private Object mHandler;

    public SearchRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        text = root.findViewById(R.id.text);
        remove = root.findViewById(R.id.remove);
        // The whole row is clickable. Handler and item are read at click time, so a recycled row
        // acts on its latest item.
        root.setOnClickListener(v -> onRowClicked());
        if (remove != null) {
            remove.setOnClickListener(v -> {
                if (mHandler instanceof HistorySearchResultHandler && mItem instanceof HistorySearchResult) {
                    ((HistorySearchResultHandler) mHandler).removeHistory((HistorySearchResult) mItem);
                }
            });
        }
        setRootTag(root);
    }

    private void onRowClicked() {
        // Checks run in order: history, then category, then show-all. Show-all needs no item, and
        // a pair that matches none of these ignores the click.
        if (mHandler instanceof HistorySearchResultHandler && mItem instanceof HistorySearchResult) {
            ((HistorySearchResultHandler) mHandler).onHistoryClicked((HistorySearchResult) mItem);
        } else if (mHandler instanceof CategorySearchHandler && mItem instanceof CategorySearchResult) {
            // search receives the raw result and the category id, plus the formatted result
            // converted to a String.
            CategorySearchResult item = (CategorySearchResult) mItem;
            ((CategorySearchHandler) mHandler).search(item.getResult(), item.getCategoryId(), item.getFormattedResult().toString());
        } else if (mHandler instanceof ShowAllHandler) {
            ((ShowAllHandler) mHandler).onShowAllClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.item) {
            mItem = variable;
        } else if (variableId == BR.handler) {
            mHandler = variable;
        } else {
            return false;
        }
        // Reached only for the item or handler id. Other ids return false and leave the binding
        // clean.
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (text == null) return;
        // SearchTitle supplies a string resource id, so setText loads the text from resources. An
        // item of any other type, such as a show-all row's, leaves the text unchanged.
        if (mItem instanceof SearchTitle) {
            text.setText(((SearchTitle) mItem).getStringResId());
        } else if (mItem instanceof HistorySearchResult) {
            text.setText(((HistorySearchResult) mItem).getValue());
        } else if (mItem instanceof CategorySearchResult) {
            text.setText(((CategorySearchResult) mItem).getFormattedResult());
        }
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // ViewDataBinding runs executeBindings only while this says a rebind is pending.
        return mDirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (0 given to the super constructor), so there is no change to
        // handle.
        return false;
    }
}

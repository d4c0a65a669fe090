/*
 * Picks the binding class for a layout id. The fragment and smart category layouts each have their
 * own binding, four plain row layouts share SearchRowBinding, and any other id gets null.
 */
package com.lanrivel.feature_search_impl;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrivel.feature_search_impl.databinding.FragmentSearchBinding;
import com.lanrivel.feature_search_impl.databinding.ItemSmartcategorySearchResultBindingImpl;
import com.lanrivel.feature_search_impl.databinding.SearchRowBinding;

/**
 * The search module's mapper: the binding of each of its layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.fragment_search) return new FragmentSearchBinding(component, view);
    if (layoutId == R.layout.item_smartcategory_search_result) return new ItemSmartcategorySearchResultBindingImpl(component, view);
    // These four layouts share one binding, which looks up the optional text and remove views. A
    // layout without one of them just leaves that field null.
    if (layoutId == R.layout.item_search_title || layoutId == R.layout.item_history_search_result
        || layoutId == R.layout.item_category_search_result || layoutId == R.layout.item_show_all_results) {
      return new SearchRowBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The table is rebuilt on every call. For example, 20 gives viewModel, while an unlisted id
    // such as 3 gets null from SparseArray.get.
    SparseArray<String> keys = new SparseArray<>();
    keys.put(BR._all, "_all");
    keys.put(BR.handler, "handler");
    keys.put(BR.item, "item");
    keys.put(BR.viewModel, "viewModel");
    return keys.get(localId);
  }
}

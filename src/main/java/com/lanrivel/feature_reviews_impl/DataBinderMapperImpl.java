/*
 * Turns a layout id into a new binding for the given root view. A layout id this mapper does not
 * know gives null.
 */
package com.lanrivel.feature_reviews_impl;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;
import com.lanrivel.feature_reviews_impl.databinding.FragmentReviewsBinding;

/**
 * The reviews module's mapper: the binding of its data-bound layout (fragment_reviews) and of its list rows (item_review), and the
 * adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each call builds a fresh binding. The view must be inflated from the matching layout,
    // because the binding finds its child views by id inside that root.
    if (layoutId == R.layout.fragment_reviews) return new FragmentReviewsBinding(component, view);
    if (layoutId == R.layout.item_review) return new com.lanrivel.feature_reviews_impl.databinding.ItemReviewBinding(component, view);
    return null;
  }

  /**
   * Layouts with several root views are not mapped here, so every such request gets null.
   */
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
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

/*
 * Lets the data-binding runtime create bindings for the two notification rows. getDataBinder
 * compares the layout id with item_notification_config and item_notification_header and wraps the
 * given view in the matching binding. Unknown ids fall through to null. collectDependencies adds
 * the base adapters mapper.
 */
package com.lanrivel.feature_notifications_impl;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;
import com.lanrivel.feature_notifications_impl.databinding.ItemNotificationConfigBinding;
import com.lanrivel.feature_notifications_impl.databinding.ItemNotificationHeaderBinding;

/**
 * The notification settings module's mapper: the bindings of its setting and header rows, and the
 * adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.item_notification_config) return new ItemNotificationConfigBinding(component, view);
    if (layoutId == R.layout.item_notification_header) return new ItemNotificationHeaderBinding(component, view);
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This always returns null, because no layout is bound from several root views here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This returns 0 for every tag, so no layout is found by tag through this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

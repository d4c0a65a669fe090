/*
 * Declares the variables of an item_region row, a RegionHandler and a Region, with getters that
 * read the fields; the concrete binding supplies the setters that store them and schedule a
 * rebind. The static factories pass the item_region layout and the default binding component to
 * the data binding runtime, either to inflate the row or to bind an existing view, and return the
 * binding it builds.
 */
package com.tellevik.izipaycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.izipay.models.Region;
import com.tellevik.regionselect.handler.RegionHandler;
import com.tellevik.izipaycommon.R;

/**
 * Binding for item_region with a RegionHandler and a Region; the layout declares no views with ids.
 */
public abstract class ItemRegionBinding extends ViewDataBinding {
  @Bindable
  protected RegionHandler mHandler;

  @Bindable
  protected Region mItem;

  protected ItemRegionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable RegionHandler Handler);

  @Nullable
  public RegionHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable Region Item);

  @Nullable
  public Region getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRegionBinding>inflateInternal(inflater, R.layout.item_region, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRegionBinding bind(@NonNull View view) {
    return (ItemRegionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_region);
  }
}

/*
 * This is the base type for the item_city row. It keeps the bindable handler and item fields and
 * exposes their getters, and the implementing class the mapper builds for tag layout/item_city_0
 * supplies setHandler and setItem. inflate and bind use the default binding component, and bind
 * casts its result to this type.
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

import com.example.izipay.models.City;
import com.tellevik.cityselect.handler.CityHandler;
import com.tellevik.izipaycommon.R;

/**
 * Binding for item_city with a CityHandler and a City; the layout declares no views with ids.
 */
public abstract class ItemCityBinding extends ViewDataBinding {
  @Bindable
  protected CityHandler mHandler;

  @Bindable
  protected City mItem;

  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable CityHandler Handler);

  @Nullable
  public CityHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable City Item);

  @Nullable
  public City getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once. With false, attaching is left to
    // the caller, as a RecyclerView adapter needs.
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityBinding bind(@NonNull View view) {
    return (ItemCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_city);
  }
}

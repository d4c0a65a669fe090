/*
 * Declares the variables of an item_warehouse row, a WarehouseHandler and a Warehouse; getters
 * read the fields, and the concrete binding supplies setters that store them and request a rebind.
 * inflate and bind hand the item_warehouse layout and the default binding component to the data
 * binding runtime, which returns the concrete binding.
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

import com.example.izipay.models.Warehouse;
import com.tellevik.warehouseselect.handler.WarehouseHandler;
import com.tellevik.izipaycommon.R;

/**
 * Binding for item_warehouse with a WarehouseHandler and a Warehouse; the layout declares no views with ids.
 */
public abstract class ItemWarehouseBinding extends ViewDataBinding {
  @Bindable
  protected WarehouseHandler mHandler;

  @Bindable
  protected Warehouse mItem;

  protected ItemWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable WarehouseHandler Handler);

  @Nullable
  public WarehouseHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable Warehouse Item);

  @Nullable
  public Warehouse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWarehouseBinding>inflateInternal(inflater, R.layout.item_warehouse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWarehouseBinding bind(@NonNull View view) {
    return (ItemWarehouseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_warehouse);
  }
}

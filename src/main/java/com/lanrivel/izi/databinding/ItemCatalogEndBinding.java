/*
 * Typed binding for the catalog's end-of-list row; it holds no view references or bindable
 * variables, only the root.
 */
package com.lanrivel.izi.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_catalog_end, the row after the catalog's last page; it binds nothing.
 */
public abstract class ItemCatalogEndBinding extends ViewDataBinding {
  protected ItemCatalogEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

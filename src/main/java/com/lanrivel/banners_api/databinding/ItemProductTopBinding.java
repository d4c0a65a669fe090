/*
 * Abstract binding type for the item_product_top row, made concrete by ItemProductTopBindingImpl;
 * its constructor only forwards the component, root view and observed-field count to
 * ViewDataBinding.
 */
package com.lanrivel.banners_api.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_product_top, the TOP promotion banner among the catalog's products (CatalogFragment handles its tap); it binds nothing.
 */
public abstract class ItemProductTopBinding extends ViewDataBinding {
  protected ItemProductTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

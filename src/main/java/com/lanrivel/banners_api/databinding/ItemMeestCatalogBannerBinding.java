/*
 * Base binding with no views or variables of its own; it only passes the component, root and local
 * field count up.
 */
package com.lanrivel.banners_api.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_meest_catalog_banner, the Meest free delivery banner among the catalog's products (CatalogFragment handles its tap); it binds nothing.
 */
public abstract class ItemMeestCatalogBannerBinding extends ViewDataBinding {
  protected ItemMeestCatalogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

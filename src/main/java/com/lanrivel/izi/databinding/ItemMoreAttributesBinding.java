/*
 * Binding type for the more-attributes row, carrying only the root view with no view fields or
 * variables.
 */
package com.lanrivel.izi.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_more_attributes, the add-product row that opens the category's optional attributes (MoreAttributesCU handles its tap); it binds nothing.
 */
public abstract class ItemMoreAttributesBinding extends ViewDataBinding {
  protected ItemMoreAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

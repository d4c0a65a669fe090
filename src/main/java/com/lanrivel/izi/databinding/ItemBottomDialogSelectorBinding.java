/*
 * Gives the bottom dialog selector row a binding type that exposes no views and declares no
 * variables, so it fits wherever a ViewDataBinding is expected.
 */
package com.lanrivel.izi.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_bottom_dialog_selector, a row of a bottom selection dialog; it binds nothing.
 */
public abstract class ItemBottomDialogSelectorBinding extends ViewDataBinding {
  protected ItemBottomDialogSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract side of the add-card binding: it holds the handler field and the static entry points,
 * and ItemAddCardBindingImpl supplies the setter and the binding logic.
 */
package com.lanrivel.cardmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.cardmanagement.R;
import com.lanrivel.cardmanagement.common.handler.AddCardHandler;

/**
 * Binding for item_add_card with an AddCardHandler; the row's item (AddCardUI) carries no data.
 */
public abstract class ItemAddCardBinding extends ViewDataBinding {
  /**
   * The Impl reads this field at click time, so the handler can be swapped after binding.
   */
  @Bindable
  protected AddCardHandler mHandler;

  protected ItemAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable AddCardHandler Handler);

  @Nullable
  public AddCardHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; the mapper then builds the Impl from the root
    // view's tag.
    return ViewDataBinding.<ItemAddCardBinding>inflateInternal(inflater, R.layout.item_add_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAddCardBinding bind(@NonNull View view) {
    // Throws when the view is not the root of item_add_card, because the mapper rejects any other
    // tag.
    return (ItemAddCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_add_card);
  }
}

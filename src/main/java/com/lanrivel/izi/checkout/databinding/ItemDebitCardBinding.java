/*
 * Binds the item_debit_card layout to a CardInput and exposes the layout's one BankCardView as
 * cardView. The static inflate methods create the view from the layout, and the bind methods wrap
 * a view that was already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, so both kinds of overload
 * build the binding the same way.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.firstpayment.uimodels.CardInput;
import com.tellevik.BankCardView;

public abstract class ItemDebitCardBinding extends ViewDataBinding {
  @NonNull
  public final BankCardView cardView;

  /**
   * Holds the last CardInput given to setItem, which the subclass implements. getItem returns this
   * value as it is, and it is null until an item is set.
   */
  @Bindable
  protected CardInput mItem;

  protected ItemDebitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BankCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setItem(@Nullable CardInput item);

  @Nullable
  public CardInput getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view has no
    // parent. With attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_debit_card and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemDebitCardBinding>inflateInternal(inflater, R.layout.item_debit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make the inflated view stand alone, without parent layout
    // parameters.
    return ViewDataBinding.<ItemDebitCardBinding>inflateInternal(inflater, R.layout.item_debit_card, null, false, component);
  }

  public static ItemDebitCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebitCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_debit_card, because bind looks up the
    // binding by that layout id.
    return (ItemDebitCardBinding)bind(component, view, R.layout.item_debit_card);
  }
}

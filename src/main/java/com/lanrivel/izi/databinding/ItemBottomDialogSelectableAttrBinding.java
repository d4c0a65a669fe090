/*
 * Defines the abstract binding for the item_bottom_dialog_selectable_attr layout. It exposes the
 * layout's RadioButton as productSold and holds two bindable variables, a SelectableItemHandler
 * and an AttributeItem. It has getters for both and leaves the setters to a subclass. The static
 * inflate and bind overloads pass the default component on to deprecated forms that inflate or
 * bind against this layout.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem;
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectableItemHandler;

public abstract class ItemBottomDialogSelectableAttrBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton productSold;

  /**
   * The handler is what receives clicks on the button.
   */
  @Bindable
  protected SelectableItemHandler mHandler;

  /**
   * The item supplies the button's label and checked state.
   */
  @Bindable
  protected AttributeItem mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ItemBottomDialogSelectableAttrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton productSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productSold = productSold;
  }

  public abstract void setHandler(@Nullable SelectableItemHandler handler);

  @Nullable
  public SelectableItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable AttributeItem item);

  @Nullable
  public AttributeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBottomDialogSelectableAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomDialogSelectableAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBottomDialogSelectableAttrBinding>inflateInternal(inflater, R.layout.item_bottom_dialog_selectable_attr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomDialogSelectableAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomDialogSelectableAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and never attaches the view.
    return ViewDataBinding.<ItemBottomDialogSelectableAttrBinding>inflateInternal(inflater, R.layout.item_bottom_dialog_selectable_attr, null, false, component);
  }

  public static ItemBottomDialogSelectableAttrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomDialogSelectableAttrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ItemBottomDialogSelectableAttrBinding)bind(component, view, R.layout.item_bottom_dialog_selectable_attr);
  }
}

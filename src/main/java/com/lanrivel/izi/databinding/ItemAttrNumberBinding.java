/*
 * Defines the abstract binding for the item_attr_number layout. It exposes the layout's
 * HintedEditText as attr and holds the bound AttributeNumberBlock, and leaves setItem to a
 * subclass. The static inflate and bind methods are the entry points. Each form without a
 * component passes the default component on to its deprecated overload, which does the work
 * against R.layout.item_attr_number.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeNumberBlock;
import com.example.views.HintedEditText;

public abstract class ItemAttrNumberBinding extends ViewDataBinding {
  @NonNull
  public final HintedEditText attr;

  @Bindable
  protected AttributeNumberBlock mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ItemAttrNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintedEditText attr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attr = attr;
  }

  public abstract void setItem(@Nullable AttributeNumberBlock item);

  @Nullable
  public AttributeNumberBlock getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAttrNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttrNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAttrNumberBinding>inflateInternal(inflater, R.layout.item_attr_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttrNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttrNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and never attaches the view.
    return ViewDataBinding.<ItemAttrNumberBinding>inflateInternal(inflater, R.layout.item_attr_number, null, false, component);
  }

  public static ItemAttrNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttrNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, rather than inflating a new one.
    return (ItemAttrNumberBinding)bind(component, view, R.layout.item_attr_number);
  }
}

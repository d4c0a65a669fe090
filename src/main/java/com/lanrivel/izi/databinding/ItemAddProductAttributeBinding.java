/*
 * Holds the views of the add-product attribute row, a FormBorderWithErrorView, a chevron ImageView
 * and a ConstraintLayout Guideline, and its two bindable variables, an AttributeSelectBlock item
 * and a SelectAttrHandler. The static inflate methods create the item_add_product_attribute layout
 * with its binding. The bind methods attach a binding to a view already inflated from that layout.
 * The setters are abstract, while the getters only return the stored fields.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock;
import com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler;
import com.example.views.FormBorderWithErrorView;

public abstract class ItemAddProductAttributeBinding extends ViewDataBinding {
  @NonNull
  public final FormBorderWithErrorView borders;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final Guideline line;

  /**
   * Both variables start as null and change only through the abstract setters. The getters return
   * them as stored.
   */
  @Bindable
  protected AttributeSelectBlock mItem;

  @Bindable
  protected SelectAttrHandler mHandler;

  /**
   * _localFieldCount goes to the base class as the number of observable slots. The three views are
   * assigned once into final fields.
   */
  protected ItemAddProductAttributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormBorderWithErrorView borders, ImageView chevron, Guideline line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borders = borders;
    this.chevron = chevron;
    this.line = line;
  }

  /**
   * Declared abstract, so storing the item and refreshing the row depend entirely on the
   * implementing class.
   */
  public abstract void setItem(@Nullable AttributeSelectBlock item);

  @Nullable
  public AttributeSelectBlock getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable SelectAttrHandler handler);

  @Nullable
  public SelectAttrHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component. The root supplies layout params, and attachToRoot decides whether
   * the row is added to it.
   */
  @NonNull
  public static ItemAddProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddProductAttributeBinding>inflateInternal(inflater, R.layout.item_add_product_attribute, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the returned row view to
   * a container.
   */
  @NonNull
  public static ItemAddProductAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddProductAttributeBinding>inflateInternal(inflater, R.layout.item_add_product_attribute, null, false, component);
  }

  /**
   * The view must come from item_add_product_attribute. The result of the base bind is cast to
   * this type.
   */
  public static ItemAddProductAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddProductAttributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAddProductAttributeBinding)bind(component, view, R.layout.item_add_product_attribute);
  }
}

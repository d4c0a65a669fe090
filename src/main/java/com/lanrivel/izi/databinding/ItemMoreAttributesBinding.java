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

/**
 * The row that opens the dialog of the category's optional attributes.
 */
public abstract class ItemMoreAttributesBinding extends ViewDataBinding {
  @Bindable
  protected com.lanrivel.izi.pages.addproduct.presentation.handlers.MoreAttrsHandler mHandler;

  @Bindable
  protected com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock mItem;

  protected ItemMoreAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.handlers.MoreAttrsHandler handler);

  @Nullable
  public com.lanrivel.izi.pages.addproduct.presentation.handlers.MoreAttrsHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock item);

  @Nullable
  public com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMoreAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreAttributesBinding>inflateInternal(inflater, R.layout.item_more_attributes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreAttributesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreAttributesBinding>inflateInternal(inflater, R.layout.item_more_attributes, null, false, component);
  }

  @NonNull
  public static ItemMoreAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreAttributesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreAttributesBinding)bind(component, view, R.layout.item_more_attributes);
  }
}

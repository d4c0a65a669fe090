/*
 * Declares the binding type for the item_smart_category_title layout: it holds one bindable
 * SmartCatTitle in mItem and offers static factories that either inflate the layout or attach to a
 * view that already exists. Each inflate and bind overload without a component argument supplies
 * DataBindingUtil's default component and delegates to its deprecated sibling, which hands the
 * layout id to ViewDataBinding. The concrete subclass implements setItem and applies the item to
 * the views, so callers obtain an instance first and then set the item.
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
import com.lanrivel.izi.pages.categories.smartcategory.data.SmartCatTitle;

public abstract class ItemSmartCategoryTitleBinding extends ViewDataBinding {
  @Bindable
  protected SmartCatTitle mItem;

  protected ItemSmartCategoryTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public SmartCatTitle getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SmartCatTitle item);

  @NonNull
  public static ItemSmartCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the new view takes its layout params from root
    // but is not added to it.
    return ViewDataBinding.<ItemSmartCategoryTitleBinding>inflateInternal(inflater, R.layout.item_smart_category_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view has no parent and the caller must add it
    // somewhere.
    return ViewDataBinding.<ItemSmartCategoryTitleBinding>inflateInternal(inflater, R.layout.item_smart_category_title, null, false, component);
  }

  public static ItemSmartCategoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartCategoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the given view.
    return (ItemSmartCategoryTitleBinding)bind(component, view, R.layout.item_smart_category_title);
  }
}

/*
 * Declares the binding type for the item_use_location layout, with a UseLocation item and a
 * UseLocationHandler as bindable variables. The static inflate overloads create the layout's
 * views, and the bind overloads attach to a view that already exists. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated ones,
 * which hand the layout id to ViewDataBinding. The setters are implemented by the subclass, and
 * the getters return the last stored values.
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
import com.lanrivel.izi.pages.regions.models.UseLocation;
import com.lanrivel.izi.pages.regions.presentation.handlers.UseLocationHandler;

public abstract class ItemUseLocationBinding extends ViewDataBinding {
  @Bindable
  protected UseLocation mItem;

  @Bindable
  protected UseLocationHandler mHandler;

  protected ItemUseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public UseLocation getItem() {
    return mItem;
  }

  public UseLocationHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable UseLocationHandler handler);

  public abstract void setItem(@Nullable UseLocation item);

  @NonNull
  public static ItemUseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no parent to attach to, and the view is returned on its
    // own.
    return ViewDataBinding.<ItemUseLocationBinding>inflateInternal(inflater, R.layout.item_use_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller adds the view itself.
    return ViewDataBinding.<ItemUseLocationBinding>inflateInternal(inflater, R.layout.item_use_location, null, false, component);
  }

  public static ItemUseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding class ViewDataBinding builds for the given view.
    return (ItemUseLocationBinding)bind(component, view, R.layout.item_use_location);
  }
}

/*
 * Abstract binding for the view_user_bottom_bar layout: it exposes the buy, call and writeAMessage
 * views, and holds the bindable item, handler and two ObservableBoolean loading flags that a
 * subclass applies. The inflate overloads build the tree from the layout, optionally under a
 * parent; bind wraps a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component on.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.models.UserBottomBarModel;
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler;
import com.example.views.SimplePrimaryButton;

public abstract class ViewUserBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final SimplePrimaryButton buy;

  @NonNull
  public final ImageView call;

  @NonNull
  public final SimplePrimaryButton writeAMessage;

  /**
   * The loading flags are ObservableBoolean, so the subclass can observe value changes and not
   * only replaced instances.
   */
  @Bindable
  protected ObservableBoolean mPhoneLoading;

  @Bindable
  protected ObservableBoolean mChatLoading;

  @Bindable
  protected UserBottomBarModel mItem;

  @Bindable
  protected ProductUserHandler mHandler;

  /**
   * Passes the component, root and observable-slot count to ViewDataBinding, then stores the three
   * views the subclass located in the inflated tree.
   */
  protected ViewUserBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimplePrimaryButton buy, ImageView call, SimplePrimaryButton writeAMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.call = call;
    this.writeAMessage = writeAMessage;
  }

  /**
   * Each abstract setter lets the subclass record the value and request a rebind; each getter
   * returns the last value set, possibly null.
   */
  public abstract void setPhoneLoading(@Nullable ObservableBoolean PhoneLoading);

  @Nullable
  public ObservableBoolean getPhoneLoading() {
    return mPhoneLoading;
  }

  public abstract void setChatLoading(@Nullable ObservableBoolean ChatLoading);

  @Nullable
  public ObservableBoolean getChatLoading() {
    return mChatLoading;
  }

  public abstract void setItem(@Nullable UserBottomBarModel Item);

  @Nullable
  public UserBottomBarModel getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ProductUserHandler Handler);

  @Nullable
  public ProductUserHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewUserBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects this binding in inflateInternal; root supplies layout params and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewUserBottomBarBinding>inflateInternal(inflater, R.layout.view_user_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserBottomBarBinding>inflateInternal(inflater, R.layout.view_user_bottom_bar, null, false, component);
  }

  public static ViewUserBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from view_user_bottom_bar, whose id is passed
    // along.
    return (ViewUserBottomBarBinding)bind(component, view, R.layout.view_user_bottom_bar);
  }
}

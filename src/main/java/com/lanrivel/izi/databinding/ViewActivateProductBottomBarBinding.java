/*
 * Holds the views of the product bottom bar layout and its two bindable variables: a
 * ProductManagementBottomBarModel item and a ManagementBarHandler that drive it. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_activate_product_bottom_bar. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. setItem and setHandler are abstract so a
 * subclass decides how a new value marks views for rebinding. getItem and getHandler return the
 * stored fields, which stay null until set.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler;
import com.lanrivel.productapi.models.ProductManagementBottomBarModel;
import com.example.views.SimplePrimaryButton;

public abstract class ViewActivateProductBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomBarModerationStatus;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final SimplePrimaryButton editButton;

  @NonNull
  public final LinearLayout managementBottomBarState;

  @NonNull
  public final LinearLayout moderationBottomBarState;

  @NonNull
  public final ImageView moreActions;

  /**
   * Written through setItem and read when bindings run and when a click needs the current model.
   */
  @Bindable
  protected ProductManagementBottomBarModel mItem;

  @Bindable
  protected ManagementBarHandler mHandler;

  /**
   * Each view argument is kept in a final field, so the tree passed in must already contain all
   * seven views; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ViewActivateProductBottomBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomBarModerationStatus, ImageView delete, ImageView edit,
      SimplePrimaryButton editButton, LinearLayout managementBottomBarState,
      LinearLayout moderationBottomBarState, ImageView moreActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarModerationStatus = bottomBarModerationStatus;
    this.delete = delete;
    this.edit = edit;
    this.editButton = editButton;
    this.managementBottomBarState = managementBottomBarState;
    this.moderationBottomBarState = moderationBottomBarState;
    this.moreActions = moreActions;
  }

  public abstract void setItem(@Nullable ProductManagementBottomBarModel item);

  @Nullable
  public ProductManagementBottomBarModel getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ManagementBarHandler handler);

  @Nullable
  public ManagementBarHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewActivateProductBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever component DataBindingUtil holds as the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivateProductBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params to the
    // inflated bar.
    return ViewDataBinding.<ViewActivateProductBottomBarBinding>inflateInternal(inflater, R.layout.view_activate_product_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivateProductBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivateProductBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached bar with no parent layout params.
    return ViewDataBinding.<ViewActivateProductBottomBarBinding>inflateInternal(inflater, R.layout.view_activate_product_bottom_bar, null, false, component);
  }

  public static ViewActivateProductBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActivateProductBottomBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from view_activate_product_bottom_bar, the
    // layout id bind resolves against.
    return (ViewActivateProductBottomBarBinding)bind(component, view, R.layout.view_activate_product_bottom_bar);
  }
}

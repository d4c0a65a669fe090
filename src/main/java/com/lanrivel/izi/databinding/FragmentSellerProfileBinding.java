/*
 * Holds references to the views of the seller-profile layout and to its two bindable variables, a
 * back-and-share handler and a seller view model. The static inflate methods create the layout and
 * its binding in one step. The bind methods attach a binding to a view that was already inflated
 * from that layout. The three included sub-layouts are exposed as their own binding objects (info,
 * toolbar, userToolbar), so callers reach their children through those objects. The concrete
 * subclass implements the setters.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler;
import com.lanrivel.izi.pages.user.seller.presentation.SellerViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentSellerProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View empty;

  @NonNull
  public final ItemSellerHeaderBinding info;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sellerImage;

  @NonNull
  public final View shadow;

  @NonNull
  public final ViewBackAndShareBinding toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final ViewUserToolbarBinding userToolbar;

  /**
   * Set only through setHandler and returned as-is by getHandler; it stays null until a handler is
   * set.
   */
  @Bindable
  protected BackAndShareHandler mHandler;

  @Bindable
  protected SellerViewModel mItem;

  /**
   * _localFieldCount is the number of observable slots the base class allocates. Each view is
   * assigned once into a final field, so these references never change for the life of the
   * binding.
   */
  protected FragmentSellerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsing, CoordinatorLayout coordinatorLayout,
      View empty, ItemSellerHeaderBinding info, RecyclerView recyclerView, ImageView sellerImage,
      View shadow, ViewBackAndShareBinding toolbar, FrameLayout toolbarContainer,
      ViewUserToolbarBinding userToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.coordinatorLayout = coordinatorLayout;
    this.empty = empty;
    this.info = info;
    this.recyclerView = recyclerView;
    this.sellerImage = sellerImage;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.userToolbar = userToolbar;
  }

  /**
   * The implementation stores the handler, marks it dirty and schedules a rebind. The view is
   * updated later, not inside this call.
   */
  public abstract void setHandler(@Nullable BackAndShareHandler handler);

  @Nullable
  public BackAndShareHandler getHandler() {
    return mHandler;
  }

  /**
   * Works the same way as setHandler: the implementation stores the item and schedules a rebind,
   * and getItem reads the stored field back.
   */
  public abstract void setItem(@Nullable SellerViewModel item);

  @Nullable
  public SellerViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. LayoutInflater uses root for layout params and adds the
   * new view to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSellerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerProfileBinding>inflateInternal(inflater, R.layout.fragment_seller_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentSellerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerProfileBinding>inflateInternal(inflater, R.layout.fragment_seller_profile, null, false, component);
  }

  /**
   * The view should be the root of a fragment_seller_profile inflation. The result is cast to this
   * type.
   */
  public static FragmentSellerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSellerProfileBinding)bind(component, view, R.layout.fragment_seller_profile);
  }
}

/*
 * Binds the product card fragment layout: it holds typed references to the layout's views, its
 * nested bindings and two view stubs, plus the variables that the layout's expressions read. A
 * caller obtains an instance through inflate or bind, which resolve
 * R.layout.fragment_product_card, and then supplies handlers and models through the abstract
 * setters, which a concrete subclass implements. The getters only read the protected fields. The
 * view references are final and fixed once the constructor runs, while every variable accepts null
 * and can be replaced later.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler;
import com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler;
import com.lanrivel.izi.pages.productcard.models.UserBottomBarModel;
import com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler;
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler;
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler;
import com.lanrivel.productapi.models.ProductHeader;
import com.lanrivel.productapi.models.ProductManagementBottomBarModel;
import com.lanrivel.productapi.models.ProductPhotoHeader;
import com.lanrivel.productapi.models.ProductStatistics;
import com.example.views.AdvancedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so that setter behaviour lives in a subclass, while the view fields and getters shared
 * by every caller are declared here.
 */
public abstract class FragmentProductCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding object rather than a view, so the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final ViewUserBottomBarBinding bottomBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ItemProductInfoHeaderBinding info;

  /**
   * A proxy, not a view: the stub's content is absent from the hierarchy until inflated, so check
   * isInflated before using getBinding or getRoot.
   */
  @NonNull
  public final ViewStubProxy kabanchikBottomBar;

  @NonNull
  public final View loading;

  @NonNull
  public final ViewActivateProductBottomBarBinding managementBottomBar;

  /**
   * Same stub rule as kabanchikBottomBar; it stays uninflated unless something inflates it.
   */
  @NonNull
  public final ViewStubProxy pageNotFound;

  @NonNull
  public final LayoutProductCardPhotosBlockBinding photos;

  @NonNull
  public final AdvancedRecyclerView productCardRecyclerView;

  @NonNull
  public final TextView productName;

  /**
   * A view inside the layout named root, distinct from the top view passed to the constructor as
   * _root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View scrollToRelated;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final ViewProductStatisticsBinding statistics;

  @NonNull
  public final View statisticsDelimiter;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusBlock;

  @NonNull
  public final View toolbar;

  @NonNull
  public final FrameLayout toolbarTint;

  @NonNull
  public final ViewProductPromotionBinding topVip;

  @Bindable
  protected BackAndShareHandler mBackAndShare;

  /**
   * Held as an ObservableBoolean, so the flag can flip inside the same object; only swapping the
   * object itself goes through setPhoneLoading.
   */
  @Bindable
  protected ObservableBoolean mPhoneLoading;

  /**
   * Same pattern as mPhoneLoading, kept as a separate flag so the two loading states are tracked
   * apart.
   */
  @Bindable
  protected ObservableBoolean mChatLoading;

  @Bindable
  protected ProductPhotoHeader mPhotoHeader;

  @Bindable
  protected ProductHeader mProductInfo;

  @Bindable
  protected ProductHeaderHandler mProductInfoHandler;

  @Bindable
  protected UserBottomBarModel mUser;

  @Bindable
  protected ProductManagementBottomBarModel mManagementBar;

  @Bindable
  protected ManagementBarHandler mManagementHandler;

  @Bindable
  protected ProductUserHandler mUserHandler;

  @Bindable
  protected ProductStatistics mStatisticsModel;

  @Bindable
  protected StatisticsHandler mStatisticHandler;

  protected FragmentProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ViewUserBottomBarBinding bottomBar,
      CollapsingToolbarLayout collapsing, CoordinatorLayout coordinatorLayout,
      ItemProductInfoHeaderBinding info, ViewStubProxy kabanchikBottomBar, View loading,
      ViewActivateProductBottomBarBinding managementBottomBar, ViewStubProxy pageNotFound,
      LayoutProductCardPhotosBlockBinding photos, AdvancedRecyclerView productCardRecyclerView,
      TextView productName, FrameLayout root, View scrollToRelated, ImageView shadow,
      ViewProductStatisticsBinding statistics, View statisticsDelimiter, TextView status,
      LinearLayout statusBlock, View toolbar, FrameLayout toolbarTint,
      ViewProductPromotionBinding topVip) {
    // Must run first as Java requires; the base class receives the top view and the count of local
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored once; because the fields are final, no view reference can be swapped
    // after construction.
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.collapsing = collapsing;
    this.coordinatorLayout = coordinatorLayout;
    this.info = info;
    this.kabanchikBottomBar = kabanchikBottomBar;
    this.loading = loading;
    this.managementBottomBar = managementBottomBar;
    this.pageNotFound = pageNotFound;
    this.photos = photos;
    this.productCardRecyclerView = productCardRecyclerView;
    this.productName = productName;
    this.root = root;
    this.scrollToRelated = scrollToRelated;
    this.shadow = shadow;
    this.statistics = statistics;
    this.statisticsDelimiter = statisticsDelimiter;
    this.status = status;
    this.statusBlock = statusBlock;
    this.toolbar = toolbar;
    this.toolbarTint = toolbarTint;
    this.topVip = topVip;
  }

  /**
   * Abstract so the subclass decides how the new value reaches the layout; passing null clears the
   * handler.
   */
  public abstract void setBackAndShare(@Nullable BackAndShareHandler backAndShare);

  @Nullable
  public BackAndShareHandler getBackAndShare() {
    return mBackAndShare;
  }

  public abstract void setPhoneLoading(@Nullable ObservableBoolean phoneLoading);

  @Nullable
  public ObservableBoolean getPhoneLoading() {
    return mPhoneLoading;
  }

  public abstract void setChatLoading(@Nullable ObservableBoolean chatLoading);

  @Nullable
  public ObservableBoolean getChatLoading() {
    return mChatLoading;
  }

  public abstract void setPhotoHeader(@Nullable ProductPhotoHeader photoHeader);

  @Nullable
  public ProductPhotoHeader getPhotoHeader() {
    return mPhotoHeader;
  }

  /**
   * Takes a ProductHeader, while the separate ProductHeaderHandler arrives through
   * setProductInfoHandler.
   */
  public abstract void setProductInfo(@Nullable ProductHeader productInfo);

  @Nullable
  public ProductHeader getProductInfo() {
    return mProductInfo;
  }

  public abstract void setProductInfoHandler(@Nullable ProductHeaderHandler productInfoHandler);

  @Nullable
  public ProductHeaderHandler getProductInfoHandler() {
    return mProductInfoHandler;
  }

  public abstract void setUser(@Nullable UserBottomBarModel user);

  @Nullable
  public UserBottomBarModel getUser() {
    return mUser;
  }

  /**
   * The parameter name differs from the property name, but the value is the one getManagementBar
   * returns.
   */
  public abstract void setManagementBar(@Nullable ProductManagementBottomBarModel management);

  @Nullable
  public ProductManagementBottomBarModel getManagementBar() {
    return mManagementBar;
  }

  public abstract void setManagementHandler(@Nullable ManagementBarHandler managementHandler);

  @Nullable
  public ManagementBarHandler getManagementHandler() {
    return mManagementHandler;
  }

  public abstract void setUserHandler(@Nullable ProductUserHandler userHandler);

  @Nullable
  public ProductUserHandler getUserHandler() {
    return mUserHandler;
  }

  public abstract void setStatisticsModel(@Nullable ProductStatistics statisticsModel);

  @Nullable
  public ProductStatistics getStatisticsModel() {
    return mStatisticsModel;
  }

  /**
   * The parameter is named productCardHandler, yet the property is statisticHandler, read back
   * through getStatisticHandler.
   */
  public abstract void setStatisticHandler(@Nullable StatisticsHandler productCardHandler);

  @Nullable
  public StatisticsHandler getStatisticHandler() {
    return mStatisticHandler;
  }

  @NonNull
  public static FragmentProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the layout uses whatever DataBindingUtil
    // has set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_product_card against root; with attachToRoot true the new hierarchy is
    // added to root, with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentProductCardBinding>inflateInternal(inflater, R.layout.fragment_product_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stays detached and no parent layout
    // parameters are applied, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentProductCardBinding>inflateInternal(inflater, R.layout.fragment_product_card, null, false, component);
  }

  public static FragmentProductCardBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_product_card, for example one a fragment received;
    // it uses the default component like inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast narrows it; the view passed in must
    // come from fragment_product_card.
    return (FragmentProductCardBinding)bind(component, view, R.layout.fragment_product_card);
  }
}

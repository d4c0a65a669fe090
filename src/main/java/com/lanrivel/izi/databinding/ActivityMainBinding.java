/*
 * Holds typed references to the main screen's views and its view model, and is obtained either by
 * inflating activity_main or by attaching to a view already inflated from it. All inflate and bind
 * overloads end in ViewDataBinding's static entry points with that layout id, the short forms
 * supplying DataBindingUtil's default component. The concrete subclass locates the views and
 * applies the view model through setViewModel. View fields are assigned once in the constructor
 * and stay fixed for the binding's life.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.main.presentation.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base type for the main activity's layout: the tab content, the bottom bar with the centre
 * add-product button, the negative balance warning and the no-internet notice.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addContainer;

  @NonNull
  public final ImageView addProductButton;

  @NonNull
  public final LinearLayout balanceWarning;

  @NonNull
  public final TextView balanceWarningText;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout bottomNavigationViewContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View noInternetToast;

  /**
   * Distinct from getRoot(), which returns the view passed as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final WebView webView;

  /**
   * Read back by getViewModel, which returns null until a model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addContainer, ImageView addProductButton, LinearLayout balanceWarning,
      TextView balanceWarningText, BottomNavigationView bottomNavigationView,
      FrameLayout bottomNavigationViewContainer, FrameLayout fragmentContainer, View noInternetToast,
      ConstraintLayout root, CoordinatorLayout snackbarContainer, WebView webView) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addContainer = addContainer;
    this.addProductButton = addProductButton;
    this.balanceWarning = balanceWarning;
    this.balanceWarningText = balanceWarningText;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomNavigationViewContainer = bottomNavigationViewContainer;
    this.fragmentContainer = fragmentContainer;
    this.noInternetToast = noInternetToast;
    this.root = root;
    this.snackbarContainer = snackbarContainer;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is built with root's layout params but left unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view gets no layout params from a parent and stays detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

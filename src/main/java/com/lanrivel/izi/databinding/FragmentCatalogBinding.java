/*
 * Declares the typed view references and the catalog view-model variable for the fragment_catalog
 * layout, plus static factories that inflate or bind that layout through ViewDataBinding. The
 * concrete subclass supplies setViewModel and the code that pushes view-model state into the
 * views. Each non-deprecated factory forwards to its deprecated overload, passing
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.catalog.presentation.CatalogViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentCatalogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView catalogList;

  @NonNull
  public final View filters;

  @NonNull
  public final View internetError;

  @NonNull
  public final View noItemFound;

  @NonNull
  public final View pageLoadError;

  @NonNull
  public final View toolbar;

  /**
   * Holds the last value passed to setViewModel. It is null until then, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected CatalogViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables the subclass may register. The
   * view arguments arrive already cast by the subclass from its mapped bindings array.
   */
  protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView catalogList, View filters, View internetError, View noItemFound,
      View pageLoadError, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogList = catalogList;
    this.filters = filters;
    this.internetError = internetError;
    this.noItemFound = noItemFound;
    this.pageLoadError = pageLoadError;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CatalogViewModel viewModel);

  @Nullable
  public CatalogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the returned root view
    // is not attached to any container.
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view. The result is cast to
    // this type, which holds only when view belongs to fragment_catalog.
    return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
  }
}

/*
 * Declares the binding for the item_list_ending_catalog_paging layout. It holds the okay image,
 * refresh text, refresh button and title views, plus one bindable ListEnding item. Instances come
 * from inflate, which builds the layout, or from bind, which wraps a view already inflated from
 * it; both go through ViewDataBinding. setItem is abstract, so storing the item and any view
 * refresh belong to the concrete subclass.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_pagination.ListEnding;
import com.lanrivel.izi.R;

public abstract class ItemListEndingCatalogPagingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView okay;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final TextView title;

  /**
   * getItem returns this field as is; it is null until assigned.
   */
  @Bindable
  protected ListEnding mItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size the observable
   * registrations.
   */
  protected ItemListEndingCatalogPagingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView okay, TextView refresh, ImageView refreshButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okay = okay;
    this.refresh = refresh;
    this.refreshButton = refreshButton;
    this.title = title;
  }

  public abstract void setItem(@Nullable ListEnding item);

  @Nullable
  public ListEnding getItem() {
    return mItem;
  }

  @NonNull
  public static ItemListEndingCatalogPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEndingCatalogPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListEndingCatalogPagingBinding>inflateInternal(inflater, R.layout.item_list_ending_catalog_paging, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemListEndingCatalogPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEndingCatalogPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListEndingCatalogPagingBinding>inflateInternal(inflater, R.layout.item_list_ending_catalog_paging, null, false, component);
  }

  public static ItemListEndingCatalogPagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for item_list_ending_catalog_paging to this type.
   */
  @Deprecated
  public static ItemListEndingCatalogPagingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListEndingCatalogPagingBinding)bind(component, view, R.layout.item_list_ending_catalog_paging);
  }
}

/*
 * Typed binding for the catalog error row: it exposes the retry view and holds the error handler
 * as its only bindable variable, which the subclass sets.
 */
package com.lanrivel.izi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lanrivel.izi.pages.catalog.presentation.adapters.ErrorHandler;

/**
 * Binding of item_catalog_error: the row after a page that failed, whose retry button goes to the
 * handler.
 */
public abstract class ItemCatalogErrorBinding extends ViewDataBinding {
  /**
   * A plain View, so any clickable element in the layout can serve as retry.
   */
  @NonNull
  public final View retry;

  @Nullable
  @Bindable
  protected ErrorHandler mHandler;

  protected ItemCatalogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, View retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retry = retry;
  }

  public abstract void setHandler(@Nullable ErrorHandler handler);

  @Nullable
  public ErrorHandler getHandler() {
    return mHandler;
  }
}

/*
 * Abstract base that holds the toolbar's image and name views and the bound User. The Impl
 * subclass stores the user in mItem through setItem and writes its name and picture into these two
 * views.
 */
package com.lanrivel.izi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lanrivel.userapi.User;

/**
 * Binding of view_user_toolbar: the seller's picture and name in the collapsed toolbar of the
 * seller's page.
 */
public abstract class ViewUserToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Null until setItem is called, and getItem returns it as stored.
   */
  @Nullable
  @Bindable
  protected User mItem;

  protected ViewUserToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  /**
   * Implementations must store the user in mItem and request a rebind so the views follow it.
   */
  public abstract void setItem(@Nullable User item);

  @Nullable
  public User getItem() {
    return mItem;
  }
}

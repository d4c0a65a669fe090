/*
 * Declares the binding for a seller header layout: eight views reached by id plus one bindable
 * User. The views include name, last visit, ad count and registration texts, a rating container
 * and a delimiter. Every inflate and bind overload uses item_seller_header and returns the
 * subclass that ViewDataBinding builds for it. The protected constructor only stores the views it
 * is given.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.userapi.User;

public abstract class ItemSellerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView adCount;

  @NonNull
  public final TextView adCountText;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView lastVisit;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView registerTime;

  @NonNull
  public final TextView registerTimeText;

  /**
   * The only variable declared here. No handler is declared.
   */
  @Bindable
  protected User mItem;

  protected ItemSellerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adCount, TextView adCountText, View delimiter, TextView lastVisit, TextView name,
      LinearLayout ratingContainer, TextView registerTime, TextView registerTimeText) {
    // The local field count is passed through unchanged, so the subclass decides how many
    // observables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adCount = adCount;
    this.adCountText = adCountText;
    this.delimiter = delimiter;
    this.lastVisit = lastVisit;
    this.name = name;
    this.ratingContainer = ratingContainer;
    this.registerTime = registerTime;
    this.registerTimeText = registerTimeText;
  }

  /**
   * Implementations decide how a new user is applied. Null is allowed.
   */
  public abstract void setItem(@Nullable User Item);

  /**
   * Returns null until a non-null User has been set.
   */
  @Nullable
  public User getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSellerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellerHeaderBinding>inflateInternal(inflater, R.layout.item_seller_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ItemSellerHeaderBinding>inflateInternal(inflater, R.layout.item_seller_header, null, false, component);
  }

  public static ItemSellerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_seller_header for this lookup and the cast to match.
    return (ItemSellerHeaderBinding)bind(component, view, R.layout.item_seller_header);
  }
}

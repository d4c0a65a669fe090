/*
 * Holds the views of the item_top layout as public final fields, along with two bindable
 * variables: a Top item and a TopVipHandler. A subclass maps the layout, hands every view to the
 * constructor and implements both setters. The getters return the protected fields as last stored.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_top, and the default binding component fills in when none is given.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feature_top_vip_impl.R;
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler;
import com.lanrivel.feature_top_vip_impl.select.presentation.models.Top;

/**
 * Base class for the item_top layout. It holds the views of that layout and the bindable Top and
 * TopVipHandler variables. The generated implementation subclass supplies the setters.
 */
public abstract class ItemTopBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be reassigned. Callers may
   * reach these views directly, outside of any binding expression.
   */
  @NonNull
  public final android.widget.TextView bonusDays;

  @NonNull
  public final android.widget.ImageView chevron;

  @NonNull
  public final android.widget.TextView days;

  @NonNull
  public final android.view.View delimiter;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.TextView discount;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView listingImage;

  @NonNull
  public final android.widget.TextView oldPrice;

  /**
   * Declared with the layout's own container type, so the constructor argument for this view has
   * to be that class too.
   */
  @NonNull
  public final com.example.views.round.RoundKornerFrameLayout optionsBlock;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.view.View subscriptionBlock;

  @NonNull
  public final android.widget.CheckBox subscriptionCheckbox;

  @NonNull
  public final android.widget.ImageView subscriptionIcon;

  @NonNull
  public final android.widget.TextView subscriptionText;

  @NonNull
  public final android.widget.TextView subscriptionTextAutomaticly;

  @NonNull
  public final android.widget.TextView subscriptionTextTop;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.example.views.IziSwitch topSwitch;

  @Bindable
  protected Top mItem;

  /**
   * Bindable like the item; stored independently, so a handler can be set before or after the
   * item.
   */
  @Bindable
  protected TopVipHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. All view arguments
   * come from the layout mapping and are stored unchanged.
   */
  protected ItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bonusDays, android.widget.ImageView chevron, android.widget.TextView days,
      android.view.View delimiter, android.widget.TextView desc, android.widget.TextView discount,
      android.widget.ImageView imageView, android.widget.ImageView listingImage,
      android.widget.TextView oldPrice, com.example.views.round.RoundKornerFrameLayout optionsBlock,
      android.widget.TextView price, android.view.View subscriptionBlock, android.widget.CheckBox subscriptionCheckbox,
      android.widget.ImageView subscriptionIcon, android.widget.TextView subscriptionText,
      android.widget.TextView subscriptionTextAutomaticly, android.widget.TextView subscriptionTextTop,
      android.widget.TextView textView2, android.widget.TextView title, com.example.views.IziSwitch topSwitch) {
    // super receives the root and the slot count before the views are stored, so nothing in the
    // base constructor can reach these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusDays = bonusDays;
    this.chevron = chevron;
    this.days = days;
    this.delimiter = delimiter;
    this.desc = desc;
    this.discount = discount;
    this.imageView = imageView;
    this.listingImage = listingImage;
    this.oldPrice = oldPrice;
    this.optionsBlock = optionsBlock;
    this.price = price;
    this.subscriptionBlock = subscriptionBlock;
    this.subscriptionCheckbox = subscriptionCheckbox;
    this.subscriptionIcon = subscriptionIcon;
    this.subscriptionText = subscriptionText;
    this.subscriptionTextAutomaticly = subscriptionTextAutomaticly;
    this.subscriptionTextTop = subscriptionTextTop;
    this.textView2 = textView2;
    this.title = title;
    this.topSwitch = topSwitch;
  }

  /**
   * The subclass has to store the item and schedule a rebind, so views that depend on it update on
   * the next frame.
   */
  public abstract void setItem(@Nullable Top item);

  /**
   * Returns the field as last stored; it is null until setItem runs.
   */
  @Nullable
  public Top getItem() {
    return mItem;
  }

  /**
   * Like setItem, the implementation stores the handler and schedules a rebind; getHandler returns
   * whatever was stored.
   */
  public abstract void setHandler(@Nullable TopVipHandler handler);

  @Nullable
  public TopVipHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default-component overloads are the ones to use. The deprecated overloads that take an
    // Object component are still kept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to get layout params, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemTopBinding>inflateInternal(inflater, R.layout.item_top, root, attachToRoot, component);
  }
  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root is detached and has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopBinding>inflateInternal(inflater, R.layout.item_top, null, false, component);
  }
  @NonNull
  public static ItemTopBinding bind(@NonNull View view) {
    // Uses the default component; the view has to be an item_top root for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_top layout. A view from some other layout is not a
    // valid argument here.
    return (ItemTopBinding)bind(component, view, R.layout.item_top);
  }
}

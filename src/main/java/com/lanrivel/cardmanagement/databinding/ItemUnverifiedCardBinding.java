/*
 * Declares the bound view fields and variable slots for the item_unverified_card_ layout, plus the
 * static helpers that inflate or attach it. Each inflate or bind overload without a component
 * argument passes the default data-binding component to its deprecated twin. That twin hands the
 * layout id to the ViewDataBinding helpers, which build the concrete subclass. Callers then supply
 * an UnverifiedCard and an UnverifiedCardHandler through the abstract setters; the subclass stores
 * them in these protected fields and schedules a rebind.
 */
package com.lanrivel.cardmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.cardmanagement.R;
import com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler;
import com.lanrivel.cardmanagement.common.models.UnverifiedCard;

public abstract class ItemUnverifiedCardBinding extends ViewDataBinding {
  /**
   * Views exposed by name so callers can reach them without a lookup; all four are captured from
   * the subclass's mapped view array.
   */
  @NonNull
  public final TextView cardMask;

  @NonNull
  public final ImageView evoService;

  @NonNull
  public final Space maskSpace;

  @NonNull
  public final ImageView paymentSystemIcon;

  /**
   * getItem returns this field as last stored. The setItem implementation writes it together with
   * a dirty flag and a rebind request, so assigning the field directly skips both.
   */
  @Bindable
  protected UnverifiedCard mItem;

  @Bindable
  protected UnverifiedCardHandler mHandler;

  /**
   * _localFieldCount sizes the observable slots the subclass tracks. The four views arrive already
   * cast from the mapped view array.
   */
  protected ItemUnverifiedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardMask, ImageView evoService, Space maskSpace, ImageView paymentSystemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMask = cardMask;
    this.evoService = evoService;
    this.maskSpace = maskSpace;
    this.paymentSystemIcon = paymentSystemIcon;
  }

  public abstract void setItem(@Nullable UnverifiedCard item);

  @Nullable
  public UnverifiedCard getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable UnverifiedCardHandler handler);

  @Nullable
  public UnverifiedCardHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters,
   * and the caller must add the view itself.
   */
  @NonNull
  public static ItemUnverifiedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_unverified_card_, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUnverifiedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnverifiedCardBinding>inflateInternal(inflater, R.layout.item_unverified_card_, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row view is returned detached.
   */
  @NonNull
  public static ItemUnverifiedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_unverified_card_, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUnverifiedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnverifiedCardBinding>inflateInternal(inflater, R.layout.item_unverified_card_, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_unverified_card_, using the default component.
   */
  public static ItemUnverifiedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUnverifiedCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnverifiedCardBinding)bind(component, view, R.layout.item_unverified_card_);
  }
}

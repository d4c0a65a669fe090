/*
 * Declares the bound view fields and variable slots for the item_unverified_cards layout, plus the
 * static helpers that inflate or attach it. Overloads without a component argument pass the
 * default data-binding component to their deprecated twins, which give the layout id to the
 * ViewDataBinding helpers. Compared with ItemUnverifiedCardBinding, the item variable is an
 * UnverifiedCards and no payment-system icon view is exposed; the handler type is the same.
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
import com.lanrivel.cardmanagement.common.models.UnverifiedCards;

public abstract class ItemUnverifiedCardsBinding extends ViewDataBinding {
  /**
   * Views exposed by name for direct access; all three are captured from the subclass's mapped
   * view array.
   */
  @NonNull
  public final TextView cardMask;

  @NonNull
  public final ImageView evoService;

  @NonNull
  public final Space maskSpace;

  /**
   * getItem returns this field as last stored; it is meant to be set through the abstract setItem
   * so that the subclass can schedule its rebind.
   */
  @Bindable
  protected UnverifiedCards mItem;

  @Bindable
  protected UnverifiedCardHandler mHandler;

  /**
   * _localFieldCount sizes the subclass's observable slots. The three views arrive already cast
   * from its mapped view array.
   */
  protected ItemUnverifiedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardMask, ImageView evoService, Space maskSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMask = cardMask;
    this.evoService = evoService;
    this.maskSpace = maskSpace;
  }

  public abstract void setItem(@Nullable UnverifiedCards item);

  @Nullable
  public UnverifiedCards getItem() {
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
  public static ItemUnverifiedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_unverified_cards, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUnverifiedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnverifiedCardsBinding>inflateInternal(inflater, R.layout.item_unverified_cards, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned detached.
   */
  @NonNull
  public static ItemUnverifiedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_unverified_cards, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUnverifiedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnverifiedCardsBinding>inflateInternal(inflater, R.layout.item_unverified_cards, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_unverified_cards, using the default component.
   */
  public static ItemUnverifiedCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUnverifiedCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnverifiedCardsBinding)bind(component, view, R.layout.item_unverified_cards);
  }
}

/*
 * Declares the typed binding for the warning-block layout: a ViewPager carousel, its DotsIndicator
 * and the root FrameLayout, plus a bindable WarningBlock item. Every inflate overload ends in
 * inflateInternal with the item_dialog_warning_block layout id, and bind attaches to an already
 * inflated view. The three-argument inflate and the one-view bind fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take a component.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.chat.R;
import com.example.chat.dialog.models.WarningBlock;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Subclasses fill in setItem; this class only holds the view references and the item field that
 * getItem reads back.
 */
public abstract class ItemDialogWarningBlockBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager carousel;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout warning;

  @Bindable
  protected WarningBlock mItem;

  /**
   * The views come from the subclass, which takes them from the slots that mapBindings filled.
   */
  protected ItemDialogWarningBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager carousel, DotsIndicator dotsIndicator, FrameLayout warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.dotsIndicator = dotsIndicator;
    this.warning = warning;
  }

  public abstract void setItem(@Nullable WarningBlock item);

  @Nullable
  public WarningBlock getItem() {
    return mItem;
  }

  /**
   * Passes parent and attachToParent through unchanged; the parent supplies layout params even
   * when attachToParent is false.
   */
  @NonNull
  public static ItemDialogWarningBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogWarningBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogWarningBlockBinding>inflateInternal(inflater, R.layout.item_dialog_warning_block, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemDialogWarningBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogWarningBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and false for attaching, which is what the parentless overload
    // depends on.
    return ViewDataBinding.<ItemDialogWarningBlockBinding>inflateInternal(inflater, R.layout.item_dialog_warning_block, null, false, component);
  }

  /**
   * Use when the layout is already inflated; the view is bound with the default component.
   */
  public static ItemDialogWarningBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogWarningBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, and the layout id tells the base which
    // binding class to build.
    return (ItemDialogWarningBlockBinding)bind(component, view, R.layout.item_dialog_warning_block);
  }
}

/*
 * Abstract binding for the email/phone profile item. It exposes five views by id and holds a
 * ProfileEmailPhone item and a ProfileEmailPhoneHandler for the subclass to read. Static inflate
 * and bind entry points target R.layout.item_profile_email_phone. The view fields are public and
 * final, so callers reach them directly, while the item and handler change only through the
 * abstract setters. The subclass versions of those setters mark the binding dirty and schedule a
 * rebind. The getters return whatever was last set, which may be null.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.profile.preferences.general.models.ProfileEmailPhone;
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileEmailPhoneHandler;

public abstract class ItemProfileEmailPhoneBinding extends ViewDataBinding {
  /**
   * The subclass sets this view's visibility from the item and attaches a click callback to it.
   */
  @NonNull
  public final TextView add;

  /**
   * This view and emailChevron come from the id-only lookup table, and the subclass binds no value
   * to either.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView emailChevron;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextView sendEmail;

  @Bindable
  protected ProfileEmailPhone mItem;

  @Bindable
  protected ProfileEmailPhoneHandler mHandler;

  /**
   * Each view argument comes from a fixed slot of the subclass's mapped array, so reordering these
   * parameters means changing the subclass casts too.
   */
  protected ItemProfileEmailPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView add, View delimiter, ImageView emailChevron,
      LinearLayout emailContainer, TextView sendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.delimiter = delimiter;
    this.emailChevron = emailChevron;
    this.emailContainer = emailContainer;
    this.sendEmail = sendEmail;
  }

  public abstract void setItem(@Nullable ProfileEmailPhone item);

  @Nullable
  public ProfileEmailPhone getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ProfileEmailPhoneHandler handler);

  @Nullable
  public ProfileEmailPhoneHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemProfileEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the matching binding happen in one step. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemProfileEmailPhoneBinding>inflateInternal(inflater, R.layout.item_profile_email_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemProfileEmailPhoneBinding>inflateInternal(inflater, R.layout.item_profile_email_phone, null, false, component);
  }

  @NonNull
  public static ItemProfileEmailPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileEmailPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_profile_email_phone, since that layout id
    // selects the binding created.
    return (ItemProfileEmailPhoneBinding)bind(component, view, R.layout.item_profile_email_phone);
  }
}

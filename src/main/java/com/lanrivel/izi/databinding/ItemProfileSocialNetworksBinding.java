/*
 * Defines the typed view holder for the item_profile_social_networks layout. It exposes the email
 * container view and holds a ProfileSocialNetworksHandler and a SocialNetwork as bindable
 * variables, whose setters the subclass supplies. The static inflate methods build the holder from
 * the layout resource, and the bind methods attach it to an existing view, falling back to
 * DataBindingUtil's default component.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.authuserapi.SocialNetwork;
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileSocialNetworksHandler;

public abstract class ItemProfileSocialNetworksBinding extends ViewDataBinding {
  /**
   * The only view made public here; the labels and icon of the row stay private to the subclass.
   */
  @NonNull
  public final LinearLayout emailContainer;

  /**
   * Changed only through setHandler in the subclass; getHandler returns the last value set, null
   * included.
   */
  @Bindable
  protected ProfileSocialNetworksHandler mHandler;

  @Bindable
  protected SocialNetwork mItem;

  /**
   * emailContainer is resolved from the inflated views before this runs; the local field count
   * comes from the subclass.
   */
  protected ItemProfileSocialNetworksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailContainer = emailContainer;
  }

  public abstract void setHandler(@Nullable ProfileSocialNetworksHandler handler);

  @Nullable
  public SocialNetwork getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SocialNetwork item);

  @Nullable
  public ProfileSocialNetworksHandler getHandler() {
    return mHandler;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemProfileSocialNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSocialNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSocialNetworksBinding>inflateInternal(inflater, R.layout.item_profile_social_networks, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root gets no parent layout parameters until it is
   * added.
   */
  @NonNull
  public static ItemProfileSocialNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSocialNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSocialNetworksBinding>inflateInternal(inflater, R.layout.item_profile_social_networks, null, false, component);
  }

  /**
   * Expects a view inflated from item_profile_social_networks, since the base bind resolves the
   * binding by that layout id.
   */
  public static ItemProfileSocialNetworksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSocialNetworksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfileSocialNetworksBinding)bind(component, view, R.layout.item_profile_social_networks);
  }
}

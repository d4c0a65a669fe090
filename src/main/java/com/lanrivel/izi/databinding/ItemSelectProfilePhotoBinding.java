/*
 * Binds a profile-photo choice row to a SelectProfilePhoto item and a SelectProfilePhotoHandler,
 * and exposes three of its views by id. Every inflate and bind overload targets
 * item_select_profile_photo and returns the subclass that ViewDataBinding builds. The protected
 * constructor receives the container and two text views, already located by that subclass, and
 * keeps them as public final fields.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.profile.preferences.general.models.SelectProfilePhoto;
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.SelectProfilePhotoHandler;
import com.example.views.round.RoundKornerFrameLayout;

public abstract class ItemSelectProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final com.example.views.round.RoundKornerFrameLayout photoContainer;

  @NonNull
  public final TextView profilePhotoDesc;

  @NonNull
  public final TextView profilePhotoTitle;

  /**
   * Read by the getter. Only the subclass setter writes it.
   */
  @Bindable
  protected SelectProfilePhoto mItem;

  @Bindable
  protected SelectProfilePhotoHandler mHandler;

  /**
   * Only stores the views as handed in. No lookup happens here.
   */
  protected ItemSelectProfilePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundKornerFrameLayout photoContainer, TextView profilePhotoDesc,
      TextView profilePhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoContainer = photoContainer;
    this.profilePhotoDesc = profilePhotoDesc;
    this.profilePhotoTitle = profilePhotoTitle;
  }

  public abstract void setItem(@Nullable SelectProfilePhoto Item);

  public SelectProfilePhoto getItem() {
    return mItem;
  }

  /**
   * Abstract so the subclass chooses the dirty bit a new handler sets. Null is allowed.
   */
  public abstract void setHandler(@Nullable SelectProfilePhotoHandler Handler);

  public SelectProfilePhotoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemSelectProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectProfilePhotoBinding>inflateInternal(inflater, R.layout.item_select_profile_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ItemSelectProfilePhotoBinding>inflateInternal(inflater, R.layout.item_select_profile_photo, null, false, component);
  }

  public static ItemSelectProfilePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectProfilePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_select_profile_photo for this lookup and the cast to match.
    return (ItemSelectProfilePhotoBinding)bind(component, view, R.layout.item_select_profile_photo);
  }
}

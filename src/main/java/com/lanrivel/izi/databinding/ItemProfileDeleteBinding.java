/*
 * Abstract binding for the delete-profile item layout. It exposes the layout's SimplePrimaryButton
 * and holds a DeleteProfile item and a DeleteProfileHandler, which the subclass reads during
 * binding and on clicks. The static inflate overloads inflate R.layout.item_profile_delete with
 * the default binding component or with a caller-supplied one. The bind overloads wrap a view that
 * was already inflated from that layout. Subclasses implement both setters and decide there
 * whether a change schedules a rebind.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.profile.preferences.general.models.DeleteProfile;
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.DeleteProfileHandler;
import com.example.views.SimplePrimaryButton;

public abstract class ItemProfileDeleteBinding extends ViewDataBinding {
  @NonNull
  public final SimplePrimaryButton deleteProfileButton;

  @Bindable
  protected DeleteProfile mItem;

  @Bindable
  protected DeleteProfileHandler mHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0, so no observable
   * fields are tracked.
   */
  protected ItemProfileDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimplePrimaryButton deleteProfileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteProfileButton = deleteProfileButton;
  }

  public abstract void setItem(@Nullable DeleteProfile item);

  @Nullable
  public DeleteProfile getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable DeleteProfileHandler handler);

  @Nullable
  public DeleteProfileHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All four inflate overloads end in inflateInternal with the same layout id. This one keeps
    // the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ItemProfileDeleteBinding>inflateInternal(inflater, R.layout.item_profile_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters and is detached
    // until the caller adds it to a container.
    return ViewDataBinding.<ItemProfileDeleteBinding>inflateInternal(inflater, R.layout.item_profile_delete, null, false, component);
  }

  @NonNull
  public static ItemProfileDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding that is created. The cast therefore holds only
    // for a view that is the root of item_profile_delete.
    return (ItemProfileDeleteBinding)bind(component, view, R.layout.item_profile_delete);
  }
}

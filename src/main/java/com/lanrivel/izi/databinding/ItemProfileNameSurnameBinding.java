/*
 * Abstract binding for the name/surname profile item. It exposes three HintedEditText fields and
 * holds a ProfileNameSurname item for the subclass to read. Static inflate and bind entry points
 * target R.layout.item_profile_name_surname. There is no handler variable, so setItem is the only
 * way data enters the binding.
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
import com.lanrivel.izi.pages.profile.preferences.general.models.ProfileNameSurname;
import com.example.views.HintedEditText;

public abstract class ItemProfileNameSurnameBinding extends ViewDataBinding {
  /**
   * The subclass binds no value into the three edit fields, so reading or filling them is left to
   * whoever holds this binding.
   */
  @NonNull
  public final HintedEditText name;

  @NonNull
  public final HintedEditText surname;

  @NonNull
  public final HintedEditText userName;

  @Bindable
  protected ProfileNameSurname mItem;

  /**
   * The subclass passes the views in name, surname, userName order, taken from slots 3, 4 and 2 of
   * its mapped array.
   */
  protected ItemProfileNameSurnameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HintedEditText name, HintedEditText surname, HintedEditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.surname = surname;
    this.userName = userName;
  }

  public abstract void setItem(@Nullable ProfileNameSurname item);

  @Nullable
  public ProfileNameSurname getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileNameSurnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileNameSurnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemProfileNameSurnameBinding>inflateInternal(inflater, R.layout.item_profile_name_surname, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileNameSurnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileNameSurnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is detached, and the caller attaches it.
    return ViewDataBinding.<ItemProfileNameSurnameBinding>inflateInternal(inflater, R.layout.item_profile_name_surname, null, false, component);
  }

  @NonNull
  public static ItemProfileNameSurnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileNameSurnameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding created, so the view must be the root of
    // item_profile_name_surname for the cast to hold.
    return (ItemProfileNameSurnameBinding)bind(component, view, R.layout.item_profile_name_surname);
  }
}

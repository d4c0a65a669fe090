/*
 * Declares the views and the two bindable variables of the fragment_general_info layout: a
 * SaveForm whose state drives the save button, and a SaveFormHandler that receives save clicks.
 * The concrete subclass implements both setters and the binding pass. Static inflate and bind
 * factories build that subclass from the layout; the non-deprecated ones forward to the deprecated
 * overloads with DataBindingUtil.getDefaultComponent().
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivel.izi.R;
import com.lanrivel.izi.global.form.save.SaveForm;
import com.lanrivel.izi.global.form.save.SaveFormHandler;
import com.example.views.SimplePrimaryButton;

@SuppressWarnings("unchecked")
public abstract class FragmentGeneralInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimplePrimaryButton save;

  /**
   * Read by the subclass both during binding and when the save button is clicked; it is null until
   * setSaveForm runs.
   */
  @Bindable
  protected SaveForm mSaveForm;

  /**
   * The subclass reads this only when a click arrives, so replacing it takes effect on the next
   * click.
   */
  @Bindable
  protected SaveFormHandler mSaveHandler;

  /**
   * The views arrive already cast from the subclass's mapped bindings. _localFieldCount sizes the
   * observable registrations that the subclass may make.
   */
  protected FragmentGeneralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView recyclerView, SimplePrimaryButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.save = save;
  }

  public abstract void setSaveForm(@Nullable SaveForm saveForm);

  @Nullable
  public SaveForm getSaveForm() {
    return mSaveForm;
  }

  public abstract void setSaveHandler(@Nullable SaveFormHandler saveHandler);

  @Nullable
  public SaveFormHandler getSaveHandler() {
    return mSaveHandler;
  }

  @NonNull
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root-taking overloads end here; the layout id fixes which layout is inflated and which
    // binding is created.
    return ViewDataBinding.<FragmentGeneralInfoBinding>inflateInternal(inflater, R.layout.fragment_general_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: root is null and attachToRoot is false, so the returned root view is unattached.
    return ViewDataBinding.<FragmentGeneralInfoBinding>inflateInternal(inflater, R.layout.fragment_general_info, null, false, component);
  }

  @NonNull
  public static FragmentGeneralInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view. The cast to
    // FragmentGeneralInfoBinding depends on view belonging to fragment_general_info.
    return (FragmentGeneralInfoBinding)bind(component, view, R.layout.fragment_general_info);
  }
}

/*
 * Declares the typed view references and the big variable for the dialog_pick_image layout. The
 * concrete subclass supplies setBig and does the actual binding. inflate and bind are the ways to
 * obtain an instance, and both go through the data binding default component, which picks the
 * class registered for the layout.
 */
package com.example.gallerypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPickImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFromCategory;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getBig reads this field, and the subclass writes it through setBig.
   */
  @Bindable
  protected ObservableBoolean mBig;

  protected DialogPickImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFromCategory,
      TextView close,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFromCategory = addFromCategory;
    this.close = close;
    this.recyclerView = recyclerView;
  }

  public abstract void setBig(@Nullable ObservableBoolean big);

  @Nullable
  public ObservableBoolean getBig() {
    return mBig;
  }

  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged: with true, the inflated view is added to root.
    return ViewDataBinding.<DialogPickImageBinding>inflateInternal(inflater, com.example.gallerypicker.R.layout.dialog_pick_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPickImageBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from dialog_pick_image, because bind looks up
    // the binding class by that layout.
    return (DialogPickImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.example.gallerypicker.R.layout.dialog_pick_image);
  }
}

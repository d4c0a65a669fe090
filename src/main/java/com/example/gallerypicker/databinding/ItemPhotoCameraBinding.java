/*
 * Binding base for item_photo_camera. It exposes the container frame and an item variable holding
 * the CameraPreview, which the subclass binds. inflate and bind return an instance through the
 * default component.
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
import android.widget.FrameLayout;
import com.example.gallerypicker.gallery.models.CameraPreview;

public abstract class ItemPhotoCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * getItem reads this field; the subclass setItem writes it and also schedules a rebind.
   */
  @Bindable
  protected CameraPreview mItem;

  protected ItemPhotoCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // In the subclass, this is the view whose size follows the item's big flag.
    this.container = container;
  }

  public abstract void setItem(@Nullable CameraPreview item);

  @Nullable
  public CameraPreview getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPhotoCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPhotoCameraBinding>inflateInternal(inflater, com.example.gallerypicker.R.layout.item_photo_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPhotoCameraBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_photo_camera.
    return (ItemPhotoCameraBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.example.gallerypicker.R.layout.item_photo_camera);
  }
}

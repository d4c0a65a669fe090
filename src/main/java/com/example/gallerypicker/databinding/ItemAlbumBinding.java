/*
 * Declares the count, cover and name views and the item and handler variables for the item_album
 * layout. Subclasses implement the setters and do the binding, and inflate and bind return an
 * instance through the default component.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.example.gallerypicker.gallery.albums.Album;
import com.example.gallerypicker.gallery.albums.AlbumsFragment;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  /**
   * getItem reads this field; the subclass setter writes it and also schedules a rebind.
   */
  @Bindable
  protected Album mItem;

  /**
   * Receives taps on this row's album. While it is null, taps do nothing in ItemAlbumBindingImpl.
   */
  @Bindable
  protected AlbumsFragment.AlbumHandler mHandler;

  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      ImageView cover,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.cover = cover;
    this.name = name;
  }

  public abstract void setItem(@Nullable Album item);

  @Nullable
  public Album getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable AlbumsFragment.AlbumHandler handler);

  @Nullable
  public AlbumsFragment.AlbumHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, com.example.gallerypicker.R.layout.item_album, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from item_album.
    return (ItemAlbumBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.example.gallerypicker.R.layout.item_album);
  }
}

/*
 * Fills one album row from an Album and a click handler. setItem and setHandler store the value,
 * set a dirty bit (0x1 for the item, 0x2 for the handler) and request a rebind; 0x4 is the full
 * rebind set by invalidateAll. executeBindings writes the name, count and cover when the item may
 * have changed, and replaces the row's click listener when either value may have. Nothing is
 * observed here, so only the setters and invalidateAll trigger a rebind.
 */
package com.example.gallerypicker.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.example.gallerypicker.BR;

/**
 * Shows an album's cover, name and photo count; a tap goes to the handler.
 */
public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;

    public ItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, cover, name and count. With no id map, every slot is filled from the
        // layout's own binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.count.setTag(null);
        this.cover.setTag(null);
        this.name.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills the text, image and click listener
        // even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.item == variableId) {
            setItem((com.example.gallerypicker.gallery.albums.Album) variable);
            return true;
        }
        if (BR.handler == variableId) {
            setHandler((com.example.gallerypicker.gallery.albums.AlbumsFragment.AlbumHandler) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.example.gallerypicker.gallery.albums.Album Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.example.gallerypicker.gallery.albums.AlbumsFragment.AlbumHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.example.gallerypicker.gallery.albums.Album item = mItem;
        final com.example.gallerypicker.gallery.albums.AlbumsFragment.AlbumHandler handler = mHandler;
        // 0x5 means the item changed or a full rebind is due; a handler-only change (0x2) skips
        // the text and image work. With a null item, all three views are given null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, item != null ? item.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, item != null ? item.getCount() : null);
            // Only the url is passed; every other option of setImageUrl is null or false.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.cover, item != null ? item.getCover() : null, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.String) null, (java.lang.Integer) null, false);
        }
        // 0x7 also includes the handler bit, because the listener captures both values.
        if ((dirtyFlags & 0x7L) != 0) {
            // The lambda captures the item and handler of this pass; a later change installs a
            // fresh listener on the next pass.
            this.mboundView0.setOnClickListener(v -> {
                // A tap before both values are set does nothing.
                if (handler != null && item != null) handler.onAlbumClicked(item);
            });
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

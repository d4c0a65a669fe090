/*
 * Binds a Category to a row showing an icon and a localized name, and reports clicks on the row to
 * a CategoryHandler with the category's id. Setters mark dirty bits and request a rebind, and
 * executeBindings consumes the bits to update the icon, the text and the listener. The layout has
 * no observables, so only the setters cause rebinding.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCategoryBindingImpl extends ItemCategoryBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Bits: 0x1 handler, 0x2 item, 0x4 full refresh; -1L until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at index 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, and the image and text views are handed to the parent class in
        // that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // runs a force refresh
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x6 mask and is the only bit that attaches the row listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the handler and id 5 sets the item; other ids return false, and a wrong type
        // fails at the cast.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.homefeed.presentation.handlers.CategoryHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.example.global.datarepository.models.category.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.homefeed.presentation.handlers.CategoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 is in no tested mask, so a new handler updates no view and is only read when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.datarepository.models.category.Category Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.homefeed.presentation.handlers.CategoryHandler handler = mHandler;
        com.example.global.datarepository.models.category.Category item = mItem;
        int itemIconResId = 0;
        java.lang.String itemLocalizedName = null;

        // Item change or full refresh; with a null item the icon id stays 0 and the name stays
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.iconResId
                    itemIconResId = item.getIconResId();
                    // read item.localizedName
                    itemLocalizedName = item.getLocalizedName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon resource id, 0 when there is no item, is passed to setSafeImage.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.image, itemIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemLocalizedName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.pages.homefeed.presentation.handlers.CategoryHandler handler = mHandler;
        // item
        com.example.global.datarepository.models.category.Category item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);
        // handler != null && item != null
        if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {


            // Both the handler and the item must be non-null; otherwise the click is ignored. Only
            // the category's id is passed on.
            handler.onCategoryClicked(item.getId());
        }
    }
}

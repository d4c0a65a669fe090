/*
 * Binds a CheckboxFilter's title to a row and sends clicks on its image to a CheckboxHandler.
 * Setters mark dirty bits and request a rebind, and executeBindings consumes the bits to update
 * the title and attach the listener. The layout has no observable fields, so only the setters
 * cause rebinding.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCatalogFilterCheckboxSingleBindingImpl extends ItemCatalogFilterCheckboxSingleBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    /**
     * Bits: 0x1 handler, 0x2 item, 0x4 full refresh. The initial -1L is replaced by 0x4 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemCatalogFilterCheckboxSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at index 0, the title at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCatalogFilterCheckboxSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // runs a force refresh
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x6 title mask and is the only bit that attaches the
                // listener.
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
        if (4 == variableId) {
            setHandler((com.example.global.datarepository.models.filters.CheckboxHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.example.global.datarepository.models.filters.CheckboxFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.global.datarepository.models.filters.CheckboxHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 is in neither mask tested in executeBindings, so a handler change touches no
            // view; the handler is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.datarepository.models.filters.CheckboxFilter Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.global.datarepository.models.filters.CheckboxHandler handler = mHandler;
        com.example.global.datarepository.models.filters.CheckboxFilter item = mItem;
        java.lang.String itemTitle = null;

        // Mask 0x6 is item (0x2) or full refresh (0x4); a null item leaves the title null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full refresh; the listener object is fixed.
            this.mboundView2.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same mask as the read above, so it writes the freshly read title,
            // which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.example.global.datarepository.models.filters.CheckboxHandler handler = mHandler;
        // item
        com.example.global.datarepository.models.filters.CheckboxFilter item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Always passes false, with the item as stored, which may be null; the click is
            // dropped only when the handler is null.
            handler.onCheckboxSwitched(item, false);
        }
    }
}

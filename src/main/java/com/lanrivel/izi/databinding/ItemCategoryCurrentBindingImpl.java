/*
 * Keeps the current-category row in step with a CurrentCategory item and forwards its two clicks
 * to a CategoryHandler. Each setter, and each change of the observed product-count string, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes all pending bits at once
 * and refreshes only the views those bits cover. The bits are 0x1 for a count change, 0x2 for the
 * handler, 0x4 for the item and 0x8 for a full refresh. Both click listeners route into
 * _internalCallbackOnClick with source ids 1 and 2, which read handler and item at click time.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;

public class ItemCategoryCurrentBindingImpl extends ItemCategoryCurrentBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag; each value is the
        // view's slot in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delimiter, 7);
        sViewsWithIds.put(com.lanrivel.feedback.R.id.back, 8);
    }
    /**
     * Holds all bits until the constructor's invalidateAll narrows it to 0x8; every read and write
     * below happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ItemCategoryCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 to 6 hold tagged views, and 7 and 8 hold the id-only delimiter
        // and back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCategoryCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the lookup tags the layout placed on the bound views, so they hold no tag
        // afterwards.
        this.currentContainer.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass installs the click listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone opens every block in executeBindings;
                // each mask tested there includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 5 are the handler and item variables; any other id returns false, so the
        // caller can tell this layout lacks that variable.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.categories.nested.models.CurrentCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view reads the handler during binding, so this bit opens no block in
            // executeBindings; clicks pick up the new handler straight from mHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.categories.nested.models.CurrentCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd and 0xc, so the next pass rereads title, icon, visibility
            // and count but leaves the click listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the product-count ObservableString registered in executeBindings;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCategoryReadableProductsCount((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCategoryReadableProductsCount(com.lanrivel.core_components.extensions.helpers.ObservableString ItemCategoryReadableProductsCount, int fieldId) {
        // Only a notification with field id 0, the whole-value change, marks the count dirty;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLocalizedName = null;
        java.lang.String itemCategoryReadableProductsCountGet = null;
        boolean notLastOnly = false;
        com.example.global.datarepository.models.category.Category itemCategory = null;
        boolean itemLastOnly = false;
        int itemIconResId = 0;
        com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler handler = mHandler;
        com.lanrivel.izi.pages.categories.nested.models.CurrentCategory item = mItem;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemCategoryReadableProductsCount = null;

        if ((dirtyFlags & 0xdL) != 0) {

            // Values derived from the item are read only on an item change or a full refresh; a
            // bare count change (0x1) skips them.
            if((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.lastOnly
                    itemLastOnly = item.getLastOnly();
                    // read item.localizedName
                    itemLocalizedName = item.getLocalizedName();
                    // read item.iconResId
                    itemIconResId = item.getIconResId();
                }
                // With a null item, itemLastOnly stays false, so notLastOnly becomes true.
                notLastOnly = !itemLastOnly;
            }

                // These reads sit outside the 0xc check, so a count change alone still walks
                // item.category to reach the current observable.
                if (item != null) {
                    // read item.category
                    itemCategory = item.getCategory();
                }

                if (itemCategory != null) {
                    // read item.category.readableProductsCount
                    itemCategoryReadableProductsCount = itemCategory.getReadableProductsCount();
                }
                // Moves the slot-0 listener onto the current count observable, or drops it when
                // that is null, so a replaced item's string no longer reaches this binding.
                updateRegistration(0, itemCategoryReadableProductsCount);
                if (itemCategoryReadableProductsCount != null) {
                    itemCategoryReadableProductsCountGet = itemCategoryReadableProductsCount.get();
                }
        }

        // Example: setItem alone gives dirtyFlags 0x4; 0x4 & 0xc is nonzero, so icon, container
        // visibility and title are updated here.
        if ((dirtyFlags & 0xcL) != 0) {

                com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.image, itemIconResId);
                com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, notLastOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemLocalizedName);
        }
        // Only a full refresh installs the listeners, and they never need replacing because they
        // read handler and item when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.currentContainer.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        // Runs on a count change, an item change or a full refresh; a null item, category or
        // observable sets the text to null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCategoryReadableProductsCountGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler handler = mHandler;
        // item
        com.lanrivel.izi.pages.categories.nested.models.CurrentCategory item = mItem;

        // A missing handler turns either click into a no-op.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onCategoryBackClicked();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // The category is handed over only when both handler and item exist.
                if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

                    handler.onCategoryClicked(item.getCategory());
                }
                break;
            }
        }
    }
}

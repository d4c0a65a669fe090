/*
 * Binds one category search result row. The name text shows a CharSequence read from an observable
 * field on the item. The path text comes from the item's nested item, and a click on the root
 * passes that nested item's id to the handler. Setters and the observable's change callback OR
 * bits into one shared dirty mask under this object's lock: 0x1 for the spanned string, 0x2 for
 * the handler, 0x4 for the item and 0x8 for one-time setup. executeBindings takes and clears that
 * mask, then updates only the views whose bits are set, while clicks read the handler and item
 * current at click time.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public class ItemCategoryResultBindingImpl extends ItemCategoryResultBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the check view is located by id rather than by binding tag; it is mapped to slot 3 and
     * handed to the base class, but no expression in executeBindings touches it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a four-slot array: slot 0 is the root, slots 1 and 2
     * the tagged text views, slot 3 the id-mapped check view.
     */
    public ItemCategoryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, which executeBindings fills
        // with the item's spanned-string field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags have already served to find the views in mapBindings, so they are
        // cleared from the views here.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.path.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 alone is enough: 0x8 & 0xc and 0x8 & 0xd
                // are both non-zero, so every branch in executeBindings runs.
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
        // Id 4 is the handler and id 5 the item; any other id returns false so the caller can see
        // the layout has no such variable, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.categories.presentation.ui.CategoryResultHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.example.global.datarepository.models.category.CategorySearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.categories.presentation.ui.CategoryResultHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so a new handler updates no
            // views; the click path reads mHandler directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.example.global.datarepository.models.category.CategorySearchResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls in both 0xc and 0xd, so a new item refreshes the path and re-reads the
            // spanned string.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, through updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSpannedString((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSpannedString(androidx.databinding.ObservableField<java.lang.CharSequence> ItemSpannedString, int fieldId) {
        // An ObservableField reports a change of its value with field id 0; returning true lets
        // the base class schedule a rebind.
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
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being updated sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemPath = null;
        com.lanrivel.izi.pages.categories.presentation.ui.CategoryResultHandler handler = mHandler;
        androidx.databinding.ObservableField<java.lang.CharSequence> item2SpannedString = null;
        java.lang.CharSequence itemSpannedString = null;
        com.example.global.datarepository.models.category.CategorySearchResult item = mItem;
        com.example.global.datarepository.models.category.CategorySearchResultLight itemItem = null;

        // Mask 0xc means item changed or first pass; the path is a plain getter, not observed, so
        // only these bits refresh it.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.path
                    itemItemPath = itemItem.getPath();
                }
        }
        // Mask 0xd adds bit 0x1, so a change inside the observed field also refreshes the name.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.spannedString
                    item2SpannedString = item.getSpannedString();
                }
                // Re-points slot 0 at the current item's field, or at null when there is none.
                // After swapping item A for item B, changes to A's field no longer trigger rebinds
                // here.
                updateRegistration(0, item2SpannedString);


                if (item2SpannedString != null) {
                    // read item.spannedString.get()
                    itemSpannedString = item2SpannedString.get();
                }
        }
        // The listener is set only on the first pass or after invalidateAll, because it never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null item or a null field, itemSpannedString stays null and the name text is
            // set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemSpannedString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null item or null nested item leaves itemItemPath null, so the path text is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.path, itemItemPath);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item.item
        com.example.global.datarepository.models.category.CategorySearchResultLight itemItem = null;
        // item.item != null
        boolean itemItemJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.categories.presentation.ui.CategoryResultHandler handler = mHandler;
        // item
        com.example.global.datarepository.models.category.CategorySearchResult item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);


        // Nothing is sent unless both a handler and an item are bound at the moment of the click.
        if (handlerJavaLangObjectNull && itemJavaLangObjectNull) {


            itemItem = item.getItem();

            itemItemJavaLangObjectNull = (itemItem) != (null);
            // A null nested item also drops the click, since there is no id to pass to
            // setCategory.
            if (itemItemJavaLangObjectNull) {


                // item.item.id
                handler.setCategory(itemItem.getId());
            }
        }
    }
}

/*
 * Binds one category entry: its icon, its localized name, a products-count label from an
 * observable string, and a selected state. The selected state shows or hides a marker view, sets
 * the name's weight through setIsMedium and switches the name colour. Dirty bits are 0x1 for the
 * selected observable, 0x2 for the count observable, 0x4 for the handler, 0x8 for the item and
 * 0x10 for one-time setup. executeBindings takes and clears the mask under the lock and updates
 * only the groups of views whose bits are set. A click on the inner linear layout calls the
 * handler with the current item.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public class ItemCategoryRootBindingImpl extends ItemCategoryRootBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * This marker view is visible only while the item's selected flag is true.
     */
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCategoryRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings locates all six views by their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCategoryRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the selected flag, 1 for the products-count string.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x1b, 0x19, 0x1a, 0x18 and 0x10),
                // so the first pass updates everything.
                mDirtyFlags = 0x10L;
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
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler) variable);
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
    public void setHandler(@Nullable com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is outside every mask, so changing the handler touches no views; clicks read
            // mHandler when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.datarepository.models.category.Category Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 lies in 0x19, 0x1a and 0x18, so a new item refreshes the selection, the
            // count, the icon and the name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for the selected flag and 1 for
        // the count.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemReadableProductsCount((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Field id 0 is how these observables report a change of their value; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemReadableProductsCount(com.lanrivel.core_components.extensions.helpers.ObservableString ItemReadableProductsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReadableProductsCountGet = null;
        com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler handler = mHandler;
        androidx.databinding.ObservableBoolean item1Selected = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString item1ReadableProductsCount = null;
        int itemSelectedColorDarkColorPrimary = 0;
        com.example.global.datarepository.models.category.Category item = mItem;
        boolean itemSelected = false;
        java.lang.String itemLocalizedName = null;
        int itemIconResId = 0;

        // 0x1b is the union of the three value masks below. A mask of only 0x4, a handler change,
        // gives 0x4 & 0x1b = 0 and skips all item reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.selected
                        item1Selected = item.getSelected();
                    }
                    // Moves the slot-0 listener to the current item's selected flag, or clears it
                    // when the item or flag is null.
                    updateRegistration(0, item1Selected);


                    if (item1Selected != null) {
                        // read item.selected.get()
                        itemSelected = item1Selected.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(itemSelected) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read item.selected.get() ? @color/colorPrimary : @color/textColorDark
                    itemSelectedColorDarkColorPrimary = itemSelected ? getColorFromResource(text, R.color.colorPrimary) : getColorFromResource(text, R.color.textColorDark);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.readableProductsCount
                        item1ReadableProductsCount = item.getReadableProductsCount();
                    }
                    // Moves the slot-1 listener to the current item's count string, so later
                    // changes to it set bit 0x2.
                    updateRegistration(1, item1ReadableProductsCount);


                    if (item1ReadableProductsCount != null) {
                        // read item.readableProductsCount.get()
                        itemReadableProductsCountGet = item1ReadableProductsCount.get();
                    }
            }
            // Icon and name are plain getters without observation, so only a new item or the first
            // pass refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.iconResId
                        itemIconResId = item.getIconResId();
                        // read item.localizedName
                        itemLocalizedName = item.getLocalizedName();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Clicks are taken on the inner linear layout, not on the root frame.
            this.mboundView1.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null item leaves itemIconResId at 0, which is still boxed and passed to
            // setSafeImage.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.mboundView2, java.lang.Integer.valueOf(itemIconResId));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemLocalizedName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null item or count observable sets the count text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemReadableProductsCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // itemSelected defaults to false when the item or its flag is null, so the marker is
            // hidden and the text is not medium in that case.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, itemSelected);
            com.example.global.bindings.BindingAdaptersKt.setIsMedium(this.text, itemSelected);
            this.text.setTextColor(itemSelectedColorDarkColorPrimary);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler handler = mHandler;
        // item
        com.example.global.datarepository.models.category.Category item = mItem;



        handlerJavaLangObjectNull = (handler) != (null);
        // Only the handler is checked; the item is passed on even when it is null.
        if (handlerJavaLangObjectNull) {



            handler.onCategoryClicked(item);
        }
    }
}

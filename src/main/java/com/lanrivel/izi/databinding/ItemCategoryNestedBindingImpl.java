/*
 * Renders one row of a nested category list from a Category item. It shows the name and product
 * count, and signals the selected state through text color, text weight and a marker view. End
 * padding and an image depend on whether the row is last. The dirty bits are 0x1 for selected, 0x2
 * for the count, 0x4 for the handler, 0x8 for the item and 0x10 for a full refresh. Setters and
 * the two observables OR these bits into mDirtyFlags, and executeBindings takes them all at once
 * and updates only the views they reach. One click listener on mboundView1 hands the row's item to
 * the handler.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public class ItemCategoryNestedBindingImpl extends ItemCategoryNestedBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every bound view is found through the tags the layout sets and none by
        // id alone.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback36;

    public ItemCategoryNestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, 0 to 5, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCategoryNestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for item.selected and 1 for
        // item.readableProductsCount.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone opens every block in executeBindings, since each mask tested there
                // includes it.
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
            // No view depends on the handler during binding, so this bit opens no block; the click
            // reads mHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.datarepository.models.category.Category Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in 0x18, 0x19 and 0x1a, so a new item refreshes every view except the
            // click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemReadableProductsCount((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only a field id 0 notification, the whole-value change, counts; other field ids are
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
        // Same rule as for selected, but it records 0x2, which opens only the count-text update.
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
            // Taken and cleared under the lock, so bits set during this pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemReadableProductsCountGet = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        boolean last = false;
        int mboundView2TextColor = 0;
        float mboundView1PaddingEnd = 0f;
        java.lang.String itemLocalizedName = null;
        boolean notLast = false;
        com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler handler = mHandler;
        com.example.global.datarepository.models.category.Category item = mItem;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemReadableProductsCount = null;


        if ((dirtyFlags & 0x1bL) != 0) {

            if((dirtyFlags & 0x18L) != 0) {
                // With a null item, last stays false and the name stays null, which gives small
                // padding and notLast true below.
                if (item != null) {
                    // read item.last
                    last = item.getLast();
                    // read item.localizedName
                    itemLocalizedName = item.getLocalizedName();
                }
                if(last) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Runs on a selected change, an item change or a full refresh; a null item unregisters
            // slot 0 and leaves itemSelectedGet false.
            if((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                updateRegistration(0, itemSelected);
                if (itemSelected != null) {
                    itemSelectedGet = itemSelected.get();
                }
                if(itemSelectedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Slot 1 follows the item's current count observable; a null item or observable leaves
            // the text null.
            if((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.readableProductsCount
                    itemReadableProductsCount = item.getReadableProductsCount();
                }
                updateRegistration(1, itemReadableProductsCount);
                if (itemReadableProductsCount != null) {
                    itemReadableProductsCountGet = itemReadableProductsCount.get();
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // Example: last true gives medium_padding as end padding and passes notLast false
                // for mboundView4; last false gives small_padding and passes true.
                if(last) {
                    mboundView1PaddingEnd = mboundView1.getResources().getDimension(R.dimen.medium_padding);
                } else {
                    mboundView1PaddingEnd = mboundView1.getResources().getDimension(R.dimen.small_padding);
                }
                notLast = !last;

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView1, mboundView1PaddingEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLocalizedName);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, notLast);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full refresh; the listener reads handler and item when clicked.
            this.mboundView1.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Selected rows use colorPrimary and the rest textColorDark; the same flag drives
                // setIsMedium on the name and the visibility of mboundView5.
                if(itemSelectedGet) {
                    mboundView2TextColor = getColorFromResource(mboundView2, R.color.colorPrimary);
                } else {
                    mboundView2TextColor = getColorFromResource(mboundView2, R.color.textColorDark);
                }

            com.example.global.bindings.BindingAdaptersKt.setIsMedium(this.mboundView2, itemSelectedGet);
            this.mboundView2.setTextColor(mboundView2TextColor);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, itemSelectedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemReadableProductsCountGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler handler = mHandler;
        boolean isIsNotNull = false;
        // item
        com.example.global.datarepository.models.category.Category item = mItem;

        // With a single listener no source id is checked; the click reaches the handler only when
        // mHandler is set, and the item is passed as it stands at click time.
        isIsNotNull = (handler) != (null);
        // handler != null
        if (isIsNotNull) {


            handler.onCategoryClicked(item);
        }
    }
}

/*
 * Binds a multi-select checkbox filter row: the item supplies a title, a value string, a show-and
 * flag and a more-count, and a handler receives clicks. Setters and observable change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and writes only the views whose bits are set. The three observables read from the item are
 * registered in slots 0 to 2, so their later changes come back through onFieldChange. Clicks on
 * the root and on the image both arrive at _internalCallbackOnClick, which forwards them to the
 * handler.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public class ItemCatalogFilterCheckboxBindingImpl extends ItemCatalogFilterCheckboxBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    /**
     * Bit meanings: 0x1 value changed, 0x2 show-and changed, 0x4 more-count changed, 0x8 handler
     * set, 0x10 item set, 0x20 full refresh. It starts at -1L, so every bit is set until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemCatalogFilterCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected, and their indices 0 to 5 in the bindings array match the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCatalogFilterCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved for the value, show-and and more-count
        // observables registered in executeBindings, and bindings[1] becomes the inherited title
        // view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        // Each bound view has its tag set to null before the root tag is set.
        setRootTag(root);
        // listeners
        mCallback38 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // runs a force refresh
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing still rebinds everything, because 0x20 is contained
                // in every mask tested in executeBindings (0x37, 0x30, 0x31, 0x32, 0x34), and it
                // is the only bit that attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains unconsumed by executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 sets the handler and id 5 sets the item, and any other id is reported as not
        // handled. A value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setHandler((com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so a new handler changes no view; the handler
            // is read fresh when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 appears in masks 0x30, 0x31, 0x32 and 0x34, so a new item refreshes the title,
            // value, show-and visibility and more-count text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so 0, 1 and 2 match the
        // value, show-and and more-count observables, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCatalogValue((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 1 :
                return onChangeItemCatalogShowAnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemCatalogMoreCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCatalogValue(com.lanrivel.core_components.extensions.helpers.ObservableString ItemCatalogValue, int fieldId) {
        // Only field id 0, a change of the whole observable's value, marks the view dirty; any
        // other id returns false and triggers nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemCatalogShowAnd(androidx.databinding.ObservableBoolean ItemCatalogShowAnd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemCatalogMoreCount(androidx.databinding.ObservableInt ItemCatalogMoreCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCatalogMoreCountMorestring = null;
        java.lang.String itemCatalogValueGet = null;
        com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler handler = mHandler;
        com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter item = mItem;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemCatalogValue = null;
        java.lang.String itemCatalogTitle = null;
        boolean itemCatalogShowAndGet = false;
        androidx.databinding.ObservableBoolean itemCatalogShowAnd = null;
        androidx.databinding.ObservableInt itemCatalogMoreCount = null;
        int itemCatalogMoreCountGet = 0;

        // 0x37 is every bit that affects a view; a handler-only change (0x8) skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                if (item != null) {
                    // read item.catalogTitle
                    itemCatalogTitle = item.getCatalogTitle();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.catalogValue
                    itemCatalogValue = item.getCatalogValue();
                }
                // Re-registering moves the change listener to the current item's observable, and a
                // null item registers null, so later changes reach onFieldChange case 0.
                updateRegistration(0, itemCatalogValue);


                // read ObservableString.get()
                if (itemCatalogValue != null) {
                    // With no item or no observable the text stays null.
                    itemCatalogValueGet = itemCatalogValue.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.catalogShowAnd
                    itemCatalogShowAnd = item.getCatalogShowAnd();
                }
                updateRegistration(1, itemCatalogShowAnd);


                // read ObservableBoolean.get()
                if (itemCatalogShowAnd != null) {
                    // Defaults to false, which the visibility step below applies to both the
                    // show-and views.
                    itemCatalogShowAndGet = itemCatalogShowAnd.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (item != null) {
                    // read item.catalogMoreCount
                    itemCatalogMoreCount = item.getCatalogMoreCount();
                }
                updateRegistration(2, itemCatalogMoreCount);


                // read ObservableInt.get()
                if (itemCatalogMoreCount != null) {
                    // Defaults to 0 when the item or its observable is null.
                    itemCatalogMoreCountGet = itemCatalogMoreCount.get();
                }


                // The count fills the format argument of the more_ string resource; for example, a
                // count of 3 passes 3 into that format.
                itemCatalogMoreCountMorestring = mboundView4.getResources().getString(R.string.more_, itemCatalogMoreCountGet);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener objects never change, so they are attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCatalogValueGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One boolean controls the visibility of both mboundView3 and mboundView4, so the
            // more-count text is hidden whenever show-and is false.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemCatalogShowAndGet);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, itemCatalogShowAndGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCatalogMoreCountMorestring);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The title is plain data on the item, so it is rewritten only when the item changes
            // or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemCatalogTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler handler = null;
        // item
        com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter item = null;


        // The current handler and item are read at click time. A null handler makes the click do
        // nothing, and a null item is passed on unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                handler = mHandler;
                item = mItem;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Source 1 is the root row.
                    handler.onSelectClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                handler = mHandler;
                item = mItem;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Source 2 is the image.
                    handler.onClearClicked(item);
                }
                break;
            }
        }
    }

}

/*
 * Binds one category filter row: a title, a category name whose text and color follow the item,
 * and a clear icon that switches between a chevron and a close glyph. Setters and observable
 * callbacks OR bits into mDirtyFlags and request a rebind. The bits are 0x1 for isDefault, 0x2 for
 * observableValue, 0x4 for handler, 0x8 for item and 0x10 for a full refresh. executeBindings
 * takes and clears those bits under the lock, reads only the item properties whose bits are set,
 * and writes them to the views. Clicks on the root go to onCategoriesClicked with the item's
 * category, and clicks on clear go to onCategoryCleared, each only when the values they need are
 * non-null.
 */
package com.lanrivel.izi.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public class ItemFilterSelectableCategoryBindingImpl extends ItemFilterSelectableCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ItemFilterSelectableCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views: bindings[0] is the root ConstraintLayout, [1] title,
        // [2] categoryName and [3] clear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterSelectableCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 tracks item.isDefault and slot 1 tracks
        // item.observableValue, matching the ids given to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, so the views' tags are free
        // once binding is set up.
        this.categoryName.setTag(null);
        this.clear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        mCallback53 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-refresh bit alone. 0x10 appears in every mask that
            // executeBindings tests (0x1b, 0x19, 0x18, 0x1a and 0x10), so this one bit refreshes
            // every view and re-attaches both click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the layout has no included child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 5 select handler and item. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        // 4 = handler, 5 = item
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.catalog.filters.presentation.adapters.CategoriesHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.catalog.models.CategoryFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.catalog.filters.presentation.adapters.CategoriesHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new handler changes no
            // view. The click callbacks read mHandler when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.catalog.models.CategoryFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1b, 0x19, 0x18 and 0x1a, so a new item refreshes the title,
            // the name text and color, the icon and the enabled state, and re-registers both
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. A true result makes
        // ViewDataBinding schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableValue((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsDefault(androidx.databinding.ObservableBoolean ItemIsDefault, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the binding dirty. Any other
        // property id returns false and triggers nothing.
        switch (fieldId) {
            // 0 = change of the whole observable
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemObservableValue(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableValue, int fieldId) {
        switch (fieldId) {
            // 0 = change of the whole observable
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemObservableValueGet = null;
        com.lanrivel.izi.pages.catalog.filters.presentation.adapters.CategoriesHandler handler = mHandler;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableValue = null;
        androidx.databinding.ObservableBoolean itemIsDefault = null;
        boolean itemIsDefaultGet = false;
        com.lanrivel.izi.pages.catalog.models.CategoryFilter item = mItem;
        java.lang.String itemTitle = null;
        Drawable clearAndroidxAppcompatContentResResDrawableIc_close_smallClearAndroidxAppcompatContentResResDrawableIc_chevron_right = null;
        int itemIsDefaultTextColor = 0;
        boolean itemIsDefaultNot = false;

        // 0x1b covers the isDefault, observableValue, item and full-refresh bits, so a pass caused
        // only by a handler change skips all item reads.
        if ((dirtyFlags & 0x1bL) != 0) {

                // For example, with a null item itemIsDefault stays null and itemIsDefaultGet
                // stays false. The row then shows colorPrimary text, the close icon and an enabled
                // clear button.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (item != null) {
                            // read item.isDefault
                            itemIsDefault = item.isDefault();
                        }
                        // Points slot 0 at the current item's isDefault, or at nothing when it is
                        // null. Later flips of that value then arrive through onFieldChange with
                        // localFieldId 0.
                        updateRegistration(0, itemIsDefault);


                        if (itemIsDefault != null) {
                            // read item.isDefault.get()
                            itemIsDefaultGet = itemIsDefault.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(itemIsDefaultGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read !item.isDefault.get()
                        itemIsDefaultNot = !itemIsDefaultGet;

                        // read AppCompatResources.getDrawable(clear.getContext(), item.isDefault.get() ? R.drawable.ic_chevron_right : R.drawable.ic_close_small)
                        clearAndroidxAppcompatContentResResDrawableIc_close_smallClearAndroidxAppcompatContentResResDrawableIc_chevron_right = AppCompatResources.getDrawable(clear.getContext(), itemIsDefaultGet ? R.drawable.ic_chevron_right : R.drawable.ic_close_small);
                    // read item.isDefault.get() ? @color/textHint : @color/colorPrimary
                    itemIsDefaultTextColor = getColorFromResource(categoryName, itemIsDefaultGet ? R.color.textHint : R.color.colorPrimary);

                }

            // The title is not observable, so only a new item (0x8) or a full refresh (0x10)
            // re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }

            // Runs on an observableValue change, a new item or a full refresh. It re-registers
            // slot 1 so that edits to the new item's value trigger a rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.observableValue
                    itemObservableValue = item.getObservableValue();
                }
                updateRegistration(1, itemObservableValue);


                if (itemObservableValue != null) {
                    // read item.observableValue.get()
                    javaLangStringItemObservableValueGet = itemObservableValue.get();
                }
            }
        }

        // A null item or a null observable value writes null text into categoryName.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, javaLangStringItemObservableValueGet);
        }
        // If isDefault is true, the row shows textHint color, the chevron icon and a disabled
        // clear view. If false, it shows colorPrimary, the close icon and an enabled clear view.
        if ((dirtyFlags & 0x19L) != 0) {
            this.categoryName.setTextColor(itemIsDefaultTextColor);
            this.clear.setEnabled(itemIsDefaultNot);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.clear, clearAndroidxAppcompatContentResResDrawableIc_close_smallClearAndroidxAppcompatContentResResDrawableIc_chevron_right);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // causes. They read mHandler and mItem when clicked, so later setters need not attach them
        // again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clear.setOnClickListener(this.mCallback53);
            this.mboundView0.setOnClickListener(this.mCallback52);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the root row's listener and 2 from the clear icon's, as created in
        // the constructor.
        switch(sourceId) {
            case 1: {
                // variable declaration: handler
                com.lanrivel.izi.pages.catalog.filters.presentation.adapters.CategoriesHandler handler = mHandler;
                com.lanrivel.izi.pages.catalog.models.CategoryFilter item = mItem;

                // variable declaration: boolean handlerNotNull
                boolean handlerNotNull = handler != null ? true : false;
                // variable declaration: boolean itemNotNull
                boolean itemNotNull = item != null ? true : false;

                // The click is ignored when either the handler or the item is null. The category
                // is read from the item at click time.
                if(handlerNotNull && itemNotNull) {
                    handler.onCategoriesClicked(item.getCategory());
                }
                break;
            }
            case 2: {
                // variable declaration: handler
                com.lanrivel.izi.pages.catalog.filters.presentation.adapters.CategoriesHandler handler = mHandler;

                // variable declaration: boolean handlerNotNull
                boolean handlerNotNull = handler != null ? true : false;

                // Clearing needs only the handler, so it goes through even when no item is bound.
                if(handlerNotNull) {
                    handler.onCategoryCleared();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

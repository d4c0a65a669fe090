/*
 * Binds a SelectCategoryBlock item and a CategorySelectHandler to a category-selection row. The
 * row shows the category name with a hint or dark text color, a blank-name label, an error text on
 * a FormBorderWithErrorView, and a recommendation label with an animated RecyclerView. Setters and
 * observable-change callbacks OR bits into the shared mDirtyFlags mask under the object's lock and
 * then request a rebind. executeBindings takes and clears that mask, reads only the item
 * properties whose bits are set, re-registers the observables, then pushes values to the views. A
 * click on the border goes through mCallback113 into _internalCallbackInvoke, which passes the
 * current item to handler.selectCategory.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.checkout_api.R;

public class ItemAddProductCategoryBindingImpl extends ItemAddProductCategoryBinding implements com.lanrivel.izi.generated.callback.Function0.Listener {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array for views that have an ID but no bound
        // expression. Slots 8, 9, 10, 7 and 11 are handed to the superclass constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.background, 8);
        sViewsWithIds.put(com.lanrivel.izi.R.id.chevron, 9);
        sViewsWithIds.put(com.lanrivel.izi.R.id.line, 10);
        sViewsWithIds.put(com.lanrivel.izi.R.id.recommendationContainer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final kotlin.jvm.functions.Function0 mCallback113;

    public ItemAddProductCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array with the views of the layout. Slots 0 to 6 are bound
        // views and slots 7 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAddProductCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, matching local ids 0 to 3
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (com.example.views.FormBorderWithErrorView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each bound view's tag is cleared once its reference is taken out of the bindings array.
        this.border.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.lanrivel.izi.generated.callback.Function0(this, 1);
        // Schedules the first full bind so every view, including the click listener, is set before
        // first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x40 lies
                // inside every mask tested in executeBindings, so it forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable change or invalidateAll, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 4 is the handler and 5 is the item. Any other id leaves the binding
        // untouched and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 lies in none of the masks executeBindings tests, so a new handler changes
            // no view. It is only read when the border is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 lies in every item mask, so a new item re-reads all item properties and
            // moves all four observable registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // recommendedVisible, 1 observableError, 2 observableCategoryIsNull, 3
        // observableCategoryName.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRecommendedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableError((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemObservableCategoryIsNull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemObservableCategoryName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemRecommendedVisible(androidx.databinding.ObservableBoolean ItemRecommendedVisible, int fieldId) {
        // Only property id 0 marks the observable dirty; notifications for any other property id
        // are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeItemObservableError(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeItemObservableCategoryIsNull(androidx.databinding.ObservableBoolean ItemObservableCategoryIsNull, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeItemObservableCategoryName(androidx.databinding.ObservableField<java.lang.CharSequence> ItemObservableCategoryName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock. A change arriving during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemObservableErrorItemObservableErrorGet = null;
        com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler handler = mHandler;
        com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock item = mItem;
        boolean itemRecommendedVisibleItemGet = false;
        int mboundView2Androi2131099668mboundView2Androi2131099649EvoIziRItemObservableCategoryIsNullGet = 0;
        boolean mboundView4AndroidVisibleItemObservableCategoryIsNullGet = false;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableErrorItemObservableError = null;
        java.lang.CharSequence itemObservableCategoryNameItemObservableCategoryName = null;
        java.lang.String itemCategoryBlankNameItemCategoryBlankName = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemObservableCategoryNameItemObservableCategoryName1 = null;
        androidx.databinding.ObservableBoolean itemObservableCategoryIsNullItemObservableCategoryIsNull = null;
        boolean itemObservableCategoryIsNullItemObservableCategoryIsNullGetB0f32 = false;
        androidx.databinding.ObservableBoolean itemRecommendedVisibleItemRecommendedVisible = null;

        // 0x6f covers the four observable bits plus item and invalidate-all. A handler-only change
        // (0x10) skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 is recommendedVisible (0x1), item (0x20) and invalidate-all (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                if (item != null) {
                    // read item.recommendedVisible
                    itemRecommendedVisibleItemRecommendedVisible = item.getRecommendedVisible();
                }
                // Points listener slot 0 at the current observable, or drops it when the item or
                // its observable is null. Later changes then reach onChangeItemRecommendedVisible.
                updateRegistration(0, itemRecommendedVisibleItemRecommendedVisible);


                if (itemRecommendedVisibleItemRecommendedVisible != null) {
                    // read item.recommendedVisible.get()
                    itemRecommendedVisibleItemGet = itemRecommendedVisibleItemRecommendedVisible.get();
                }
            }
            // categoryBlankName is a plain property with no registration, so only a new item or
            // invalidate-all (0x60) re-reads it.
            if((dirtyFlags & 0x60L) != 0) {
                if (item != null) {
                    // read item.categoryBlankName
                    itemCategoryBlankNameItemCategoryBlankName = item.getCategoryBlankName();
                }
            }
            // 0x62 adds the observableError bit to item and invalidate-all. A null item or
            // observable leaves the error text null.
            if ((dirtyFlags & 0x62L) != 0) {

                if (item != null) {
                    // read item.observableError
                    itemObservableErrorItemObservableError = item.getObservableError();
                }
                updateRegistration(1, itemObservableErrorItemObservableError);


                if (itemObservableErrorItemObservableError != null) {
                    // read item.observableError.get()
                    itemObservableErrorItemObservableErrorGet = itemObservableErrorItemObservableError.get();
                }
            }
            // 0x64 covers observableCategoryIsNull. When the item or observable is null, the flag
            // stays false, which picks textColorDark and a true visibility value for mboundView4.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (item != null) {
                        // read item.observableCategoryIsNull
                        itemObservableCategoryIsNullItemObservableCategoryIsNull = item.getObservableCategoryIsNull();
                    }
                    updateRegistration(2, itemObservableCategoryIsNullItemObservableCategoryIsNull);


                    if (itemObservableCategoryIsNullItemObservableCategoryIsNull != null) {
                        // read item.observableCategoryIsNull.get()
                        itemObservableCategoryIsNullItemObservableCategoryIsNullGetB0f32 = itemObservableCategoryIsNullItemObservableCategoryIsNull.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(itemObservableCategoryIsNullItemObservableCategoryIsNullGetB0f32) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read item.observableCategoryIsNull.get() ? @color/textHint : @color/textColorDark
                mboundView2Androi2131099668mboundView2Androi2131099649EvoIziRItemObservableCategoryIsNullGet = getColorFromResource(mboundView2, itemObservableCategoryIsNullItemObservableCategoryIsNullGetB0f32 ? com.lanrivel.izi.R.color.textHint : com.lanrivel.izi.R.color.textColorDark);

                    // read !item.observableCategoryIsNull.get()
                    mboundView4AndroidVisibleItemObservableCategoryIsNullGet = !itemObservableCategoryIsNullItemObservableCategoryIsNullGetB0f32;
            }
            // 0x68 covers observableCategoryName. A null item or observable leaves the text null.
            if((dirtyFlags & 0x68L) != 0) {
                if (item != null) {
                    // read item.observableCategoryName
                    itemObservableCategoryNameItemObservableCategoryName1 = item.getObservableCategoryName();
                }
                updateRegistration(3, itemObservableCategoryNameItemObservableCategoryName1);


                if (itemObservableCategoryNameItemObservableCategoryName1 != null) {
                    // read item.observableCategoryName.get()
                    itemObservableCategoryNameItemObservableCategoryName = itemObservableCategoryNameItemObservableCategoryName1.get();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Written whenever the error observable, the item or invalidate-all changed; null is
            // passed through as is.
            com.example.views.FormBorderWithErrorViewKt.setErrorText(this.border, itemObservableErrorItemObservableErrorGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // mCallback113 never changes, so the click listener is attached only on the full bind.
            com.example.views.FormBorderWithErrorViewKt.onClick(this.border, mCallback113);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView2 shows the category name, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemObservableCategoryNameItemObservableCategoryName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Text color and mboundView4's visibility both come from the same
            // observableCategoryIsNull read.
            this.mboundView2.setTextColor(mboundView2Androi2131099668mboundView2Androi2131099649EvoIziRItemObservableCategoryIsNullGet);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, mboundView4AndroidVisibleItemObservableCategoryIsNullGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCategoryBlankNameItemCategoryBlankName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One boolean drives both the recommendation label's visibility and the RecyclerView's
            // animated visibility.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, itemRecommendedVisibleItemGet);
            com.lanrivel.izi.pages.addproduct.presentation.adapters.CategorySelectCompositeUnitKt.animatedRecommendedVisible(this.recyclerView, itemRecommendedVisibleItemGet);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler handler = mHandler;
        // item
        com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Handler and item are read into locals at click time, so the most recent setHandler and
        // setItem values are used. sourceId is not checked.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // item is passed as is and may be null.
            handler.selectCategory(item);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.recommendedVisible
        flag 1 (0x2L): item.observableError
        flag 2 (0x4L): item.observableCategoryIsNull
        flag 3 (0x8L): item.observableCategoryName
        flag 4 (0x10L): handler
        flag 5 (0x20L): item
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): item.observableCategoryIsNull.get() is false
        flag 8 (0x100L): item.observableCategoryIsNull.get() is true
    flag mapping end*/
}

/*
 * Binds one attribute row to an AttributeSelectBlock item and a SelectAttrHandler. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads those bits, re-reads just the item properties they cover, and pushes the results
 * into the border, title and value views. Bits 0x1, 0x2 and 0x4 track the item's selected, error
 * and value observables, 0x8 the handler, 0x10 the item, and 0x20 a full refresh. Taps on the
 * border go through one Function0 callback that looks up the handler and item only when the tap
 * happens.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes itself as the listener of the Function0 built in the constructor, so taps come back into
 * _internalCallbackInvoke.
 */
public class ItemAddProductAttributeBindingImpl extends ItemAddProductAttributeBinding implements com.lanrivel.izi.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The line and chevron views carry no binding expression and are found by id into slots 4
        // and 5. Slots 0–3 hold the root and the three views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrivel.izi.R.id.line, 4);
        sViewsWithIds.put(com.lanrivel.izi.R.id.chevron, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Field for listener support
    private final kotlin.jvm.functions.Function0 mCallback2;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemAddProductAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array with the layout's views; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddProductAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can listen to, matching local field ids 0–2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.example.views.FormBorderWithErrorView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.borders.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrivel.izi.generated.callback.Function0(this, 1);
        // Queues the first full bind; the views receive values only when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone falls inside every mask executeBindings
                // tests, so any pending partial bits are redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x8, which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to the handler and 5 to the item. Any other id returns false, so the caller
        // learns this layout has no such variable. A value of the wrong class fails the cast.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x8 lies outside the 0x37 mask in executeBindings, so a new handler changes no view;
            // only the click callback reads mHandler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 falls within every property mask, so replacing the item re-reads its title,
            // selection, error and value. It also moves the observable registrations to the new
            // item's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is selected, 1 is error and 2 is
        // value. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemError((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemObservableValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(androidx.databinding.ObservableBoolean ItemObservableSelected, int fieldId) {
        // Only field id 0, the whole-object notification, marks the flag dirty; any other id
        // returns false.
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
    private boolean onChangeItemError(com.lanrivel.core_components.extensions.helpers.ObservableString ItemError, int fieldId) {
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
    private boolean onChangeItemObservableValue(androidx.databinding.ObservableField<java.lang.CharSequence> ItemObservableValue, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving while views are
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemObservableSelectedGet = false;
        java.lang.String itemErrorGet = null;
        androidx.databinding.ObservableBoolean itemObservableSelected = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemError = null;
        com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler handler = mHandler;
        com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock item = mItem;
        java.lang.CharSequence itemTitleText = null;
        int itemObservableSelectedViewTextColorTextColorDarkItemObservableSelectedViewTextColorTextHint = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemObservableValue = null;
        java.lang.CharSequence itemObservableValueGet = null;

        // 0x37 covers every bit except the handler's 0x8. Example: only the selected observable
        // fired (0x1). This block runs, the 0x31 branch re-reads selection and recomputes the
        // colour, and the title, error and value branches are skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    // A null item leaves the defaults in place: null title, false selection, and
                    // null error and value.
                    if (item != null) {
                        // read item.titleText
                        itemTitleText = item.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.observableSelected
                        itemObservableSelected = item.getObservableSelected();
                    }
                    // Called even with a null observable, so slot 0 follows the current item's
                    // observable rather than one from an earlier item.
                    updateRegistration(0, itemObservableSelected);


                    if (itemObservableSelected != null) {
                        // read item.observableSelected.get()
                        itemObservableSelectedGet = itemObservableSelected.get();
                    }


                if((dirtyFlags & 0x31L) != 0) {
                    if(itemObservableSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // A selected row gets textColorDark for the value text; an unselected row or a
                    // null item gets textHint. Both colours are resolved through mboundView3.
                    itemObservableSelectedViewTextColorTextColorDarkItemObservableSelectedViewTextColorTextHint = itemObservableSelectedGet ? getColorFromResource(mboundView3, com.lanrivel.izi.R.color.textColorDark) : getColorFromResource(mboundView3, com.lanrivel.izi.R.color.textHint);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.error
                        itemError = item.getError();
                    }
                    updateRegistration(1, itemError);


                    if (itemError != null) {
                        // read item.error.get()
                        itemErrorGet = itemError.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.observableValue
                        itemObservableValue = item.getObservableValue();
                    }
                    updateRegistration(2, itemObservableValue);


                    if (itemObservableValue != null) {
                        // read item.observableValue.get()
                        itemObservableValueGet = itemObservableValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs on error changes, item changes and full refreshes; a null error string is
            // passed on unchanged.
            com.example.views.FormBorderWithErrorViewKt.setErrorText(this.borders, itemErrorGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback2 never changes, so it is attached only when the full-refresh bit is set.
            com.example.views.FormBorderWithErrorViewKt.onClick(this.borders, mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Title visibility and value colour both derive from the same selection flag, so they
            // update together under 0x31.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemObservableSelectedGet);
            this.mboundView3.setTextColor(itemObservableSelectedViewTextColorTextColorDarkItemObservableSelectedViewTextColorTextHint);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Title text depends only on the item reference, so it is rewritten only when the item
            // changes or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemObservableValueGet);
        }
    }
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // Reads the fields at tap time, so a handler or item set since the last rebind is used. A
        // null handler makes the tap do nothing, while a null item is still passed to
        // onAttributeClicked.
        com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler handler = mHandler;
        com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock item = mItem;
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (handler) != (null);
        if (HandlerJavaLangObjectNull) {




            handler.onAttributeClicked(item);
        }
        // Returns null as the Kotlin Unit result; sourceId is ignored because this binding has a
        // single callback.
        return null;
    }
}

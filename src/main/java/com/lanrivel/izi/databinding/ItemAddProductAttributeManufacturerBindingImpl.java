/*
 * Binds the manufacturer attribute row to a ManufacturerAttributeBlock and a SelectAttrHandler.
 * Setters and observable callbacks only set bits in mDirtyFlags, and executeBindings re-reads just
 * the properties those bits cover. Bits 0x1, 0x2, 0x4 and 0x8 track the selected, show-required,
 * error and value observables; 0x10 is the handler, 0x20 the item and 0x40 a full refresh. The
 * value view is filled by setRequiredText from both the value and the show-required flag, so those
 * two observables are read together. A tap on the border calls the handler with the current item.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddProductAttributeManufacturerBindingImpl extends ItemAddProductAttributeManufacturerBinding implements com.lanrivel.izi.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 hold the id-only views line and chevron; slots 0–3 hold the root and the
        // three views that receive values.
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
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback43;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the flags to 0x40, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemAddProductAttributeManufacturerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddProductAttributeManufacturerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four listenable observables, matching local field ids 0–3 in onFieldChange.
        super(bindingComponent, root, 4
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
        mCallback43 = new com.lanrivel.izi.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask executeBindings checks, so assigning it alone forces a
                // complete rebind.
                mDirtyFlags = 0x40L;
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
        // Id 4 sets the handler and 5 the item; other ids return false. A value of the wrong class
        // fails the cast.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x10 is outside the 0x6f mask, so a handler change starts a rebind pass that updates
            // no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 is in every property mask, so a new item re-reads all its properties and moves
            // the four observable registrations to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is selected, 1 is show-required, 2 is error
        // and 3 is value; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableShowRequired((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemError((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 3 :
                return onChangeItemObservableValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(androidx.databinding.ObservableBoolean ItemObservableSelected, int fieldId) {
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
    private boolean onChangeItemObservableShowRequired(androidx.databinding.ObservableField<java.lang.Boolean> ItemObservableShowRequired, int fieldId) {
        // Reacts only to field id 0; any other id is ignored and returns false, so no rebind is
        // requested.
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
    private boolean onChangeItemError(com.lanrivel.core_components.extensions.helpers.ObservableString ItemError, int fieldId) {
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
    private boolean onChangeItemObservableValue(androidx.databinding.ObservableField<java.lang.CharSequence> ItemObservableValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Taking and zeroing the flags under the lock means changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemObservableSelectedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemObservableShowRequiredGet = false;
        java.lang.Boolean itemObservableShowRequiredGet = null;
        java.lang.String itemErrorGet = null;
        androidx.databinding.ObservableBoolean itemObservableSelected = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemError = null;
        com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler handler = mHandler;
        com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock item = mItem;
        java.lang.CharSequence itemTitleText = null;
        int itemObservableSelectedViewTextColorTextColorDarkItemObservableSelectedViewTextColorTextHint = 0;
        java.lang.CharSequence itemObservableValueGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemObservableValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemObservableShowRequired = null;

        // 0x6f is every bit except the handler's 0x10, so a handler-only change skips all property
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {
                    if (item != null) {
                        // read item.titleText
                        itemTitleText = item.getTitleText();
                    }
            }
            // Runs on selection changes (0x1), item changes and full refreshes; the title branch
            // above needs only the last two.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.observableSelected
                        itemObservableSelected = item.getObservableSelected();
                    }
                    updateRegistration(0, itemObservableSelected);


                    if (itemObservableSelected != null) {
                        // read item.observableSelected.get()
                        itemObservableSelectedGet = itemObservableSelected.get();
                    }


                if((dirtyFlags & 0x61L) != 0) {
                    if(itemObservableSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // A selected row uses textColorDark for the value text; an unselected row or a
                    // null item uses textHint.
                    itemObservableSelectedViewTextColorTextColorDarkItemObservableSelectedViewTextColorTextHint = itemObservableSelectedGet ? getColorFromResource(mboundView3, com.lanrivel.izi.R.color.textColorDark) : getColorFromResource(mboundView3, com.lanrivel.izi.R.color.textHint);
            }
            // 0x6a combines the show-required (0x2) and value (0x8) bits with the item and
            // full-refresh bits, because setRequiredText needs both values. Example: only the
            // value observable fires (0x8). Both getters run again, both registrations are
            // renewed, and setRequiredText gets the new text with the current flag.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (item != null) {
                        // read item.observableShowRequired
                        itemObservableShowRequired = item.getObservableShowRequired();
                        // read item.observableValue
                        itemObservableValue = item.getObservableValue();
                    }
                    updateRegistration(1, itemObservableShowRequired);
                    updateRegistration(3, itemObservableValue);


                    if (itemObservableShowRequired != null) {
                        // read item.observableShowRequired.get()
                        itemObservableShowRequiredGet = itemObservableShowRequired.get();
                    }
                    if (itemObservableValue != null) {
                        // read item.observableValue.get()
                        itemObservableValueGet = itemObservableValue.get();
                    }

                // read item.observableShowRequired.get().booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxItemObservableShowRequiredGet = androidx.databinding.ViewDataBinding.safeUnbox(itemObservableShowRequiredGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.error
                        itemError = item.getError();
                    }
                    updateRegistration(2, itemError);


                    if (itemError != null) {
                        // read item.error.get()
                        itemErrorGet = itemError.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null error string is passed on unchanged.
            com.example.views.FormBorderWithErrorViewKt.setErrorText(this.borders, itemErrorGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // mCallback43 never changes, so it is attached only when the full-refresh bit is set.
            com.example.views.FormBorderWithErrorViewKt.onClick(this.borders, mCallback43);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Selection drives both title visibility and value colour, so both update under 0x61.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemObservableSelectedGet);
            this.mboundView3.setTextColor(itemObservableSelectedViewTextColorTextColorDarkItemObservableSelectedViewTextColorTextHint);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleText);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Receives the value text and the unboxed show-required flag together, so a change to
            // either one redraws with both current.
            com.example.global.bindings.BindingAdaptersKt.setRequiredText(this.mboundView3, itemObservableValueGet, androidxDatabindingViewDataBindingSafeUnboxItemObservableShowRequiredGet);
        }
    }
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // Reads handler and item at tap time. With no handler the tap does nothing; a null item is
        // still passed on.
        com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler handler = mHandler;
        com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock item = mItem;
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (handler) != (null);
        if (HandlerJavaLangObjectNull) {




            handler.onAttributeClicked(item);
        }
        // Returns null as the Kotlin Unit result; sourceId is unused because only one callback
        // exists.
        return null;
    }
}

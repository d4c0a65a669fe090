/*
 * Binds a NameAndDescBlock item to a layout holding two HintedEditText fields (desc and
 * productName), two tappable TextViews, a tip View with a LinearLayout, and a close ImageView. A
 * setItem call or an observable change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the properties whose bits are set,
 * re-registers their observables and pushes the values into the views. Text typed into either
 * field goes back through the two inverse listeners into the item's ObservableString, and taps
 * reach item methods through _internalCallbackOnClick.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so the three OnClickListener objects built in the
 * constructor can hand their clicks back to _internalCallbackOnClick.
 */
public class ItemAddProductNameDescBindingImpl extends ItemAddProductNameDescBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other layouts and no view is looked up by id, so
        // mapBindings fills all eight slots from views carrying binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tapping calls item.setUk(), and its activated state follows item.ukEnabled.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Tapping calls item.setRu(), and its activated state follows item.ruEnabled.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown or hidden together with mboundView4 by animateVisible, from item.tipVisible.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Tapping calls item.closeTip().
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deschintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when desc's text changes and copies that text into item.desc.get(), the same
        // ObservableString that executeBindings reads to fill desc. A null item, a null desc
        // holder or a null inner ObservableString at any step drops the edit silently.
        @Override
        public void onChange() {
            // Inverse of item.desc.get().set
            //         is item.desc.get().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(desc);
            // localize variables for thread safety
            // item
            com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.desc
            androidx.databinding.ObservableField<com.lanrivel.core_components.extensions.helpers.ObservableString> itemDesc = null;
            // item.desc != null
            boolean itemDescJavaLangObjectNull = false;
            // item.desc.get()
            com.lanrivel.core_components.extensions.helpers.ObservableString itemDescGet = null;
            // item.desc.get() != null
            boolean itemDescGetJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // item.desc
                itemDesc = item.getDesc();

                itemDescJavaLangObjectNull = (itemDesc) != (null);
                if (itemDescJavaLangObjectNull) {
                    // item.desc.get()
                    itemDescGet = itemDesc.get();

                    itemDescGetJavaLangObjectNull = (itemDescGet) != (null);
                    if (itemDescGetJavaLangObjectNull) {
                        // The value goes into the inner ObservableString, not into the
                        // ObservableField holding it, so the holder and its registration in
                        // executeBindings stay unchanged.
                        itemDescGet.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener productNamehintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the desc handler for productName: it writes the field's text into
        // item.name.get() and applies the same three null checks.
        @Override
        public void onChange() {
            // Inverse of item.name.get().set
            //         is item.name.get().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(productName);
            // localize variables for thread safety
            // item
            com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.name
            androidx.databinding.ObservableField<com.lanrivel.core_components.extensions.helpers.ObservableString> itemName = null;
            // item.name != null
            boolean itemNameJavaLangObjectNull = false;
            // item.name.get()
            com.lanrivel.core_components.extensions.helpers.ObservableString itemNameGet = null;
            // item.name.get() != null
            boolean itemNameGetJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // item.name
                itemName = item.getName();

                itemNameJavaLangObjectNull = (itemName) != (null);
                if (itemNameJavaLangObjectNull) {
                    // item.name.get()
                    itemNameGet = itemName.get();

                    itemNameGetJavaLangObjectNull = (itemNameGet) != (null);
                    if (itemNameGetJavaLangObjectNull) {
                        itemNameGet.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ItemAddProductNameDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects its 8 bound views into an array indexed the way the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Views arrive by index: 0 is the root LinearLayout, 1 and 2 the two TextViews, 3 a plain
     * View, 4 a LinearLayout, 5 the ImageView, and 6 and 7 the two HintedEditText fields.
     */
    private ItemAddProductNameDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (com.example.views.HintedEditText) bindings[7]
            , (com.example.views.HintedEditText) bindings[6]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to
        // locate it.
        this.desc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.productName.setTag(null);
        // Associates this binding with root, so a later lookup of the binding on that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback69 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // The ids 1, 2 and 3 given here are the sourceId values that _internalCallbackOnClick
        // switches on. They send taps on mboundView1, mboundView2 and mboundView5 respectively.
        mCallback70 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        // The field initializer left every bit of mDirtyFlags set; invalidateAll replaces that
        // with 0x400 so the first pass also runs the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x400, so this bit alone makes every block run and earlier bits would add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change was recorded after the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts, the same id setItem passes to
        // notifyPropertyChanged. Any other id is left alone and reported by returning false.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x200 makes the next pass re-read every property of the new item and move all
            // registrations onto its observables. The listener setup guarded by 0x400 is not
            // repeated.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sets the dirty bit with the same index. For example, slot 3 (item.name.get()) sets 0x8,
        // which only the 0x688 blocks test.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDescGet((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 1 :
                return onChangeItemNameError((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemTipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemNameGet((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 4 :
                return onChangeItemRuEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemUkEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemDescError((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 7 :
                return onChangeItemName((androidx.databinding.ObservableField<com.lanrivel.core_components.extensions.helpers.ObservableString>) object, fieldId);
            case 8 :
                return onChangeItemDesc((androidx.databinding.ObservableField<com.lanrivel.core_components.extensions.helpers.ObservableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDescGet(com.lanrivel.core_components.extensions.helpers.ObservableString ItemDescGet, int fieldId) {
        // Only fieldId 0, a whole-object change notice, marks the flag. A notice for any other
        // field id is ignored, and returning false reports that nothing changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, item.nameError: bit 0x2 is read only by the blocks that fetch the error and apply it
     * to productName.
     */
    private boolean onChangeItemNameError(com.lanrivel.core_components.extensions.helpers.ObservableString ItemNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, item.tipVisible: bit 0x4 drives the animateVisible calls on mboundView3 and
     * mboundView4.
     */
    private boolean onChangeItemTipVisible(androidx.databinding.ObservableBoolean ItemTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the ObservableString inside item.name: bit 0x8 falls in the 0x688 blocks, which
     * re-read the chain and reset productName's text.
     */
    private boolean onChangeItemNameGet(com.lanrivel.core_components.extensions.helpers.ObservableString ItemNameGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, item.ruEnabled: bit 0x10 updates only mboundView2's activated state.
     */
    private boolean onChangeItemRuEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemRuEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, item.ukEnabled: bit 0x20 updates only mboundView1's activated state.
     */
    private boolean onChangeItemUkEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemUkEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, item.descError: bit 0x40 updates only desc's error.
     */
    private boolean onChangeItemDescError(com.lanrivel.core_components.extensions.helpers.ObservableString ItemDescError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the item.name holder: bit 0x80 fires when the holder gets a different
     * ObservableString, and the 0x688 block then moves slot 3 onto the new one.
     */
    private boolean onChangeItemName(androidx.databinding.ObservableField<com.lanrivel.core_components.extensions.helpers.ObservableString> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the item.desc holder: bit 0x100 fires when the holder gets a different
     * ObservableString, and the 0x701 block then moves slot 0 onto the new one.
     */
    private boolean onChangeItemDesc(androidx.databinding.ObservableField<com.lanrivel.core_components.extensions.helpers.ObservableString> ItemDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a change reported while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every block below works on the same instance even if setItem
        // replaces mItem during the pass.
        com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock item = mItem;
        // These defaults stay in place when the item or an observable is null, so the views then
        // receive null text or errors and false states.
        com.lanrivel.core_components.extensions.helpers.ObservableString itemNameError = null;
        java.lang.String itemNameErrorGet = null;
        androidx.databinding.ObservableBoolean itemTipVisible = null;
        boolean itemTipVisibleGet = false;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemDescError = null;
        java.lang.String itemDescErrorGet = null;
        androidx.databinding.ObservableField<com.lanrivel.core_components.extensions.helpers.ObservableString> itemDesc = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemDescGet = null;
        java.lang.String itemDescGetGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemRuEnabled = null;
        java.lang.Boolean itemRuEnabledGet = null;
        boolean itemRuEnabledGetSafeUnbox = false;
        androidx.databinding.ObservableField<com.lanrivel.core_components.extensions.helpers.ObservableString> itemName = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemNameGet = null;
        java.lang.String itemNameGetGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemUkEnabled = null;
        java.lang.Boolean itemUkEnabledGet = null;
        boolean itemUkEnabledGetSafeUnbox = false;

        // 0x7ff is the union of all eleven bits, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x602 is 0x400 (invalidate all), 0x200 (item) and 0x2 (nameError), so the error is
            // re-read only when one of these changed.
            if ((dirtyFlags & 0x602L) != 0) {
                    if (item != null) {
                        // read item.nameError
                        itemNameError = item.getNameError();
                    }
                // Registration runs even when itemNameError is null, which drops whatever slot 1
                // watched before, so an old item's nameError stops reporting here.
                updateRegistration(1, itemNameError);


                if (itemNameError != null) {
                    // read item.nameError.get()
                    itemNameErrorGet = itemNameError.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (item != null) {
                        // read item.tipVisible
                        itemTipVisible = item.getTipVisible();
                    }
                updateRegistration(2, itemTipVisible);


                if (itemTipVisible != null) {
                    // read item.tipVisible.get()
                    itemTipVisibleGet = itemTipVisible.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (item != null) {
                        // read item.descError
                        itemDescError = item.getDescError();
                    }
                updateRegistration(6, itemDescError);


                if (itemDescError != null) {
                    // read item.descError.get()
                    itemDescErrorGet = itemDescError.get();
                }
            }
            // 0x701 covers both levels of the nested field: 0x100 when item.desc holds a different
            // ObservableString, and 0x1 when that ObservableString's own value changes.
            if ((dirtyFlags & 0x701L) != 0) {
                    if (item != null) {
                        // read item.desc
                        itemDesc = item.getDesc();
                    }
                updateRegistration(8, itemDesc);


                if (itemDesc != null) {
                    // read item.desc.get()
                    itemDescGet = itemDesc.get();
                }
                // The inner ObservableString is registered only after it is read, which keeps slot
                // 0 on whichever instance item.desc holds now.
                updateRegistration(0, itemDescGet);


                if (itemDescGet != null) {
                    // read item.desc.get().get()
                    itemDescGetGet = itemDescGet.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (item != null) {
                        // read item.ruEnabled
                        itemRuEnabled = item.getRuEnabled();
                    }
                updateRegistration(4, itemRuEnabled);


                // A null item or a null field leaves itemRuEnabledGet null, and safeUnbox below
                // turns that into false.
                if (itemRuEnabled != null) {
                    // read item.ruEnabled.get()
                    itemRuEnabledGet = itemRuEnabled.get();
                }
                // read safeUnbox(item.ruEnabled.get())
                itemRuEnabledGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemRuEnabledGet);
            }
            // 0x688 is 0x400, 0x200, 0x80 (the item.name holder) and 0x8 (its inner string); it
            // follows the same two-level pattern as desc.
            if ((dirtyFlags & 0x688L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                updateRegistration(7, itemName);


                if (itemName != null) {
                    // read item.name.get()
                    itemNameGet = itemName.get();
                }
                updateRegistration(3, itemNameGet);


                if (itemNameGet != null) {
                    // read item.name.get().get()
                    itemNameGetGet = itemNameGet.get();
                }
            }
            // Same pattern as ruEnabled, so a null at any step gives false.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (item != null) {
                        // read item.ukEnabled
                        itemUkEnabled = item.getUkEnabled();
                    }
                updateRegistration(5, itemUkEnabled);


                if (itemUkEnabled != null) {
                    // read item.ukEnabled.get()
                    itemUkEnabledGet = itemUkEnabled.get();
                }
                // read safeUnbox(item.ukEnabled.get())
                itemUkEnabledGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemUkEnabledGet);
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read.
        // For example, a nameError change alone (0x2) updates productName's error and touches no
        // other view.
        if ((dirtyFlags & 0x640L) != 0) {

            com.example.views.HintedEditTextKt.setBError(this.desc, itemDescErrorGet);
        }
        if ((dirtyFlags & 0x701L) != 0) {

            com.example.views.HintedEditTextKt.setText(this.desc, itemDescGetGet);
        }
        // Runs only on invalidate all, that is from the constructor or an explicit invalidateAll.
        // setItem sets just 0x200, so the text and click listeners stay attached across item
        // changes.
        if ((dirtyFlags & 0x400L) != 0) {

            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.desc, deschintedTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback69);
            this.mboundView2.setOnClickListener(mCallback70);
            this.mboundView5.setOnClickListener(mCallback71);
            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.productName, productNamehintedTextAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // mboundView1's activated state follows ukEnabled, and mboundView2's below follows
            // ruEnabled.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setBindingActivated(this.mboundView1, itemUkEnabledGetSafeUnbox);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setBindingActivated(this.mboundView2, itemRuEnabledGetSafeUnbox);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Both tip views show or hide on the same tipVisible value; only mboundView3's call
            // passes the extra 12.0f argument.
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView3, itemTipVisibleGet, 12.0f);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView4, itemTipVisibleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // productName's error and text are applied under separate masks, so changing one does
            // not reapply the other.
            com.example.views.HintedEditTextKt.setBError(this.productName, itemNameErrorGet);
        }
        if ((dirtyFlags & 0x688L) != 0) {

            com.example.views.HintedEditTextKt.setText(this.productName, itemNameGetGet);
        }
    }
    // callback impls
    private final void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Tap on mboundView1, source id 1: calls item.setUk(), and does nothing when no item is
        // bound.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.setUk();
        }
    }
    private final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Tap on mboundView2, source id 2: calls item.setRu(), and does nothing when no item is
        // bound.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.setRu();
        }
    }
    private final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Tap on mboundView5, source id 3: calls item.closeTip(), and does nothing when no item is
        // bound.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.closeTip();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. Ids outside 1 to 3
        // match no case and are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.desc.get()
        flag 1 (0x2L): item.nameError
        flag 2 (0x4L): item.tipVisible
        flag 3 (0x8L): item.name.get()
        flag 4 (0x10L): item.ruEnabled
        flag 5 (0x20L): item.ukEnabled
        flag 6 (0x40L): item.descError
        flag 7 (0x80L): item.name
        flag 8 (0x100L): item.desc
        flag 9 (0x200L): item
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}

/*
 * Binds one payment-option row: a PaymentOptionSelectBlock item supplies five observable fields
 * (info visibility, selected state, info text, icon and title), and a PaymentMethodSelectHandler
 * receives clicks on the rounded container. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, re-reads only the dirty properties, moves listener registrations to the current
 * observable fields and pushes the values into the views. Clicks travel through mCallback4 into
 * _internalCallbackOnClick, which reads mHandler at click time.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.checkout.BR;

/**
 * Implements the click Listener interface so the shared OnClickListener built in the constructor
 * can route clicks back into _internalCallbackOnClick.
 */
public class ItemPaymentMethodsBindingImpl extends ItemPaymentMethodsBinding implements com.lanrivel.izi.checkout.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-to-index map
     * for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These bound views have no public field in the base class, so they are kept privately here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.views.round.RoundKornerLinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * One listener instance is reused; executeBindings attaches it only when the invalidate-all
     * bit is set.
     */
    private final android.view.View.OnClickListener mCallback4;

    public ItemPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot per bound view, and the private constructor
        // picks the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: one observer slot for each observable field of item,
        // matching updateRegistration ids 0 to 4 and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags were only needed by mapBindings to find the views, so they are cleared once each
        // view is held in a field.
        this.deliveryTypeIcon.setTag(null);
        this.deliveryTypeInfo.setTag(null);
        this.deliveryTypeTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.views.round.RoundKornerLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on each click; _internalCallbackOnClick does not
        // branch on it.
        mCallback4 = new com.lanrivel.izi.checkout.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass attaches the click listener and reads
        // every item field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone selects every branch in
                // executeBindings: each mask tested there (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0x80)
                // includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id, so the caller can tell that this layout does
        // not declare that variable.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.izi.checkout.presentation.handlers.PaymentMethodSelectHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lanrivel.izi.checkout.presentation.uimodels.PaymentOptionSelectBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.checkout.presentation.handlers.PaymentMethodSelectHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x20 is in none of the view-update masks, so a new handler alone rewrites no
            // view; clicks pick it up by reading mHandler directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.checkout.presentation.uimodels.PaymentOptionSelectBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x40 is in every item mask (0xc1 through 0xd0), so a new item re-reads all five
            // fields and moves the registrations onto the new item's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case sets
        // that field's dirty bit, and a true result tells the base class this binding must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPaymentInfoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemIsPaymentOptionSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemPaymentOptionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemPaymentOptionIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemPaymentOptionTitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPaymentInfoVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemPaymentInfoVisible, int fieldId) {
        // Only a change reported for _all counts; any other field id returns false and leaves the
        // views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; this one field drives the visibility of two views.
     */
    private boolean onChangeItemIsPaymentOptionSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsPaymentOptionSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4 for the info text.
     */
    private boolean onChangeItemPaymentOptionInfo(androidx.databinding.ObservableField<java.lang.String> ItemPaymentOptionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8 for the icon.
     */
    private boolean onChangeItemPaymentOptionIcon(androidx.databinding.ObservableField<java.lang.Integer> ItemPaymentOptionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10 for the title.
     */
    private boolean onChangeItemPaymentOptionTitle(androidx.databinding.ObservableField<java.lang.Integer> ItemPaymentOptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while the views are updating
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.checkout.presentation.handlers.PaymentMethodSelectHandler handler = mHandler;
        int itemPaymentOptionTitleGet = 0;
        int itemPaymentOptionIconGet = 0;
        java.lang.String itemPaymentOptionInfoGet = null;
        com.lanrivel.izi.checkout.presentation.uimodels.PaymentOptionSelectBlock item = mItem;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsPaymentOptionSelected = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPaymentOptionTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemPaymentInfoVisible = null;
        boolean itemPaymentInfoVisibleGet = false;
        boolean itemIsPaymentOptionSelectedGetInverse = false;
        boolean itemIsPaymentOptionSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemPaymentOptionInfo = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemPaymentOptionIcon = null;

        // 0xdf is every bit except the handler bit 0x20, so all reads are skipped when only the
        // handler changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block runs when its own field bit, the item bit 0x40 or the invalidate bit 0x80
            // is set; for example 0xc1 = 0x80 | 0x40 | 0x01, so a change to paymentInfoVisible
            // alone re-reads only that field.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read item.paymentInfoVisible
                        itemPaymentInfoVisible = item.getPaymentInfoVisible();
                    }
                    // Registration runs even when item is null, passing null so that a listener
                    // left on a previous item's field is dropped.
                    updateRegistration(0, itemPaymentInfoVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.paymentInfoVisible.get())
                itemPaymentInfoVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPaymentInfoVisible != null ? itemPaymentInfoVisible.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (item != null) {
                        // read item.isPaymentOptionSelected
                        itemIsPaymentOptionSelected = item.isPaymentOptionSelected();
                    }
                    updateRegistration(1, itemIsPaymentOptionSelected);

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isPaymentOptionSelected.get())
                itemIsPaymentOptionSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsPaymentOptionSelected != null ? itemIsPaymentOptionSelected.get() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(item.isPaymentOptionSelected.get()))
                itemIsPaymentOptionSelectedGetInverse = androidx.databinding.ViewDataBinding.safeUnbox(!itemIsPaymentOptionSelectedGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (item != null) {
                        // read item.paymentOptionInfo
                        itemPaymentOptionInfo = item.getPaymentOptionInfo();
                    }
                    updateRegistration(2, itemPaymentOptionInfo);


                    // Text stays null when the item or the field is missing; unlike the other
                    // fields, it is not unboxed.
                    if (itemPaymentOptionInfo != null) {
                        // read item.paymentOptionInfo.get()
                        itemPaymentOptionInfoGet = itemPaymentOptionInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (item != null) {
                        // read item.paymentOptionIcon
                        itemPaymentOptionIcon = item.getPaymentOptionIcon();
                    }
                    updateRegistration(3, itemPaymentOptionIcon);

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.paymentOptionIcon.get())
                itemPaymentOptionIconGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPaymentOptionIcon != null ? itemPaymentOptionIcon.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (item != null) {
                        // read item.paymentOptionTitle
                        itemPaymentOptionTitle = item.getPaymentOptionTitle();
                    }
                    updateRegistration(4, itemPaymentOptionTitle);

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.paymentOptionTitle.get())
                itemPaymentOptionTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemPaymentOptionTitle != null ? itemPaymentOptionTitle.get() : null);
            }
        }
        // View writes use the same masks as the reads, so each view is touched only when its
        // source value may have changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.deliveryTypeIcon, itemPaymentOptionIconGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // deliveryTypeInfo gets its visibility from mask 0xc1 and its text from 0xc4
            // separately, so either can change without rewriting the other.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.deliveryTypeInfo, itemPaymentInfoVisibleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTypeInfo, itemPaymentOptionInfoGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeText(this.deliveryTypeTitle, itemPaymentOptionTitleGet);
        }
        // Only the invalidate bit attaches the listener, so a new item or handler does not
        // re-attach it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemIsPaymentOptionSelectedGet);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView6, itemIsPaymentOptionSelectedGetInverse);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read when the click happens, so a null handler makes the click do nothing
        // and a later setHandler takes effect without a rebind.
        com.lanrivel.izi.checkout.presentation.handlers.PaymentMethodSelectHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onPaymentOptionSelectClicked();
        }
    }
    /**
     * The all-ones start is replaced with 0x80 by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.paymentInfoVisible
        flag 1 (0x2L): item.isPaymentOptionSelected
        flag 2 (0x4L): item.paymentOptionInfo
        flag 3 (0x8L): item.paymentOptionIcon
        flag 4 (0x10L): item.paymentOptionTitle
        flag 5 (0x20L): handler
        flag 6 (0x40L): item
        flag 7 (0x80L): invalidate all
         flag mapping end*/
}

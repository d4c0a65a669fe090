/*
 * Binds a UserBlockLite to the compact user row. The observable name and phone strings go into the
 * two edit views, imageUrl into the round image, phoneEnabled onto the phone view and the negation
 * of authorized onto a text view's visibility. Edits to name and phone are written back into the
 * observable fields. Pending work is kept as bits in mDirtyFlags: 0x1 phone, 0x2 name, 0x4 a new
 * item and 0x8 a full refresh. setItem, invalidateAll and onFieldChange set these bits under the
 * instance lock, and executeBindings clears them and acts on them.
 */
package com.lanrivel.izi.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.BR;
import com.lanrivel.izi.checkout.R;

public class ItemCheckoutUserLiteBindingImpl extends ItemCheckoutUserLiteBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.views.CircleImageView mboundView1;
    /**
     * A text view driven only by the item's authorized flag and not exposed on the public binding.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCheckoutUserLiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five tagged views in an array indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutUserLiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: slot 0 is phone and slot 1 is name, the reverse of the
        // name-first order of the views passed here (bindings[2] name, bindings[3] phone).
        super(bindingComponent, root, 2
            , (com.example.views.HintedEditText) bindings[2]
            , (com.example.views.PhoneEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.views.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        // Records the binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies in every mask executeBindings tests, so setting just this bit reruns all reads, all
     * view updates and the one-time attachment of the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.item is accepted; any other id returns false, and a value that is not a
     * UserBlockLite fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tellevik.userform.models.UserBlockLite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4, which falls inside every mask except the listener-only 0x8, so all values are
     * re-read from the new item.
     */
    @Override
    public void setItem(@Nullable com.tellevik.userform.models.UserBlockLite Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Slot 0 is phone and slot 1 is name, matching the updateRegistration calls in
     * executeBindings; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservablePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemObservableName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservablePhone(androidx.databinding.ObservableField<java.lang.String> ItemObservablePhone, int fieldId) {
        // Only the BR._all notification that ObservableField.set sends marks the phone bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableName(androidx.databinding.ObservableField<java.lang.String> ItemObservableName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, a new item gives dirtyFlags 0x4, which matches 0xf, 0xc, 0xd and 0xe. Image,
     * visibility, phone enabled state, name and phone are all refreshed, but 0x8 fails, so the
     * listeners are not attached again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemObservablePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemObservablePhone = null;
        boolean visibilityItemAuthorizedViewVISIBLEViewGONE = false;
        java.lang.String itemObservableNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemObservableName = null;
        // With a null item, authorized reads as false, so the negation below yields true for the
        // text view, while the fields, image URL and phone enabled flag fall back to null and
        // false.
        com.tellevik.userform.models.UserBlockLite item = mItem;
        boolean itemPhoneEnabled = false;
        boolean itemAuthorized = false;
        boolean itemAuthorized1 = false;
        java.lang.String itemImageUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // authorized, phoneEnabled and imageUrl have no observable slot, so they change on
            // screen only after setItem or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.phoneEnabled
                    itemPhoneEnabled = item.getPhoneEnabled();
                    // read item.authorized
                    itemAuthorized = item.getAuthorized();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }


                // read !item.authorized
                itemAuthorized1 = !itemAuthorized;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.observablePhone
                    itemObservablePhone = item.getObservablePhone();
                }
                // Points slot 0 at the current phone field so that later set calls on it reach
                // onFieldChange; a null field clears the slot.
                updateRegistration(0, itemObservablePhone);


                if (itemObservablePhone != null) {
                    // read item.observablePhone.get()
                    itemObservablePhoneGet = itemObservablePhone.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.observableName
                    itemObservableName = item.getObservableName();
                }
                updateRegistration(1, itemObservableName);


                if (itemObservableName != null) {
                    // read item.observableName.get()
                    itemObservableNameGet = itemObservableName.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView1, itemImageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_user_outline_gray_24dp), null, null, null, false);
            visibilityItemAuthorizedViewVISIBLEViewGONE = itemAuthorized1;
            // Passes !item.authorized as a boolean; how that becomes a visibility value is decided
            // inside ViewExtKt.setVisibility.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, visibilityItemAuthorizedViewVISIBLEViewGONE);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.phone, itemPhoneEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.example.views.HintedEditTextKt.setText(this.name, itemObservableNameGet);
        }
        // The listeners read mItem when they fire, so attaching them once per full refresh is
        // enough across setItem calls.
        if ((dirtyFlags & 0x8L) != 0) {

            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.name, namehintedTextAttrChanged);
            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.phone, phonehintedTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.example.views.HintedEditTextKt.setText(this.phone, itemObservablePhoneGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener namehintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the name view's text into item.observableName, whose notification sets bit 0x2
        // and schedules a rebind that writes the text back into the view. A null item or a null
        // field drops the edit.
        @Override
        public void onChange() {
            // Inverse of item.observableName.get()
            //         is item.observableName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(name);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.tellevik.userform.models.UserBlockLite item = mItem;
            // item.observableName
            androidx.databinding.ObservableField<java.lang.String> itemObservableName = null;
            // item.observableName != null
            boolean itemObservableNameJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemObservableName = item.getObservableName();

                itemObservableNameJavaLangObjectNull = (itemObservableName) != (null);
                if (itemObservableNameJavaLangObjectNull) {




                    itemObservableName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phonehintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the phone view's text into item.observablePhone, whose notification sets bit 0x1.
        // As with name, a null item or a null field leaves the edit unstored.
        @Override
        public void onChange() {
            // Inverse of item.observablePhone.get()
            //         is item.observablePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(phone);
            // localize variables for thread safety
            // item.observablePhone
            androidx.databinding.ObservableField<java.lang.String> itemObservablePhone = null;
            // item.observablePhone != null
            boolean itemObservablePhoneJavaLangObjectNull = false;
            // item
            com.tellevik.userform.models.UserBlockLite item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemObservablePhone = item.getObservablePhone();

                itemObservablePhoneJavaLangObjectNull = (itemObservablePhone) != (null);
                if (itemObservablePhoneJavaLangObjectNull) {




                    itemObservablePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

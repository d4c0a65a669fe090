/*
 * Binds a UserBlock to the user-details row. It copies the block's observable email, name, surname
 * and phone strings into the edit views, its imageUrl into the round image and its phoneEnabled
 * flag onto the phone view, and it writes user edits back into those observable fields. Pending
 * work is kept as bits in mDirtyFlags: 0x1 email, 0x2 surname, 0x4 phone, 0x8 name, 0x10 a new
 * item and 0x20 a full refresh. setItem, invalidateAll and onFieldChange set these bits under the
 * instance lock, and executeBindings consumes them and updates only the views they touch.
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

public class ItemCheckoutUserBindingImpl extends ItemCheckoutUserBinding  {

    /**
     * Both are null because mapBindings finds every view of this layout through its binding tag,
     * with no included layouts and no views reached only by id.
     */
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
    /**
     * These two views are bound here but not exposed on the public binding: the layout root and
     * the image that shows item.imageUrl.
     */
    @NonNull
    private final com.example.views.CircleImageView mboundView1;

    /**
     * mapBindings walks the inflated tree and returns the six tagged views in an array indexed by
     * tag number, which the private constructor unpacks.
     */
    public ItemCheckoutUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observable slots, one per ObservableField registered in
     * executeBindings (0 email, 1 surname, 2 phone, 3 name). The array indices used here (4 email,
     * 2 name, 5 phone, 3 surname) must match the tags in the layout.
     */
    private ItemCheckoutUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.example.views.HintedEditText) bindings[4]
            , (com.example.views.HintedEditText) bindings[2]
            , (com.example.views.PhoneEditText) bindings[5]
            , (com.example.views.HintedEditText) bindings[3]
            );
        // The binding tags were needed only to locate the views during mapBindings; clearing them
        // frees each view's tag for other uses.
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.views.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.surname.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later find it from the
        // view.
        setRootTag(root);
        // Schedules the first full binding pass; until executeBindings runs, the views show only
        // their layout defaults.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs the flags. 0x20 lies inside every mask executeBindings tests
     * except the per-field bits alone, so this one bit forces every read, every view update and
     * the one-time attachment of the two-way listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags starts
     * at all ones and is then set to 0x20. Any later setItem or field change makes it true again
     * until the next pass.
     */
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
     * BR.item is the only variable this layout declares, so any other id is reported as not set. A
     * value for item that is not a UserBlock fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tellevik.userform.models.UserBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only swaps the reference and marks 0x10. The old item's observable fields stay
     * registered until executeBindings calls updateRegistration with the new ones.
     */
    @Override
    public void setItem(@Nullable com.tellevik.userform.models.UserBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding's @Bindable item property about the swap before
        // the views are rebound.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Reached through the listeners that updateRegistration attached, with localFieldId equal to
     * the slot number passed there. This switch must therefore stay in step with the slot numbers
     * used in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemObservableSurname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemObservablePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemObservableName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableEmail(androidx.databinding.ObservableField<java.lang.String> ItemObservableEmail, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id sets the email bit. Any other
        // id returns false, and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableSurname(androidx.databinding.ObservableField<java.lang.String> ItemObservableSurname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservablePhone(androidx.databinding.ObservableField<java.lang.String> ItemObservablePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableName(androidx.databinding.ObservableField<java.lang.String> ItemObservableName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind. For example, if only the surname field changed, dirtyFlags is 0x2,
     * so only the masks 0x3f and 0x32 match. Surname is then re-read, re-registered and written
     * into its view, while every other view is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemObservableEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemObservableEmail = null;
        // mItem is read once here. With a null item every local stays null or false, so the edit
        // views get null text, the phone view gets false and the image gets a null URL.
        com.tellevik.userform.models.UserBlock item = mItem;
        java.lang.String itemObservableSurnameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemObservableSurname = null;
        java.lang.String itemObservablePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemObservablePhone = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemObservableNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemObservableName = null;
        boolean itemPhoneEnabled = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // imageUrl and phoneEnabled are plain values with no observable slot, so only a new
            // item (0x10) or a full refresh (0x20) refreshes them.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                        // read item.phoneEnabled
                        itemPhoneEnabled = item.getPhoneEnabled();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.observableEmail
                        itemObservableEmail = item.getObservableEmail();
                    }
                    // Moves slot 0's listener to the current item's email field, dropping the one
                    // on the previous item's field; a null field simply clears the slot.
                    updateRegistration(0, itemObservableEmail);


                    if (itemObservableEmail != null) {
                        // read item.observableEmail.get()
                        itemObservableEmailGet = itemObservableEmail.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.observableSurname
                        itemObservableSurname = item.getObservableSurname();
                    }
                    updateRegistration(1, itemObservableSurname);


                    if (itemObservableSurname != null) {
                        // read item.observableSurname.get()
                        itemObservableSurnameGet = itemObservableSurname.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.observablePhone
                        itemObservablePhone = item.getObservablePhone();
                    }
                    updateRegistration(2, itemObservablePhone);


                    if (itemObservablePhone != null) {
                        // read item.observablePhone.get()
                        itemObservablePhoneGet = itemObservablePhone.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read item.observableName
                        itemObservableName = item.getObservableName();
                    }
                    updateRegistration(3, itemObservableName);


                    if (itemObservableName != null) {
                        // read item.observableName.get()
                        itemObservableNameGet = itemObservableName.get();
                    }
            }
        }
        // The view updates reuse the masks from the reads above, so a view is written only when
        // its value was read in this same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            com.example.views.HintedEditTextKt.setText(this.email, itemObservableEmailGet);
        }
        // Two-way listeners are attached only on a full refresh, not for each item. They read
        // mItem when they fire, so they follow later setItem calls without being attached again.
        if ((dirtyFlags & 0x20L) != 0) {

            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.email, emailhintedTextAttrChanged);
            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.name, namehintedTextAttrChanged);
            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.phone, phonehintedTextAttrChanged);
            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.surname, surnamehintedTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes the image view, item.imageUrl and the ic_user_outline_gray_24dp drawable
            // loaded through AppCompatResources. How the remaining null and false arguments are
            // used is decided inside setImageUrl.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView1, itemImageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_user_outline_gray_24dp), null, null, null, false);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.phone, itemPhoneEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.example.views.HintedEditTextKt.setText(this.name, itemObservableNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.example.views.HintedEditTextKt.setText(this.phone, itemObservablePhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.example.views.HintedEditTextKt.setText(this.surname, itemObservableSurnameGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailhintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the email view reports a text change and copies the view's text into
        // item.observableEmail. That set notifies slot 0, which schedules a rebind that writes the
        // same text back into the email view.
        @Override
        public void onChange() {
            // Inverse of item.observableEmail.get()
            //         is item.observableEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(email);
            // localize variables for thread safety
            // item != null
            boolean itemObservableEmailJavaLangObjectNull = false;
            // item
            com.tellevik.userform.models.UserBlock item = mItem;
            // item.observableEmail
            androidx.databinding.ObservableField<java.lang.String> itemObservableEmail = null;



            // With no item bound, or with an item whose email field is null, the edit is dropped
            // and nothing is stored.
            itemObservableEmailJavaLangObjectNull = (item) != (null);
            if (itemObservableEmailJavaLangObjectNull) {



                itemObservableEmail = item.getObservableEmail();

                boolean itemObservableEmailJavaLangObjectNull1 = false;

                itemObservableEmailJavaLangObjectNull1 = (itemObservableEmail) != (null);
                if (itemObservableEmailJavaLangObjectNull1) {




                    itemObservableEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the email listener's pattern: it writes the name view's text into
     * item.observableName, whose notification sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener namehintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.observableName.get()
            //         is item.observableName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(name);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.observableName != null
            boolean itemObservableNameJavaLangObjectNull = false;
            // item.observableName
            androidx.databinding.ObservableField<java.lang.String> itemObservableName = null;
            // item
            com.tellevik.userform.models.UserBlock item = mItem;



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
    /**
     * Writes the phone view's text, read through HintedEditTextKt.getText, into
     * item.observablePhone, whose notification sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener phonehintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.observablePhone.get()
            //         is item.observablePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(phone);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.observablePhone != null
            boolean itemObservablePhoneJavaLangObjectNull = false;
            // item
            com.tellevik.userform.models.UserBlock item = mItem;
            // item.observablePhone
            androidx.databinding.ObservableField<java.lang.String> itemObservablePhone = null;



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
    /**
     * Writes the surname view's text into item.observableSurname, whose notification sets bit 0x2;
     * a null item or null field drops the edit.
     */
    private androidx.databinding.InverseBindingListener surnamehintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.observableSurname.get()
            //         is item.observableSurname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(surname);
            // localize variables for thread safety
            // item
            com.tellevik.userform.models.UserBlock item = mItem;
            // item.observableSurname != null
            boolean itemObservableSurnameJavaLangObjectNull = false;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.observableSurname
            androidx.databinding.ObservableField<java.lang.String> itemObservableSurname = null;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemObservableSurname = item.getObservableSurname();

                itemObservableSurnameJavaLangObjectNull = (itemObservableSurname) != (null);
                if (itemObservableSurnameJavaLangObjectNull) {




                    itemObservableSurname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

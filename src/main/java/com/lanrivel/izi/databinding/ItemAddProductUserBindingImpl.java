/*
 * Keeps a linear layout holding a name field, a phone field and a privacy checkbox in step with a
 * UserBlock in both directions. Setting the item, or a change in one of its four observed fields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the fields whose bits are set, and re-registers each observable
 * so later changes are heard. It then pushes the values into the views. The three inverse
 * listeners carry user edits the other way, writing text and checked state back into the item's
 * observables.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_components.extensions.helpers.ObservableString;
import com.lanrivel.izi.pages.addproduct.models.blocks.UserBlock;
import com.example.views.HintedEditTextKt;
import com.tellevik.orders.R;

public class ItemAddProductUserBindingImpl extends ItemAddProductUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The policy text view has no bound expression, so it is found by id rather than by tag
        // and lands at index 5 of the bindings array, which the constructor hands to the
        // superclass as its TextView.
        sViewsWithIds.put(R.id.policyText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener namehintedTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the entered text back to item.name
            String text = HintedEditTextKt.getText(name);
            // The item is read into a local once, so the null check and the write use the same
            // reference even if setItem runs meanwhile.
            UserBlock item = mItem;
            // If there is no item or no name observable, the entered text is dropped and nothing
            // is written back.
            if (item != null) {
                ObservableString itemName = item.getName();
                if (itemName != null) {
                    itemName.set(text);
                }
            }
        }
    };
    /**
     * This is the same write-back as the name listener, except that it takes the phone view's text
     * and writes it to item.phone.
     */
    private InverseBindingListener phonehintedTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the entered text back to item.phone
            String text = HintedEditTextKt.getText(phone);
            UserBlock item = mItem;
            if (item != null) {
                ObservableString itemPhone = item.getPhone();
                if (itemPhone != null) {
                    itemPhone.set(text);
                }
            }
        }
    };
    /**
     * The checkbox state goes to item.privacyChecked; a missing item or observable drops the
     * change just as with the text fields.
     */
    private InverseBindingListener policyCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the checked state back to item.privacyChecked
            boolean checked = policyCheckBox.isChecked();
            UserBlock item = mItem;
            if (item != null) {
                ObservableBoolean itemPrivacyChecked = item.getPrivacyChecked();
                if (itemPrivacyChecked != null) {
                    itemPrivacyChecked.set(checked);
                }
            }
        }
    };

    public ItemAddProductUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects six views at indices 0 to 5, using their tags
        // and the sViewsWithIds map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddProductUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use for enabled, phone, name and privacyChecked. The casts take the
        // bindings array out of order: index 1 is name, 2 is phone, 4 is the checkbox, 3 is the
        // container and 5 is the policy text.
        super(bindingComponent, root, 4
            , (com.example.views.HintedEditText) bindings[1]
            , (com.example.views.PhoneEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tags mapBindings used to locate the views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.policyCheckBox.setTag(null);
        this.policyContainer.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because bit 0x20 alone is enough: every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Variable id 5 is the item; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.UserBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.UserBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks, so a new item makes every field be re-read
            // and re-registered against the new item's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is enabled, 1 phone, 2 name and
        // 3 privacyChecked.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemPhone((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemName((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 3 :
                return onChangeItemPrivacyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.databinding.ObservableBoolean Item, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // reports false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhone(com.lanrivel.core_components.extensions.helpers.ObservableString Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(com.lanrivel.core_components.extensions.helpers.ObservableString Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrivacyChecked(androidx.databinding.ObservableBoolean Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The flags are cleared before the work starts, so a change that arrives during this
            // pass sets fresh bits and triggers another bind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemPhoneGet = null;
        java.lang.String itemNameGet = null;
        boolean itemPrivacyCheckedGet = false;
        boolean itemEnabledGet = false;
        androidx.databinding.ObservableBoolean itemEnabled = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemPhone = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemName = null;
        androidx.databinding.ObservableBoolean itemPrivacyChecked = null;
        com.lanrivel.izi.pages.addproduct.models.blocks.UserBlock item = mItem;

        // 0x3f covers all six bits, and 0x31 is the enabled bit, the item bit or a full
        // invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                }
                // Registering even when itemEnabled is null drops the listener on the previous
                // item's observable.
                updateRegistration(0, itemEnabled);

                if (itemEnabled != null) {
                    itemEnabledGet = itemEnabled.get();
                }
            }
        }
        // 0x32 is the phone bit plus the item and full bits. For example, a phone change sets only
        // 0x2, so the name and checkbox blocks are skipped and only the phone text is rewritten.
        if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                }
                updateRegistration(1, itemPhone);

                if (itemPhone != null) {
                    itemPhoneGet = itemPhone.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
                updateRegistration(2, itemName);

                if (itemName != null) {
                    itemNameGet = itemName.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    // read item.privacyChecked
                    itemPrivacyChecked = item.getPrivacyChecked();
                }
                updateRegistration(3, itemPrivacyChecked);

                if (itemPrivacyChecked != null) {
                    itemPrivacyCheckedGet = itemPrivacyChecked.get();
                }
        }
        // With no item, itemEnabledGet stays false, so both fields get false for enabled and the
        // policy container gets false for visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.name, itemEnabledGet);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.phone, itemEnabledGet);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.policyContainer, itemEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.example.views.HintedEditTextKt.setText(this.name, itemNameGet);
        }
        // The listeners are attached only on a full invalidation; they read mItem when an event
        // fires, so swapping the item does not require reattaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.name, namehintedTextAttrChanged);
            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.phone, phonehintedTextAttrChanged);
            // The plain checked-change listener is null, so only the inverse listener is installed
            // on the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.policyCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, policyCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.example.views.HintedEditTextKt.setText(this.phone, itemPhoneGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.policyCheckBox, itemPrivacyCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.enabled
        flag 1 (0x2L): item.phone
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.privacyChecked
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}

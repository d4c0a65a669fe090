/*
 * Concrete binding for the email/phone item. It turns a ProfileEmailPhone into text and visibility
 * on its views and routes four clicks to the handler. The setters set a dirty bit (0x1 for
 * handler, 0x2 for item) and schedule a rebind, while invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits, reads the item only when 0x2 or 0x4 is set, and attaches
 * listeners only on 0x4. Each listener carries a source id from 1 to 4, which
 * _internalCallbackOnClick uses to pick the handler method, reading mHandler and mItem at click
 * time.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.R;

public class ItemProfileEmailPhoneBindingImpl extends ItemProfileEmailPhoneBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression go into fixed slots after the bound views in
        // slots 0 to 6: slot 7 holds the chevron and slot 8 the delimiter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailChevron, 7);
        sViewsWithIds.put(com.tellevik.orders.R.id.delimiter, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View.OnClickListener mCallback107;
    @NonNull
    private final android.view.View.OnClickListener mCallback110;
    @NonNull
    private final android.view.View.OnClickListener mCallback108;
    @NonNull
    private final android.view.View.OnClickListener mCallback109;

    public ItemProfileEmailPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, cover the seven bound views plus the two id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProfileEmailPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 3 is add, 8 delimiter, 7 emailChevron, 1 emailContainer and 4
        // sendEmail. Slots 0, 2, 5 and 6 are kept in the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.add.setTag(null);
        this.emailContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sendEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 4);
        mCallback108 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        // This runs after all four callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileEmailPhoneHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.profile.preferences.general.models.ProfileEmailPhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileEmailPhoneHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No expression in executeBindings depends on 0x1, so a handler change alone updates
            // no view. Clicks read the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.profile.preferences.general.models.ProfileEmailPhone Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads every item field and
            // reapplies text and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during the pass
            // then sets fresh bits for a later pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhoneNumber = null;
        boolean itemEmailVisible = false;
        java.lang.String itemEmail = null;
        boolean itemEmailVisibleFalse = false;
        com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileEmailPhoneHandler handler = mHandler;
        com.lanrivel.izi.pages.profile.preferences.general.models.ProfileEmailPhone item = mItem;
        boolean itemEmailConfirmedNot = false;
        boolean itemEmailVisibleItemEmailConfirmedNotBooleanFalse = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item both strings stay null and emailVisible stays false. The add view
            // then gets true, the email text view false, and sendEmail false.
            if (item != null) {
                // read item.phoneNumber
                itemPhoneNumber = item.getPhoneNumber();
                // read item.emailVisible
                itemEmailVisible = item.isEmailVisible();
                // read item.email
                itemEmail = item.getEmail();
            }
            // These bits record, in the local copy only, which branch of the emailVisible
            // conditional needs its inputs: 0x10 when visible, 0x8 when not. They never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemEmailVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read !item.emailVisible
            itemEmailVisibleFalse = !itemEmailVisible;
        }
        // emailConfirmed is read only on the visible branch, because the conditional below ignores
        // it otherwise.
        if ((dirtyFlags & 0x10L) != 0) {
                boolean itemEmailConfirmed = false;

                if (item != null) {
                    // read item.emailConfirmed
                    itemEmailConfirmed = item.isEmailConfirmed();
                }


                // read !item.emailConfirmed
                itemEmailConfirmedNot = !itemEmailConfirmed;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read item.emailVisible ? !item.emailConfirmed : false
                itemEmailVisibleItemEmailConfirmedNotBooleanFalse = itemEmailVisible ? itemEmailConfirmedNot : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The add view receives the negation of the flag that the email text view receives, so
            // for any item exactly one of the two gets true.
            ViewExtKt.setVisibility(this.add, itemEmailVisibleFalse);
            ViewExtKt.setVisibility(this.mboundView2, itemEmailVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPhoneNumber);
            ViewExtKt.setVisibility(this.sendEmail, itemEmailVisibleItemEmailConfirmedNotBooleanFalse);
        }
        // Listeners are attached only during a full invalidation. Setting the handler or item
        // later does not re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.add.setOnClickListener(mCallback108);
            this.emailContainer.setOnClickListener(mCallback107);
            this.mboundView5.setOnClickListener(mCallback110);
            this.sendEmail.setOnClickListener(mCallback109);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileEmailPhoneHandler handler = mHandler;
                com.lanrivel.izi.pages.profile.preferences.general.models.ProfileEmailPhone item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                java.lang.String itemEmail = null;
                // item != null
                boolean itemJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Both the handler and the item must be present, or the click is ignored. The
                // email passed on is the item's value at click time and may itself be null.
                if (handlerJavaLangObjectNull) {




                    if (itemJavaLangObjectNull) {


                        // read item.email
                        itemEmail = item.getEmail();

                        handler.onChangeEmailClicked(itemEmail);
                    }
                }
                break;
            }
            // Case 4 comes from the LinearLayout in slot 5 and needs only a non-null handler.
            case 4: {
                com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileEmailPhoneHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onChangePhoneClicked();
                }
                break;
            }
            // Case 2 comes from the add view and case 3 from sendEmail. Each needs only a non-null
            // handler.
            case 2: {
                com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileEmailPhoneHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onAddEmailClicked();
                }
                break;
            }
            case 3: {
                com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileEmailPhoneHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onVerifyEmailClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

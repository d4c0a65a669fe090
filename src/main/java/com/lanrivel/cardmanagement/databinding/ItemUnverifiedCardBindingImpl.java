/*
 * Drives one unverified-card row: it pushes an UnverifiedCard's card details, SMS-code state,
 * resend timer and loading flag into eighteen mapped views, and routes three clicks to the
 * UnverifiedCardHandler. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * views whose mask overlaps them. Five observables read from the item are re-registered under
 * slots 0-4 on each relevant pass, so a change in any of them flags its bit. Text typed into the
 * SMS field flows back into item.smsCode through an inverse listener.
 */
package com.lanrivel.cardmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.cardmanagement.BR;
import com.lanrivel.cardmanagement.R;

/**
 * Implements the click Listener so the three click objects funnel into _internalCallbackOnClick
 * with their numeric ids.
 */
public class ItemUnverifiedCardBindingImpl extends ItemUnverifiedCardBinding implements com.lanrivel.cardmanagement.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.example.views.round.RoundKornerFrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.example.views.HintedEditText mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.Space mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.example.views.LoadingView mboundView17;
    @NonNull
    private final android.widget.Space mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Space mboundView8;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemUnverifiedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 18 tagged views of the layout into an array indexed 0-17 before
        // delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemUnverifiedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the count of observable slots, matching ids 0-4 in onFieldChange. Indices
        // 4, 2, 3 and 1 become cardMask, evoService, maskSpace and paymentSystemIcon.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's lookup tag is cleared once the view has been captured.
        this.cardMask.setTag(null);
        this.evoService.setTag(null);
        this.maskSpace.setTag(null);
        this.mboundView0 = (com.example.views.round.RoundKornerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.views.HintedEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Space) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.example.views.LoadingView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Space) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.views.SimplePrimaryButton) bindings[9];
        this.mboundView9.setTag(null);
        this.paymentSystemIcon.setTag(null);
        // Links this binding to the root view so the static bind helpers can find it again.
        setRootTag(root);
        // listeners
        mCallback8 = new com.lanrivel.cardmanagement.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.lanrivel.cardmanagement.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.lanrivel.cardmanagement.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with every view marked stale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask tested in executeBindings includes 0x80. A
                // full pass therefore refreshes all view groups and reinstalls the click and text
                // listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an observable change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell that the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((com.lanrivel.cardmanagement.common.models.UnverifiedCard) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.cardmanagement.common.models.UnverifiedCard Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is part of every data mask (0xa1, 0xa0, 0xb0, 0xa2, 0xa4, 0xa8). A new item
            // therefore refreshes every data-driven view and swaps the observed fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls share one pass.
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x40 appears in none of the masks that executeBindings tests, so a handler
            // change redraws nothing; the click path reads mHandler when the click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 codeSent, 1 smsCode, 2
        // resendVisible, 3 loading, 4 timeLeft. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCodeSent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemSmsCode((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemResendVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemTimeLeft((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCodeSent(androidx.databinding.ObservableBoolean ItemCodeSent, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSmsCode(com.lanrivel.core_components.extensions.helpers.ObservableString ItemSmsCode, int fieldId) {
        // Same rule, marking bit 0x2 so the SMS field text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemResendVisible(androidx.databinding.ObservableBoolean ItemResendVisible, int fieldId) {
        // Marks bit 0x4, which re-evaluates the timer and resend visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(androidx.databinding.ObservableBoolean ItemLoading, int fieldId) {
        // Marks bit 0x8, which updates only the loading view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimeLeft(com.lanrivel.core_components.extensions.helpers.ObservableString ItemTimeLeft, int fieldId) {
        // Marks bit 0x10, which reformats the timer text.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so the whole pass works on one item even if setItem runs meanwhile.
        com.lanrivel.cardmanagement.common.models.UnverifiedCard Item = mItem;
        // The defaults below stand when the item or a nested value is null: text null, icon ids 0,
        // flags false. A missing codeSent therefore shows the not-yet-sent views.
        java.lang.String ItemSmsCodeGet = null;
        java.lang.String ItemCardMask = null;
        java.lang.String ItemCardSource = null;
        androidx.databinding.ObservableBoolean ItemResendVisible = null;
        androidx.databinding.ObservableBoolean ItemCodeSent = null;
        boolean ItemLoadingGet = false;
        boolean ItemResendVisibleGet = false;
        androidx.databinding.ObservableBoolean ItemLoading = null;
        java.lang.String stringFormatAddCardFromServiceCodeSentItemCardSource = null;
        boolean ItemCodeSentGetNot = false;
        com.lanrivel.core_components.extensions.helpers.ObservableString ItemTimeLeft = null;
        com.lanrivel.cardmanagement.common.models.PaymentCardUI ItemCard = null;
        boolean ItemResendVisibleGetNot = false;
        boolean ItemCodeSentGet = false;
        java.lang.String ItemTimeLeftGet = null;
        java.lang.String stringFormatAddCardFromServiceCard = null;
        com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler Handler = mHandler;
        int ItemSourceIconId = 0;
        int ItemCardPaymentSystemIconId = 0;
        java.lang.String ItemPhone = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString ItemSmsCode = null;
        java.lang.String stringFormatAddCardFromServiceCodeSentItemTimeLeftItemPhoneItemTimeLeftGet = null;

        // 0xbf is every bit except the handler bit 0x40, so a handler-only change reads no values.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x01, meaning a full rebind, a new item, or a codeSent change.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (Item != null) {
                        // read item.codeSent
                        ItemCodeSent = Item.getCodeSent();
                    }
                    // Points slot 0 at the current codeSent observable, so its later changes flag
                    // bit 0x1; a null here leaves the slot without an observable.
                    updateRegistration(0, ItemCodeSent);


                    if (ItemCodeSent != null) {
                        // read item.codeSent.get()
                        ItemCodeSentGet = ItemCodeSent.get();
                    }


                    // read !item.codeSent.get()
                    ItemCodeSentGetNot = !ItemCodeSentGet;
            }
            // The card fields and the source icon come from plain getters, not observables, so
            // they refresh only on a full rebind or a new item (0xa0).
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (Item != null) {
                        // read item.card
                        ItemCard = Item.getCard();
                        // read item.sourceIconId
                        ItemSourceIconId = Item.getSourceIconId();
                    }


                    if (ItemCard != null) {
                        // read item.card.source
                        ItemCardSource = ItemCard.getSource();
                        // read item.card.paymentSystemIconId
                        ItemCardPaymentSystemIconId = ItemCard.getPaymentSystemIconId();
                        // read item.card.cardMask
                        ItemCardMask = ItemCard.getCardMask();
                    }


                if((dirtyFlags & 0xa0L) != 0) {

                        // Both headings are formatted from the card source. With a null card the
                        // source argument is null, and the formatted text shows the word null.
                        stringFormatAddCardFromServiceCodeSentItemCardSource = mboundView7.getResources().getString(R.string.add_card_from_service_code_sent, ItemCardSource);
                }
                if((dirtyFlags & 0xa0L) != 0) {

                        stringFormatAddCardFromServiceCard = mboundView6.getResources().getString(R.string.add_card_from_service, ItemCardSource);
                }
            }
            // Phone is read beside timeLeft but is not observed, so a new phone shows only after
            // the item is replaced or timeLeft changes. For example, dirty bits of 0x10 alone
            // match 0xb0 and reformat the timer text.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (Item != null) {
                        // read item.phone
                        ItemPhone = Item.getPhone();
                        // read item.timeLeft
                        ItemTimeLeft = Item.getTimeLeft();
                    }
                    updateRegistration(4, ItemTimeLeft);


                    if (ItemTimeLeft != null) {
                        // read item.timeLeft.get()
                        ItemTimeLeftGet = ItemTimeLeft.get();
                    }


                if((dirtyFlags & 0xb0L) != 0) {

                        stringFormatAddCardFromServiceCodeSentItemTimeLeftItemPhoneItemTimeLeftGet = mboundView15.getResources().getString(R.string.add_card_from_service_code_sent_timer, ItemPhone, ItemTimeLeftGet);
                }
            }
            // 0xa2 covers smsCode changes, a new item and full rebinds.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (Item != null) {
                        // read item.smsCode
                        ItemSmsCode = Item.getSmsCode();
                    }
                    updateRegistration(1, ItemSmsCode);


                    if (ItemSmsCode != null) {
                        // read item.smsCode.get()
                        ItemSmsCodeGet = ItemSmsCode.get();
                    }
            }
            // resendVisible yields two opposite flags, one for the timer text and one for the
            // resend view.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (Item != null) {
                        // read item.resendVisible
                        ItemResendVisible = Item.getResendVisible();
                    }
                    updateRegistration(2, ItemResendVisible);


                    if (ItemResendVisible != null) {
                        // read item.resendVisible.get()
                        ItemResendVisibleGet = ItemResendVisible.get();
                    }


                    // read !item.resendVisible.get()
                    ItemResendVisibleGetNot = !ItemResendVisibleGet;
            }
            // 0xa8 reacts to loading changes, a new item and full rebinds.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (Item != null) {
                        // read item.loading
                        ItemLoading = Item.getLoading();
                    }
                    updateRegistration(3, ItemLoading);


                    if (ItemLoading != null) {
                        // read item.loading.get()
                        ItemLoadingGet = ItemLoading.get();
                    }
            }
        }

        // codeSent splits the row into two groups. While it is false, the card mask, its spacer,
        // views 5 and 6 and button 9 are shown; once it is true, views 10, 13, 14, 7 and 8 take
        // over. animateVisible receives the state each view should end in.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.cardMask, ItemCodeSentGetNot);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.maskSpace, ItemCodeSentGetNot);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView10, ItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView13, ItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView14, ItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView5, ItemCodeSentGetNot);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView6, ItemCodeSentGetNot);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView7, ItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView8, ItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView9, ItemCodeSentGetNot);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardMask, ItemCardMask);
            // Icon ids are 0 when the item or card is null and are passed on unchanged.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.evoService, ItemSourceIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatAddCardFromServiceCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormatAddCardFromServiceCodeSentItemCardSource);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.paymentSystemIcon, ItemCardPaymentSystemIconId);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Pushes the observed SMS code into the edit field; typed text comes back through the
            // inverse listener below.
            com.example.views.HintedEditTextKt.setText(this.mboundView11, ItemSmsCodeGet);
        }
        // Listeners are attached only on a full rebind. Because the callbacks read mHandler at
        // click time, setHandler needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.mboundView11, mboundView11hintedTextAttrChanged);
            this.mboundView12.setOnClickListener(mCallback9);
            this.mboundView16.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Example: resendVisible true hides the timer text in view15 and shows view16; false
            // does the reverse.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView15, ItemResendVisibleGetNot);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView16, ItemResendVisibleGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringFormatAddCardFromServiceCodeSentItemTimeLeftItemPhoneItemTimeLeftGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView17, ItemLoadingGet);
        }
    }
    /**
     * Dispatches by click id: 1 is button view9 and 3 is view16, both calling onAddCardClicked; 2
     * is view12, calling onOkPressed. Each case reads the current handler and item, does nothing
     * without a handler, and may pass a null item.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler Handler = mHandler;
                com.lanrivel.cardmanagement.common.models.UnverifiedCard Item = mItem;
                if (Handler != null) {
                    Handler.onAddCardClicked(Item);
                }
                break;
            }
            case 2: {
                com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler Handler = mHandler;
                com.lanrivel.cardmanagement.common.models.UnverifiedCard Item = mItem;
                if (Handler != null) {
                    Handler.onOkPressed(Item);
                }
                break;
            }
            case 3: {
                com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler Handler = mHandler;
                com.lanrivel.cardmanagement.common.models.UnverifiedCard Item = mItem;
                if (Handler != null) {
                    Handler.onAddCardClicked(Item);
                }
                break;
            }
        }
    }
    /**
     * Runs when the edit field reports a text change. It reads the field's text and stores it in
     * item.smsCode, doing nothing if the item or its smsCode is null. That observable is
     * registered in slot 1, so any change notification it sends flags bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView11hintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.smsCode.get()
            //         is item.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(mboundView11);
            // item
            com.lanrivel.cardmanagement.common.models.UnverifiedCard Item = mItem;
            // item.smsCode
            com.lanrivel.core_components.extensions.helpers.ObservableString ItemSmsCode = null;
            // item != null
            boolean ItemJavaLangObjectNull = false;



            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {


                ItemSmsCode = Item.getSmsCode();

                boolean ItemSmsCodeJavaLangObjectNull = false;
                ItemSmsCodeJavaLangObjectNull = (ItemSmsCode) != (null);
                if (ItemSmsCodeJavaLangObjectNull) {




                    ItemSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.codeSent
        flag 1 (0x2L): item.smsCode
        flag 2 (0x4L): item.resendVisible
        flag 3 (0x8L): item.loading
        flag 4 (0x10L): item.timeLeft
        flag 5 (0x20L): item
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
    flag mapping end*/
}

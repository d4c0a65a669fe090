/*
 * Binds one UnverifiedCards item and an UnverifiedCardHandler to the views of a single row. The
 * constructor maps seventeen views from the inflated layout, creates three click callbacks and
 * calls invalidateAll, so the first executeBindings pass fills every view. After that, setters and
 * observable notifications only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the view groups whose bits are
 * set. The SMS code entry works both ways: typing writes into item.smsCode through an inverse
 * listener, and item changes reach the entry through setText.
 */
package com.lanrivel.cardmanagement.databinding;

import android.view.View;

import com.lanrivel.cardmanagement.BR;
import com.lanrivel.cardmanagement.R;

/**
 * Implements the callback Listener so that each click callback built in the constructor can come
 * back into _internalCallbackOnClick with its own source id.
 */
public class ItemUnverifiedCardsBindingImpl extends ItemUnverifiedCardsBinding implements com.lanrivel.cardmanagement.generated.callback.OnClickListener.Listener {

    /**
     * Both values are null, so mapBindings is told there are no included layouts and no views
     * found only by id; every view is located by its binding tag.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Registered on mboundView10 during the full bind. On each text change it reads the entry's
     * current text and stores it in item.smsCode. If no item is bound, or the item has no smsCode,
     * the typed text is dropped and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener mboundView10hintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.smsCode.get()
            //         is item.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(mboundView10);
            // localize variables for thread safety
            // item
            com.lanrivel.cardmanagement.common.models.UnverifiedCards item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.smsCode
            com.lanrivel.core_components.extensions.helpers.ObservableString itemSmsCode = null;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            // item.smsCode
            itemSmsCode = itemJavaLangObjectNull ? item.getSmsCode() : null;



            if (itemJavaLangObjectNull) {
                // item.smsCode != null
                boolean itemSmsCodeJavaLangObjectNull = false;

                itemSmsCodeJavaLangObjectNull = (itemSmsCode) != (null);
                if (itemSmsCodeJavaLangObjectNull) {




                    // smsCode is also registered as local field 1, so any change it notifies with
                    // BR._all goes through onChangeItemSmsCode, sets 0x2 and can run setText again
                    // on this same entry.
                    itemSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @androidx.annotation.NonNull
    private final com.example.views.round.RoundKornerFrameLayout mboundView0;
    /**
     * The number in each name is the view's index in the bindings array filled by mapBindings. For
     * example, mboundView10 is bindings[10], the entry that holds the SMS code.
     */
    @androidx.annotation.NonNull
    private final com.example.views.HintedEditText mboundView10;
    /**
     * A click here is source id 2, which calls handler.onOkPressed with the current item.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.Space mboundView12;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView13;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView14;
    /**
     * The resend text, source id 3. It is visible when item.resendVisible is true, and
     * mboundView14 takes the opposite value.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Its visibility follows item.loading directly; it is false when there is no item or no
     * loading field.
     */
    @androidx.annotation.NonNull
    private final com.example.views.LoadingView mboundView16;
    @androidx.annotation.NonNull
    private final android.widget.Space mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.Space mboundView7;
    /**
     * The button is shown while no code has been sent. Its click is source id 1, which calls
     * onAddCardClicked.
     */
    @androidx.annotation.NonNull
    private final com.example.views.SimplePrimaryButton mboundView8;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source ids are mCallback5 = 1 (mboundView8), mCallback6 = 2 (mboundView11) and mCallback7 =
     * 3 (mboundView15). The digit in each field name does not match its id.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root and fills a 17-slot array indexed by the number in each view's
     * tag; the private constructor then casts each slot into a field.
     */
    public ItemUnverifiedCardsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemUnverifiedCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count: one slot for each observable the binding can watch
        // (codeSent, smsCode, resendVisible, loading and timeLeft). These are ids 0 to 4 in
        // onFieldChange. bindings[3], [1] and [2] become the superclass fields cardMask,
        // evoService and maskSpace.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[2]
            );
        // Clears the tag each view was located by, now that the view is held in a field.
        this.cardMask.setTag(null);
        this.evoService.setTag(null);
        this.maskSpace.setTag(null);
        this.mboundView0 = (com.example.views.round.RoundKornerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.example.views.HintedEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Space) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.example.views.LoadingView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.views.SimplePrimaryButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns this
        // same object.
        setRootTag(root);
        // listeners
        mCallback6 = new com.lanrivel.cardmanagement.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.lanrivel.cardmanagement.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.lanrivel.cardmanagement.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before this call, because the 0x80 pass it requests attaches
        // mCallback5 to mCallback7 to their views.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x80 alone. Every group mask in executeBindings (0xa0, 0xa1, 0xa2,
     * 0xa4, 0xa8, 0xb0 and 0x80) contains 0x80, so one pass refreshes every view and attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any flag that has not yet been consumed counts as pending; executeBindings clears all
        // flags at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any other id. A value of the wrong type for
     * item or handler throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lanrivel.cardmanagement.common.models.UnverifiedCards) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.lanrivel.cardmanagement.common.models.UnverifiedCards Item) {
        // Setting 0x20 matches every data group mask. A new item therefore refreshes all text,
        // icon and visibility, and its observables replace the previous item's ones in slots 0 to
        // 4.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler Handler) {
        // Sets 0x40, which no group mask in executeBindings tests. Clicks still use the new
        // handler, because _internalCallbackOnClick reads mHandler when the click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id passed to updateRegistration to that observable's flag, 1 << id;
        // for example, id 4 (timeLeft) sets 0x10. Returning true tells the base class to rebind,
        // and unknown ids return false.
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
        // Only BR._all counts as a change. A notification that carries any other field id leaves
        // the flags as they are and returns false; the other four handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSmsCode(com.lanrivel.core_components.extensions.helpers.ObservableString ItemSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemResendVisible(androidx.databinding.ObservableBoolean ItemResendVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(androidx.databinding.ObservableBoolean ItemLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimeLeft(com.lanrivel.core_components.extensions.helpers.ObservableString ItemTimeLeft, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item.masks
        java.util.List<java.lang.String> itemMasks = null;
        // !item.codeSent.get()
        boolean booleanViewVISIBLEViewGONEMboundView5AndroidViewViewGONEBooleanItemCodeSentGet = false;
        // field item.resendVisible.get()
        boolean itemResendVisibleGet = false;
        // field item.sourceIconId
        int itemSourceIconId = 0;
        // field item.timeLeft
        com.lanrivel.core_components.extensions.helpers.ObservableString itemTimeLeft = null;
        // field handler
        com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler handler = mHandler;
        // field item.card
        com.lanrivel.cardmanagement.common.models.PaymentCardUI itemCard = null;
        // item.loading.get()
        boolean booleanViewVISIBLEViewGONEMboundView16AndroidViewViewGONEBooleanItemLoadingGet = false;
        // field item.smsCode.get()
        java.lang.String itemSmsCodeGet = null;
        // field item.stringIdCode
        int itemStringIdCode = 0;
        // field item.codeSent.get()
        boolean itemCodeSentGet = false;
        // field item.card.source
        java.lang.String itemCardSource = null;
        // field item.resendVisible
        androidx.databinding.ObservableBoolean itemResendVisible = null;
        // field item.timeLeft.get()
        java.lang.String itemTimeLeftGet = null;
        // field item.codeSent
        androidx.databinding.ObservableBoolean itemCodeSent = null;
        // field item
        com.lanrivel.cardmanagement.common.models.UnverifiedCards item = mItem;
        // field item.smsCode
        com.lanrivel.core_components.extensions.helpers.ObservableString itemSmsCode = null;
        // field item.stringId
        int itemStringId = 0;
        // field item.loading
        androidx.databinding.ObservableBoolean itemLoading = null;
        // field item.phone
        java.lang.String itemPhone = null;
        // !item.resendVisible.get()
        boolean booleanViewVISIBLEViewGONEMboundView15AndroidViewViewGONEBooleanItemCodeSentGet = false;
        // mboundView14.getResources().getString(R.string.add_card_from_service_code_sent_timer, item.phone, item.timeLeft.get())
        java.lang.String javaLangStringFormatMboundView14GetResourcesGetStringRStringAddCardFromServiceCodeSentTimerItemPhoneItemTimeLeftGet = null;
        // field item.size
        java.lang.String itemSize = null;

        // 0xbf is the union of every read group (bits 0 to 5 and 0x80). When only 0x40 is set,
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0xbfL) != 0) {
            // These item properties are plain values, not observables, so they refresh only for a
            // new item or a full bind. With a null item they stay null or 0.
            if ((dirtyFlags & 0xa0L) != 0) {
                    if (item != null) {
                        // read item.masks
                        itemMasks = item.getMasks();
                        // read item.card
                        itemCard = item.getCard();
                        // read item.stringIdCode
                        itemStringIdCode = item.getStringIdCode();
                        // read item.stringId
                        itemStringId = item.getStringId();
                        // read item.size
                        itemSize = item.getSize();
                        // read item.sourceIconId
                        itemSourceIconId = item.getSourceIconId();
                    }


                    // The source is read only when the item has a card. Otherwise itemCardSource
                    // stays null and is passed on as a null text parameter.
                    if (itemCard != null) {
                        // read item.card.source
                        itemCardSource = itemCard.getSource();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (item != null) {
                        // read item.codeSent
                        itemCodeSent = item.getCodeSent();
                    }
                    // Called even when itemCodeSent is null, so that slot 0 stops listening to the
                    // previous item's field.
                    updateRegistration(0, itemCodeSent);


                    // With no item or no codeSent field, itemCodeSentGet stays false and its
                    // negation is true, so the row shows its before-sending state.
                    if (itemCodeSent != null) {
                        // read item.codeSent.get()
                        itemCodeSentGet = itemCodeSent.get();
                    }


                    // read !item.codeSent.get()
                    booleanViewVISIBLEViewGONEMboundView5AndroidViewViewGONEBooleanItemCodeSentGet = !itemCodeSentGet;
            }
            // phone is read together with timeLeft because both feed the single timer string.
            // phone is not observable, so a change to it alone appears only after a timeLeft
            // change, a new item or a full bind.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (item != null) {
                        // read item.phone
                        itemPhone = item.getPhone();
                        // read item.timeLeft
                        itemTimeLeft = item.getTimeLeft();
                    }
                    updateRegistration(4, itemTimeLeft);


                    if (itemTimeLeft != null) {
                        // read item.timeLeft.get()
                        itemTimeLeftGet = itemTimeLeft.get();
                    }


                    // read mboundView14.getResources().getString(R.string.add_card_from_service_code_sent_timer)
                    javaLangStringFormatMboundView14GetResourcesGetStringRStringAddCardFromServiceCodeSentTimerItemPhoneItemTimeLeftGet = mboundView14.getResources().getString(R.string.add_card_from_service_code_sent_timer, itemPhone, itemTimeLeftGet);
            }
            // Registering smsCode on slot 1 means any set on it marks 0x2, which runs setText on
            // mboundView10 again below.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (item != null) {
                        // read item.smsCode
                        itemSmsCode = item.getSmsCode();
                    }
                    updateRegistration(1, itemSmsCode);


                    if (itemSmsCode != null) {
                        // read item.smsCode.get()
                        itemSmsCodeGet = itemSmsCode.get();
                    }
            }
            // The resend flag and its negation go to mboundView15 and mboundView14, so the resend
            // text and the timer always get opposite values.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (item != null) {
                        // read item.resendVisible
                        itemResendVisible = item.getResendVisible();
                    }
                    updateRegistration(2, itemResendVisible);


                    if (itemResendVisible != null) {
                        // read item.resendVisible.get()
                        itemResendVisibleGet = itemResendVisible.get();
                    }


                // read !item.resendVisible.get()
                booleanViewVISIBLEViewGONEMboundView15AndroidViewViewGONEBooleanItemCodeSentGet = !itemResendVisibleGet;
            }
            // The loading value is used as the visibility of mboundView16 with no negation.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (item != null) {
                        // read item.loading
                        itemLoading = item.getLoading();
                    }
                    updateRegistration(3, itemLoading);


                    if (itemLoading != null) {
                        // read item.loading.get()
                        booleanViewVISIBLEViewGONEMboundView16AndroidViewViewGONEBooleanItemLoadingGet = itemLoading.get();
                    }
            }
        }

        // Views are written in the same groups as the reads, so a view changes only when one of
        // its inputs, the item, or a full bind is dirty. mboundView5 and mboundView6 share size
        // and card source but use stringId and stringIdCode respectively.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.lanrivel.core_ui_ext.BindingAdaptersKt.animateText(this.cardMask, itemMasks);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.evoService, itemSourceIconId);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.textWithParameters(this.mboundView5, itemStringId, itemSize, itemCardSource);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.textWithParameters(this.mboundView6, itemStringIdCode, itemSize, itemCardSource);
        }
        // codeSent switches the row between two states. When it is false, cardMask, maskSpace,
        // mboundView4, mboundView5 and the button mboundView8 are shown. When it is true,
        // mboundView6, mboundView7, mboundView9 with the code entry, mboundView12 and mboundView13
        // are shown instead.
        if ((dirtyFlags & 0xa1L) != 0) {
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.cardMask, booleanViewVISIBLEViewGONEMboundView5AndroidViewViewGONEBooleanItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.maskSpace, booleanViewVISIBLEViewGONEMboundView5AndroidViewViewGONEBooleanItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView12, itemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView13, itemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView4, booleanViewVISIBLEViewGONEMboundView5AndroidViewViewGONEBooleanItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView5, booleanViewVISIBLEViewGONEMboundView5AndroidViewViewGONEBooleanItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView6, itemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView7, itemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView8, booleanViewVISIBLEViewGONEMboundView5AndroidViewViewGONEBooleanItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView9, itemCodeSentGet);
        }
        // Writes the item's SMS code into the entry on a full bind, a new item or an smsCode
        // change.
        if ((dirtyFlags & 0xa2L) != 0) {
            com.example.views.HintedEditTextKt.setText(this.mboundView10, itemSmsCodeGet);
        }
        // Runs only when 0x80 is set, which only invalidateAll does. The two-way hook and the
        // three click listeners are therefore attached on the full bind and not on every data
        // change.
        if ((dirtyFlags & 0x80L) != 0) {
            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.mboundView10, mboundView10hintedTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView15.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView14, booleanViewVISIBLEViewGONEMboundView15AndroidViewViewGONEBooleanItemCodeSentGet);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView15, itemResendVisibleGet);
        }
        // The timer text is refreshed on every timeLeft change, even while mboundView14 is hidden
        // because resendVisible is true.
        if ((dirtyFlags & 0xb0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, javaLangStringFormatMboundView14GetResourcesGetStringRStringAddCardFromServiceCodeSentTimerItemPhoneItemTimeLeftGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView16, booleanViewVISIBLEViewGONEMboundView16AndroidViewViewGONEBooleanItemLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // field handler
        com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler handler = mHandler;
        // field item
        com.lanrivel.cardmanagement.common.models.UnverifiedCards item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;



        // mHandler and mItem were copied into locals before this switch, so a setter that runs
        // meanwhile cannot split one click between two values. A null handler makes the click do
        // nothing, while a null item is passed on unchanged.
        switch(sourceId) {
            // Source id 1 is the button mboundView8.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {




                    handler.onAddCardClicked(item);
                }
                break;
            }
            // Source id 2 is mboundView11, the only click that calls onOkPressed.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {




                    handler.onOkPressed(item);
                }
                break;
            }
            // Source id 3 is the resend text mboundView15. It calls onAddCardClicked just as the
            // button does.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {




                    handler.onAddCardClicked(item);
                }
                break;
            }
        }
    }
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
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}

/*
 * Binds one order participant row: it copies fields of an OrderUser item into the row's images,
 * texts and visibility, and it sends clicks and one long click to an OrderUserHandler. setItem,
 * setHandler and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. Eight listener objects
 * are made once in the constructor and attached on a full rebind; each calls back here with a
 * numeric source id. Handler and item are read when a click arrives, so a handler set after
 * binding still gets clicks.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

/**
 * Implements both callback listener interfaces so each listener object can hand its source id back
 * to this instance: ids 1 and 3 to 8 arrive through _internalCallbackOnClick, and id 2 arrives
 * through _internalCallbackInvoke.
 */
public class ItemOrderUserBindingImpl extends ItemOrderUserBinding implements com.tellevik.orders.generated.callback.OnClickListener.Listener, com.tellevik.orders.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // R.id.comment and R.id.more have ids but no bound expressions. They land in slots 23 and
        // 24 of the bindings array, which the constructor passes to the superclass together with
        // slot 19 (commentBlock).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment, 23);
        sViewsWithIds.put(R.id.more, 24);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    private final com.example.views.CircleImageView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.ImageView mboundView16;
    private final android.widget.ImageView mboundView17;
    private final android.widget.ImageView mboundView18;
    private final android.widget.TextView mboundView20;
    private final android.widget.LinearLayout mboundView21;
    private final android.widget.TextView mboundView22;
    /**
     * One listener per source id: mCallback54 is id 1, mCallback55 (the long click) is id 2, and
     * mCallback56 to mCallback61 are ids 3 to 8 in order.
     */
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback57;
    private final kotlin.jvm.functions.Function0 mCallback55;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback56;

    /**
     * Bit 0x1 marks a new item, 0x2 a new handler and 0x4 a full rebind. The -1L start value is
     * replaced with 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns a 25-slot array (indexes 0 to 24) of
        // its views, including the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemOrderUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[24]
            );
        // Each bound view is taken from its slot and cast to its layout type, so a slot holding
        // another view type would throw ClassCastException here. The tag is cleared once the view
        // has been located.
        this.commentBlock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.example.views.CircleImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding as the root view's tag so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.tellevik.orders.generated.callback.OnClickListener(this, 6);
        // The listeners must exist before invalidateAll below, because the first executeBindings
        // attaches them when it sees the 0x4 bit.
        mCallback57 = new com.tellevik.orders.generated.callback.OnClickListener(this, 4);
        mCallback55 = new com.tellevik.orders.generated.callback.Function0(this, 2);
        mCallback60 = new com.tellevik.orders.generated.callback.OnClickListener(this, 7);
        mCallback58 = new com.tellevik.orders.generated.callback.OnClickListener(this, 5);
        mCallback56 = new com.tellevik.orders.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.tellevik.orders.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.tellevik.orders.generated.callback.OnClickListener(this, 8);
        // Forces the first bind to update every view and attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x4 already selects every block in
            // executeBindings, so pending 0x1 or 0x2 bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next executeBindings clears the field,
            // including a handler-only 0x2 that no block there reacts to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id so the caller can tell this layout has no such
        // variable. A value of the wrong class fails in the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tellevik.orders.global.models.OrderUser) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderUserHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is not observed (onFieldChange always returns false), so changes inside an
     * OrderUser show only after setItem or invalidateAll is called again. Passing null blanks the
     * texts and hides the optional blocks.
     */
    public void setItem(@Nullable com.tellevik.orders.global.models.OrderUser Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings rather than running it at once. Several setter
        // calls before that pass are merged through the ORed bits.
        super.requestRebind();
    }

    /**
     * Bit 0x2 appears in no mask in executeBindings. The new handler still takes effect because
     * every listener reads mHandler each time it fires.
     */
    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderUserHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is registered
        // and nothing can mark the binding dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.models.OrderUser item = mItem;
        com.tellevik.orders.global.handlers.OrderUserHandler handler = mHandler;

        // These defaults stand when item is null: null texts, false flags that hide the optional
        // views, and 0 passed as the image and string resource ids.
        java.lang.String itemName = null;
        boolean itemShowCommentBlock = false;
        int itemPaymentOptionIconId = 0;
        java.lang.String itemDeliveryText = null;
        boolean itemShowPhoneButton = false;
        java.lang.String itemRating = null;
        boolean itemShowTnnBlock = false;
        java.lang.String itemPaymentOptionTitle = null;
        java.lang.String itemComment = null;
        boolean itemShowCancellationBlock = false;
        int itemDeliveryOptionIconId = 0;
        java.lang.String itemCancellationReason = null;
        java.lang.String itemTtn = null;
        boolean itemShowDeliveryBlock = false;
        int itemRoleResId = 0;
        java.lang.String itemPhotoUrl = null;
        boolean itemShowChatButton = false;
        boolean itemRatingVisible = false;

        // Mask 0x5 means item or full rebind. Example: after setItem alone dirty is 0x1, so 0x1 &
        // 0x5 rebinds the fields, while 0x1 & 0x4 is 0 and the listeners stay as they are. After
        // setHandler alone dirty is 0x2, which matches neither block, so no view changes.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.deliveryOptionIconId
                    itemDeliveryOptionIconId = item.getDeliveryOptionIconId();
                    // read item.showCancellationBlock
                    itemShowCancellationBlock = item.getShowCancellationBlock();
                    // read item.showTnnBlock
                    itemShowTnnBlock = item.getShowTnnBlock();
                    // read item.ttn
                    itemTtn = item.getTtn();
                    // read item.paymentOptionIconId
                    itemPaymentOptionIconId = item.getPaymentOptionIconId();
                    // read item.ratingVisible
                    itemRatingVisible = item.getRatingVisible();
                    // read item.photoUrl
                    itemPhotoUrl = item.getPhotoUrl();
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.showPhoneButton
                    itemShowPhoneButton = item.getShowPhoneButton();
                    // read item.roleResId
                    itemRoleResId = item.getRoleResId();
                    // read item.showDeliveryBlock
                    itemShowDeliveryBlock = item.getShowDeliveryBlock();
                    // read item.name
                    itemName = item.getName();
                    // read item.cancellationReason
                    itemCancellationReason = item.getCancellationReason();
                    // read item.showChatButton
                    itemShowChatButton = item.getShowChatButton();
                    // read item.showCommentBlock
                    itemShowCommentBlock = item.getShowCommentBlock();
                    // read item.paymentOptionTitle
                    itemPaymentOptionTitle = item.getPaymentOptionTitle();
                    // read item.deliveryText
                    itemDeliveryText = item.getDeliveryText();
                    // read item.rating
                    itemRating = item.getRating();
                }
            // showCommentBlock hides or shows commentBlock; its click listener is attached in the
            // full-rebind block below.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.commentBlock, itemShowCommentBlock);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.mboundView1, itemPaymentOptionIconId);

            // Loads photoUrl into the round avatar and passes the gray user outline drawable
            // alongside it. The remaining arguments are fixed null or false.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView10, 
                    itemPhotoUrl, (Float) (null), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView10.getContext(), R.drawable.ic_user_outline_gray_24dp), (Boolean) (null), (String) (null), (Integer) (null), (boolean) false);

            // roleResId is a string resource id, so this helper takes an int rather than text.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeText(this.mboundView12, itemRoleResId);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemName);

            // The three rating views 14, 15 and 16 share the single ratingVisible flag; only
            // mboundView15 also receives the rating text.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView14, itemRatingVisible);

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView15, itemRatingVisible);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemRating);

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView16, itemRatingVisible);

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView17, itemShowPhoneButton);

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView18, itemShowChatButton);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPaymentOptionTitle);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, itemComment);

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView21, itemShowCancellationBlock);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, itemCancellationReason);

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, itemShowDeliveryBlock);

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.mboundView5, itemDeliveryOptionIconId);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDeliveryText);

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView7, itemShowTnnBlock);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemTtn);
        }
        // Listeners never change, so they are attached only on a full rebind; the handler behind
        // them is looked up at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commentBlock.setOnClickListener(mCallback61);
            this.mboundView10.setOnClickListener(mCallback57);
            this.mboundView11.setOnClickListener(mCallback58);
            this.mboundView17.setOnClickListener(mCallback59);
            this.mboundView18.setOnClickListener(mCallback60);
            this.mboundView3.setOnClickListener(mCallback54);
            // The ttn text takes its long click as a Function0 (source id 2) through the helper,
            // not as a View listener.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.onLongClick(this.mboundView8, mCallback55);
            this.mboundView9.setOnClickListener(mCallback56);
        }
    }

    /**
     * Routes a click by source id. Each case reads mHandler when the click happens and drops the
     * click if it is null. Ids 4 (the avatar) and 5 (mboundView11) both call onUserClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.tellevik.orders.global.handlers.OrderUserHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onPaymentInfoClicked();
                }
                break;
            }
            case 3: {
                com.tellevik.orders.global.handlers.OrderUserHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTtnClicked();
                }
                break;
            }
            case 4: {
                com.tellevik.orders.global.handlers.OrderUserHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onUserClicked();
                }
                break;
            }
            case 5: {
                com.tellevik.orders.global.handlers.OrderUserHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onUserClicked();
                }
                break;
            }
            case 6: {
                com.tellevik.orders.global.handlers.OrderUserHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onPhoneClicked();
                }
                break;
            }
            case 7: {
                com.tellevik.orders.global.handlers.OrderUserHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onChatClicked();
                }
                break;
            }
            // The comment click needs both handler and item. It sends the item's comment as read
            // at click time, so it follows the current item even before the views are rebound.
            case 8: {
                com.tellevik.orders.global.handlers.OrderUserHandler handler = mHandler;
                com.tellevik.orders.global.models.OrderUser item = mItem;
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler != null) && (item != null);
                if (handlerJavaLangObjectNull) {
                    handler.onCommentClicked(item.getComment());
                }
                break;
            }
        }
    }

    /**
     * Only one Function0 exists (source id 2, the long click on the ttn text), so sourceId is not
     * checked. Only the handler is tested for null, and the current mItem is passed to
     * onTtnLongClicked as is.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        com.tellevik.orders.global.handlers.OrderUserHandler handler = mHandler;
        com.tellevik.orders.global.models.OrderUser item = mItem;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onTtnLongClicked(item);
        }
        return null;
    }
}

/*
 * Binds an OrderDeliveryInfo item and an OrderDeliveryInfoHandler to a row of twelve views: an
 * image, a user block with default and error states, a delivery block with a warehouse name, and a
 * card block. Setters and observable-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the item properties
 * whose bits are set, re-registers listeners on the observables it read, and pushes the values to
 * the views. Clicks on three container views go through numbered callbacks to
 * _internalCallbackOnClick, which reads the handler current at click time.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

/**
 * Implements the click Listener so the three callback objects built in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ItemOrderDeliveryInfoBindingImpl extends ItemOrderDeliveryInfoBinding implements com.tellevik.orders.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings collects the views only
        // through their binding tags, filling the twelve slots read in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.example.views.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemOrderDeliveryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array, which the private constructor then reads at
        // indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderDeliveryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields, ids 0 to 5, which match the cases in onFieldChange and the
        // first argument of each updateRegistration call.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, so the tag used to locate it
        // during mapping does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.example.views.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.tellevik.orders.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.tellevik.orders.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sees every view field and callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is set. Every mask tested in executeBindings contains 0x100, so the
                // next pass runs every branch, and the click listeners are attached only under
                // this bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set between a setter or field change and the
            // executeBindings that clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than item or handler. A value of the wrong type fails at
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tellevik.orders.confirmation.models.OrderDeliveryInfo) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tellevik.orders.confirmation.models.OrderDeliveryInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x40 appears in every item-related mask (0x141, 0x142, 0x140, 0x144, 0x148,
            // 0x150, 0x162, 0x160), so replacing the item refreshes every view it feeds.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x80; 0x17f covers bits 0 to 6 and 8. A new handler
            // therefore changes no view, which is not needed since the click callbacks read
            // mHandler only when a click happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id passed to updateRegistration for that observable. An unknown
        // id returns false, and no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeItemUserError((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 1 :
                return onChangeItemUserErrorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemCardInfo((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 3 :
                return onChangeItemIsDeliveryDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemIsCardsDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemIsUserDefault((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemUserError(com.lanrivel.core_components.extensions.helpers.ObservableString ItemUserError, int fieldId) {
        // Each of the six change methods reacts only to a BR._all notification, setting its own
        // bit and returning true so the base class schedules a rebind. Any other fieldId returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserErrorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemUserErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCardInfo(com.lanrivel.core_components.extensions.helpers.ObservableString ItemCardInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsDeliveryDefault(androidx.databinding.ObservableBoolean ItemIsDeliveryDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsCardsDefault(androidx.databinding.ObservableBoolean ItemIsCardsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsUserDefault(androidx.databinding.ObservableBoolean ItemIsUserDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field cleared under the lock, so a change that arrives
            // while views are being updated sets fresh bits and causes another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item and the handler are read once into locals, so the whole pass works from one
        // consistent pair even if a setter runs concurrently.
        com.tellevik.orders.confirmation.models.OrderDeliveryInfo item = mItem;
        com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler handler = mHandler;
        java.lang.Boolean itemUserErrorVisibleGet = null;
        java.lang.String itemUserErrorGet = null;
        boolean itemUserDefaultGetInverse = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemCardInfoGet = null;
        java.lang.String itemDeliveryBlockWarehouseName = null;
        boolean itemDeliveryDefaultGetInverse = false;
        boolean itemDeliveryBlockVisible = false;
        java.lang.String itemImageUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemUserErrorVisibleGet = false;
        boolean itemUserDefaultGet = false;
        java.lang.String itemUserFullInfo = null;
        boolean itemDeliveryDefaultGet = false;
        boolean itemCardsDefaultGet = false;
        boolean itemUserErrorVisibleGetInverse = false;
        boolean itemUserDefaultGetInverseItemUserErrorVisibleGet = false;
        com.tellevik.orders.confirmation.models.OrderDeliveryBlock itemDeliveryBlock = null;
        boolean itemCardsDefaultGetInverse = false;
        com.tellevik.userform.models.UserBlock itemUserBlock = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemUserError = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemCardInfo = null;
        androidx.databinding.ObservableBoolean itemIsDeliveryDefault = null;
        androidx.databinding.ObservableBoolean itemIsCardsDefault = null;
        androidx.databinding.ObservableBoolean itemIsUserDefault = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemUserErrorVisible = null;

        // Mask 0x17f is bits 0 to 6 plus bit 8. When only the handler changed (0x80), every item
        // read is skipped.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Mask 0x141 is the userError field, the item and invalidateAll. A new error string
            // from the observable (0x1) therefore re-reads it without touching the other blocks.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (item != null) {
                        // read item.userError
                        itemUserError = item.getUserError();
                    }
                    // The listener for id 0 is pointed at the observable just read, or dropped
                    // when it is null. A replaced item then stops reporting through its old
                    // userError.
                    updateRegistration(0, itemUserError);


                    if (itemUserError != null) {
                        // read item.userError.get()
                        itemUserErrorGet = itemUserError.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (item != null) {
                        // read item.userErrorVisible
                        itemUserErrorVisible = item.getUserErrorVisible();
                    }
                    updateRegistration(1, itemUserErrorVisible);


                    // A null observable leaves itemUserErrorVisibleGet null, which safeUnbox below
                    // turns into false.
                    if (itemUserErrorVisible != null) {
                        // read item.userErrorVisible.get()
                        itemUserErrorVisibleGet = itemUserErrorVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.userErrorVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemUserErrorVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemUserErrorVisibleGet);
            }
            // Mask 0x140 has no observable bit. The image, user info, delivery visibility and
            // warehouse are plain properties, refreshed only when the item is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                        // read item.userBlock
                        itemUserBlock = item.getUserBlock();
                        // read item.deliveryBlockVisible
                        itemDeliveryBlockVisible = item.getDeliveryBlockVisible();
                        // read item.deliveryBlock
                        itemDeliveryBlock = item.getDeliveryBlock();
                    }


                    // A null user block leaves the info text null, so mboundView5 gets null text.
                    if (itemUserBlock != null) {
                        // read item.userBlock.fullInfo
                        itemUserFullInfo = itemUserBlock.getFullInfo();
                    }
                    // read item.deliveryBlock.warehouse
                    com.example.izipay.models.Warehouse itemDeliveryBlockWarehouse = null;
                    // Each null step in item.deliveryBlock.warehouse leaves the name null, and
                    // mboundView8 then gets null text.
                    if (itemDeliveryBlock != null) {
                        itemDeliveryBlockWarehouse = itemDeliveryBlock.getWarehouse();
                    }


                    if (itemDeliveryBlockWarehouse != null) {
                        // read item.deliveryBlock.warehouse.name
                        itemDeliveryBlockWarehouseName = itemDeliveryBlockWarehouse.getName();
                    }
            }
            // Mask 0x144 covers cardInfo. Its value is written only as text on mboundView11, even
            // though the variable name mentions unboxing.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (item != null) {
                        // read item.cardInfo
                        itemCardInfo = item.getCardInfo();
                    }
                    updateRegistration(2, itemCardInfo);


                    if (itemCardInfo != null) {
                        // read item.cardInfo.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemCardInfoGet = itemCardInfo.get();
                    }
            }
            // With a null item or observable, itemDeliveryDefaultGet stays false. Its inverse is
            // then true, so the default marker mboundView7 hides and the warehouse view
            // mboundView8 shows.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (item != null) {
                        // read item.isDeliveryDefault
                        itemIsDeliveryDefault = item.isDeliveryDefault();
                    }
                    updateRegistration(3, itemIsDeliveryDefault);


                    if (itemIsDeliveryDefault != null) {
                        // read item.isDeliveryDefault.get()
                        itemDeliveryDefaultGet = itemIsDeliveryDefault.get();
                    }
                // read !item.isDeliveryDefault.get()
                itemDeliveryDefaultGetInverse = !itemDeliveryDefaultGet;
            }
            // The same defaults apply to cards: with a null observable, mboundView10 hides and
            // mboundView11 shows.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (item != null) {
                        // read item.isCardsDefault
                        itemIsCardsDefault = item.isCardsDefault();
                    }
                    updateRegistration(4, itemIsCardsDefault);


                    if (itemIsCardsDefault != null) {
                        // read item.isCardsDefault.get()
                        itemCardsDefaultGet = itemIsCardsDefault.get();
                    }
                // read !item.isCardsDefault.get()
                itemCardsDefaultGetInverse = !itemCardsDefaultGet;
            }
            // Mask 0x162 includes the userErrorVisible bit 0x2 as well as isUserDefault 0x20,
            // because mboundView5's visibility depends on both.
            if ((dirtyFlags & 0x162L) != 0) {

                    if (item != null) {
                        // read item.isUserDefault
                        itemIsUserDefault = item.isUserDefault();
                    }
                    updateRegistration(5, itemIsUserDefault);


                    if (itemIsUserDefault != null) {
                        // read item.isUserDefault.get()
                        itemUserDefaultGet = itemIsUserDefault.get();
                    }
                // read !item.isUserDefault.get()
                itemUserDefaultGetInverse = !itemUserDefaultGet;
                // the error visibility is only needed when the user block is not the default one
                if ((dirtyFlags & 0x162L) != 0) {
                    // The flag picked here controls whether userErrorVisible is read again below.
                    // For example, if isUserDefault.get() is false, the inverse is true, so 0x400
                    // is set and the error visibility is fetched.
                    if (itemUserDefaultGetInverse) {
                        dirtyFlags |= 0x400L;
                    } else {
                        // Bit 0x200 triggers no branch of its own. In this case the combined
                        // visibility becomes false without reading the error flag.
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x400L) != 0) {

                // This re-read is needed because a pass set off only by isUserDefault (0x20) does
                // not match 0x142, so userErrorVisible would not have been read above.
                if (item != null) {
                    // read item.userErrorVisible
                    itemUserErrorVisible = item.getUserErrorVisible();
                }
                updateRegistration(1, itemUserErrorVisible);


                if (itemUserErrorVisible != null) {
                    // read item.userErrorVisible.get()
                    itemUserErrorVisibleGet = itemUserErrorVisible.get();
                }


                // A null Boolean unboxes to false, so a missing error-visibility value counts as
                // not visible and its inverse as true.
                androidxDatabindingViewDataBindingSafeUnboxItemUserErrorVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemUserErrorVisibleGet);
                // read !item.userErrorVisible.get()
                itemUserErrorVisibleGetInverse = !androidxDatabindingViewDataBindingSafeUnboxItemUserErrorVisibleGet;
        }
        if ((dirtyFlags & 0x162L) != 0) {

                // Visible only when the user block is not the default one and no error shows. For
                // example, with isUserDefault false and userErrorVisible false, the result is
                // true. With isUserDefault true, the result is false whatever the error state.
                itemUserDefaultGetInverseItemUserErrorVisibleGet = ((itemUserDefaultGetInverse) ? (itemUserErrorVisibleGetInverse) : (false));
        }
        // Exactly one of the two card views is visible: mboundView10 when cards are the default,
        // and mboundView11 otherwise.
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 1

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView10, itemCardsDefaultGet);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView11, itemCardsDefaultGetInverse);
        }
        // Listeners are attached only on the pass following invalidateAll, since no other path
        // sets 0x100. They stay in place afterwards because they read mHandler lazily.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
            this.mboundView9.setOnClickListener(mCallback24);
        }
        // The card text is updated separately from its visibility, under its own observable bit
        // 0x4.
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxItemCardInfoGet);
        }
        // The gray logo drawable is resolved from mboundView2's context on each pass through this
        // branch and handed to setImageUrl along with itemImageUrl.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView2, itemImageUrl, null, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_logo_gray), null, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemUserFullInfo);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView6, itemDeliveryBlockVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemDeliveryBlockWarehouseName);
        }
        // Mask 0x160 omits 0x2, because the default-user marker depends only on isUserDefault and
        // not on the error flag.
        if ((dirtyFlags & 0x160L) != 0) {
            // api target 1

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemUserDefaultGet);
        }
        // mboundView4 gets its visibility from userErrorVisible here and its text from userError
        // below, each under its own observable bit.
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 1

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemUserErrorVisibleGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemUserErrorGet);
        }
        // mboundView5 gets its text under 0x140 and its visibility here, so changes to the
        // user-default or error flags only toggle visibility.
        if ((dirtyFlags & 0x162L) != 0) {
            // api target 1

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, itemUserDefaultGetInverseItemUserErrorVisibleGet);
        }
        // Mirrors the card pair: the default marker mboundView7 and the warehouse view mboundView8
        // are shown one at a time.
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 1

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView7, itemDeliveryDefaultGet);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView8, itemDeliveryDefaultGetInverse);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to the callbacks in the constructor. If no handler is
        // set, the click is ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler handler = mHandler;
                if (handler != null) {
                    handler.onContactsClicked();
                }
                break;
            }
            case 2: {
                com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler handler = mHandler;
                if (handler != null) {
                    handler.onDeliveryBlockClicked();
                }
                break;
            }
            case 3: {
                com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler handler = mHandler;
                if (handler != null) {
                    handler.onCardsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.userError
        flag 1 (0x2L): item.userErrorVisible
        flag 2 (0x4L): item.cardInfo
        flag 3 (0x8L): item.isDeliveryDefault
        flag 4 (0x10L): item.isCardsDefault
        flag 5 (0x20L): item.isUserDefault
        flag 6 (0x40L): item
        flag 7 (0x80L): handler
        flag 8 (0x100L): null
        flag 9 (0x200L): !item.isUserDefault.get() is false
        flag 10 (0x400L): !item.isUserDefault.get() is true
    flag mapping end*/
}

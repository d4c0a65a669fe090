/*
 * Binds a delivery option row. The item supplies an icon id and an ObservableField holding a
 * DeliverySetting, whose title, price and selected flag fill the name text, the price text and the
 * switch. The observable field is registered as local field 0, so when its value changes,
 * onFieldChange sets bit 0x1 and the row refreshes without a new setItem. Switch clicks pass
 * through one listener with source id 1 to the handler's onSettingClicked with the current item.
 * The dirty bits are shared state and are touched only under the object's lock.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeliveryOptionSettingBindingImpl extends ItemDeliveryOptionSettingBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public ItemDeliveryOptionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root layout, 1 is the icon, 2 is the name text, 3 is
        // the price text and 4 is the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryOptionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the item's observable setting.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.example.views.IziSwitchFunc) bindings[4]
            );
        this.deliveryName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it passes every mask in executeBindings (0xd, 0xc
                // and 0x8), so all the views and the listener are set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // Variable id 4 is the handler and 5 is the item; any other id returns false.
            setHandler((com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.DeliverySettingHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.profile.preferences.deliveryoptions.models.DeliverySettingUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.DeliverySettingHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks; the click path reads mHandler at click
            // time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.pages.profile.preferences.deliveryoptions.models.DeliverySettingUIModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 passes masks 0xd and 0xc, so the texts, the switch and the icon refresh, and
            // the field is registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observable setting, is registered; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableSetting((androidx.databinding.ObservableField<com.lanrivel.izi.authuserapi.models.DeliverySetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableSetting(androidx.databinding.ObservableField<com.lanrivel.izi.authuserapi.models.DeliverySetting> Item_observableSetting, int fieldId) {
        // fieldId 0 is what ObservableField reports for a changed value; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The bits are taken and cleared together, so a field change raised during this pass
            // sets 0x1 again for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemObservableSettingTitle = null;
        com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.DeliverySettingHandler handler = mHandler;
        int itemIconId = 0;
        androidx.databinding.ObservableField<com.lanrivel.izi.authuserapi.models.DeliverySetting> itemObservableSetting = null;
        boolean itemObservableSettingSelected = false;
        com.lanrivel.izi.pages.profile.preferences.deliveryoptions.models.DeliverySettingUIModel item = mItem;

        java.lang.String itemObservableSettingPrice = null;
        com.lanrivel.izi.authuserapi.models.DeliverySetting itemObservableSettingGet = null;
        // Example: the field's value changes, so dirty is 0x1; 0x1 & 0xd is nonzero, so the name,
        // price and switch refresh, but 0x1 & 0xc is zero, so the icon is not read again.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.iconId
                    itemIconId = item.getIconId();
                }
            }


                // The field is read again on each such pass, so the registration below follows
                // whatever field the current item holds.
                if (item != null) {
                    // read item.observableSetting
                    itemObservableSetting = item.getObservableSetting();
                }
                // Points registration slot 0 at this field, or drops it when the field is null, so
                // a replaced field no longer triggers rebinds.
                updateRegistration(0, itemObservableSetting);


                if (itemObservableSetting != null) {
                    // read item.observableSetting.get()
                    itemObservableSettingGet = itemObservableSetting.get();
                }


                // A null at any step (item, field or value) leaves title and price null and
                // selected false, so both texts are cleared and the switch is unchecked.
                if (itemObservableSettingGet != null) {
                    // read item.observableSetting.get().title
                    itemObservableSettingTitle = itemObservableSettingGet.getTitle();
                    // read item.observableSetting.get().selected
                    itemObservableSettingSelected = itemObservableSettingGet.isSelected();
                    // read item.observableSetting.get().price
                    itemObservableSettingPrice = itemObservableSettingGet.getPrice();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryName, itemObservableSettingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemObservableSettingPrice);
            // Set directly on the custom switch instead of through a binding adapter.
            this.switchButton.setChecked(itemObservableSettingSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for the item or full-refresh bit; a null item sends icon id 0.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.mboundView1, itemIconId);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh; the callback reads the handler and item fresh on
            // each click.
            this.switchButton.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.DeliverySettingHandler handler = mHandler;
        // item
        com.lanrivel.izi.pages.profile.preferences.deliveryoptions.models.DeliverySettingUIModel item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // Without a handler the click is dropped; the item may be null and is passed on as it is.
        if (handlerJavaLangObjectNull) {




            handler.onSettingClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableSetting
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}

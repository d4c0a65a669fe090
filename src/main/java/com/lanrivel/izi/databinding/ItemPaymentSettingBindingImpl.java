/*
 * Binds one payment option row. It shows the option's icon, title and selected state from a
 * PaymentOptionSetting and sends switch clicks, with that item, to a PaymentSettingHandler. The
 * item's nested observableSetting field is observed, so putting a new PaymentSetting into it
 * refreshes the title and the switch without a new item. The setters and that field set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and updates only the
 * views whose mask they hit.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.izi.authuserapi.models.PaymentSetting;
import com.lanrivel.izi.generated.callback.OnClickListener;
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.PaymentSettingHandler;
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.PaymentOptionSetting;
import com.example.chat.R;
import com.example.views.IziSwitchFunc;

public class ItemPaymentSettingBindingImpl extends ItemPaymentSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only desc carries no expression, so it is mapped to slot 4 by its id; slots 0 to 3 are
        // the views that take values or the listener.
        sViewsWithIds.put(R.id.desc, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback93;

    public ItemPaymentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, cover every view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observableSetting ObservableField.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (IziSwitchFunc) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks of executeBindings, so this one pass also attaches
                // the switch listener, which no other bit does.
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
            setHandler((PaymentSettingHandler) variable);
        }
        else if (5 == variableId) {
            setItem((PaymentOptionSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable PaymentSettingHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 appears in no mask, so a new handler redraws nothing; a click reads mHandler
            // when it happens instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PaymentOptionSetting Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so a new item refreshes the icon, the title and the
            // switch state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableSetting((ObservableField<PaymentSetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableSetting(ObservableField<PaymentSetting> ItemObservableSetting, int fieldId) {
        // Only the whole-object notification (field id 0) sent by ObservableField.set marks the
        // row dirty.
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
            mDirtyFlags = 0;
        }
        PaymentSettingHandler handler = mHandler;
        PaymentOptionSetting item = mItem;
        int itemIconId = 0;
        String observableSettingTitle = null;
        PaymentSetting observableSetting = null;
        boolean observableSettingSelected = false;
        ObservableField<PaymentSetting> itemObservableSetting = null;

        // Mask 0xd means the observed field, the item or a full rebind. Example: a set on
        // observableSetting gives 0x1; 0x1 & 0xd = 0x1, so the title and switch update, while 0x1
        // & 0xc = 0 leaves the icon alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.observableSetting
                    itemObservableSetting = item.getObservableSetting();
                }
                // Passing the current field, or null when there is none, moves the listener off
                // any previous item's field, so that field can no longer mark this binding dirty.
                updateRegistration(0, itemObservableSetting);


                if (itemObservableSetting != null) {
                    // read item.observableSetting.get()
                    observableSetting = itemObservableSetting.get();
                }


                // A missing setting leaves the title null and the switch unchecked.
                if (observableSetting != null) {
                    // read item.observableSetting.get().title
                    observableSettingTitle = observableSetting.getTitle();
                    // read item.observableSetting.get().selected
                    observableSettingSelected = observableSetting.isSelected();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item the icon id stays 0, and setSafeImage receives that 0.
                if (item != null) {
                    // read item.iconId
                    itemIconId = item.getIconId();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdaptersKt.setSafeImage(this.mboundView1, itemIconId);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, observableSettingTitle);
            // The switch state is written from selected on each matching rebind, so any state it
            // holds that differs from the model is replaced at that point.
            this.switchButton.setChecked(observableSettingSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.switchButton.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        PaymentSettingHandler handler = mHandler;
        // item
        PaymentOptionSetting item = mItem;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // Clicks are ignored while no handler is set; the item passed may be null.
            handler.onPaymentSettingClicked(item);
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

/*
 * Binds one option row: a clickable LinearLayout that holds a RadioButton (the `russian` field
 * from the base class) and a bonus TextView, filled from an Option item and an OptionHandler. Each
 * setter stores its variable, sets a bit in mDirtyFlags (0x1 handler, 0x2 item, 0x4 full
 * invalidate) and asks for a rebind. executeBindings later copies and clears those bits and pushes
 * the item's values into the views. Clicks on the row and on the radio button go through two
 * callback objects, with source ids 1 and 2, and reach the handler that is current when the click
 * happens.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.feature_top_vip_impl.BR;
import com.lanrivel.feature_top_vip_impl.R;

public class ItemTopVipOptionBindingImpl extends ItemTopVipOptionBinding implements com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings looks for no included layouts and no extra id-mapped views,
     * only the three tagged views.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemTopVipOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views by binding index: 0 is the root LinearLayout, 1 the
        // RadioButton and 2 the bonus TextView, and the private constructor unpacks them in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopVipOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so each one is cleared once its view
        // has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.russian.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit so the first executeBindings attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone makes both checks in
                // executeBindings pass: 0x4 & 0x6 and 0x4 & 0x4 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare, so callers can tell that nothing was
        // applied; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.feature_top_vip_impl.optionselect.presentation.OptionHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lanrivel.feature_top_vip_impl.select.models.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.feature_top_vip_impl.optionselect.presentation.OptionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 alone changes no view in executeBindings, because clicks read mHandler only
            // when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.feature_top_vip_impl.select.models.Option Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 satisfies the 0x6 checks, so the next pass refreshes the text, visibility
            // and checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing under the lock means a setter called during this pass sets new
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBonusDaysMboundView2AndroidStringBonusDaysItemBonusDays = null;
        int itemBonusDays = 0;
        boolean itemBonusVisible = false;
        com.lanrivel.feature_top_vip_impl.optionselect.presentation.OptionHandler Handler = mHandler;
        int itemDaysString = 0;
        int itemBaseDays = 0;
        boolean itemSelected = false;
        com.lanrivel.feature_top_vip_impl.select.models.Option Item = mItem;

        // Runs on an item change (0x2) or a full invalidate (0x4). For example, an item with
        // bonusDays 7 gives getString(R.string.bonus_days, 7).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the defaults remain: 0 for the day values and false for visible
                // and selected. The bonus string is still formatted, using 0.
                if (Item != null) {
                    // read item.bonusDays
                    itemBonusDays = Item.getBonusDays();
                    // read item.bonusVisible
                    itemBonusVisible = Item.getBonusVisible();
                    // read item.daysString
                    itemDaysString = Item.getDaysString();
                    // read item.baseDays
                    itemBaseDays = Item.getBaseDays();
                    // read item.selected
                    itemSelected = Item.getSelected();
                }


                // read @string/bonus_days
                itemBonusDaysMboundView2AndroidStringBonusDaysItemBonusDays = mboundView2.getResources().getString(R.string.bonus_days, itemBonusDays);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidate and not
        // on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.russian.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemBonusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBonusDaysMboundView2AndroidStringBonusDaysItemBonusDays);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.russian, itemSelected);
            // Passes the int from getDaysString, together with baseDays, to the shared adapter
            // that sets the radio button's text.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.textWithParameter(this.russian, itemDaysString, itemBaseDays);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null

        boolean handlerJavaLangObjectNull = false;
        // item
        com.lanrivel.feature_top_vip_impl.select.models.Option item = mItem;
        // handler
        com.lanrivel.feature_top_vip_impl.optionselect.presentation.OptionHandler handler = mHandler;



        // Both ids make the same call with the item and handler read at click time, so a click
        // before a handler is set does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.onOptionClicked(item);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.onOptionClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

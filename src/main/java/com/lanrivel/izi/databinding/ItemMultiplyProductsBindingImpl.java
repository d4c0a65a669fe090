/*
 * Binds a product block to a row made of a frame, a title and a switch. The switch's checked state
 * is bound both ways to the item's multiply field, the frame's visibility follows the item's
 * visible field, and title clicks are passed to the handler. Setters and field-change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes those bits and refreshes
 * only the views whose inputs changed. The bits are 0x1 for the multiply field, 0x2 for the
 * visible field, 0x4 for the handler, 0x8 for the item and 0x10 for a full invalidation.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.core_ui_ext.ViewExtKt;

public class ItemMultiplyProductsBindingImpl extends ItemMultiplyProductsBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so there are no included layouts and no id map; all three views are found by
     * their binding tags alone.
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
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final com.example.views.IziSwitch multiplySwitch;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Runs when the user toggles the switch and copies the checked state into the item's multiply
     * field. If the item or that field is null, the toggle is not stored anywhere. The set
     * notifies this binding through slot 0, which sets 0x1 and leads to setChecked with the value
     * the switch already shows.
     */
    private androidx.databinding.InverseBindingListener multiplyCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getObservableMultiply()
            //         is item.getObservableMultiply().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = multiplySwitch.isChecked();
            // localize variables for thread safety
            // item.getObservableMultiply()
            androidx.databinding.ObservableField<java.lang.Boolean> itemObservableMultiply = null;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.getObservableMultiply() != null
            boolean itemObservableMultiplyJavaLangObjectNull = false;
            // item
            com.lanrivel.izi.pages.addproduct.models.blocks.MultiplyProductsBlock item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemObservableMultiply = item.getObservableMultiply();

                itemObservableMultiplyJavaLangObjectNull = (itemObservableMultiply) != (null);
                if (itemObservableMultiplyJavaLangObjectNull) {




                    itemObservableMultiply.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ItemMultiplyProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array in tag order: index 0 is the
        // frame, 1 the title and 2 the switch. The private constructor casts by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiplyProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the multiply field and slot 1 for
        // the visible field, matching the two updateRegistration calls.
        super(bindingComponent, root, 2
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.multiplySwitch = (com.example.views.IziSwitch) bindings[2];
        this.multiplySwitch.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x10, so the first pass binds every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone already selects every branch in
                // executeBindings: each mask there contains 0x10.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.addproduct.presentation.handlers.MultiplyProductsHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.MultiplyProductsBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.handlers.MultiplyProductsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. The handler is read at click time, so a new
            // handler takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.MultiplyProductsBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new item refreshes the switch and the frame
            // visibility and moves both field observers to the new item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableMultiply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableMultiply(androidx.databinding.ObservableField<java.lang.Boolean> ItemObservableMultiply, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the
        // switch dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A change that arrives during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.pages.addproduct.presentation.handlers.MultiplyProductsHandler handler = mHandler;
        // item.visible.get()
        boolean ItemVisibleGet = false;
        // item.visible
        androidx.databinding.ObservableField<java.lang.Boolean> itemVisible = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getObservableMultiply().get()
        boolean itemObservableMultiplyGet = false;
        // item.getObservableMultiply()
        androidx.databinding.ObservableField<java.lang.Boolean> itemObservableMultiply = null;
        // item
        com.lanrivel.izi.pages.addproduct.models.blocks.MultiplyProductsBlock item = mItem;

        // 0x1b is 0x1|0x2|0x8|0x10, meaning any change touching item values. For example, setItem
        // on an already bound row leaves 0x8, which passes both 0x19 and 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read item != null
                    itemJavaLangObjectNull = (item) != (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemJavaLangObjectNull) {
                            // read item.getObservableMultiply()
                        itemObservableMultiply = item.getObservableMultiply();
                    }
                }
                // This re-points slot 0 at the current field. When the item is null it passes
                // null, which drops the old item's observer so that item no longer dirties this
                // row.
                updateRegistration(0, itemObservableMultiply);


                    // read item.getObservableMultiply().get()
                    itemObservableMultiplyGet = androidx.databinding.ViewDataBinding.safeUnbox(itemObservableMultiply != null ? itemObservableMultiply.get() : null);
            }
            // 0x1a is the visible field, the item or a full invalidation. If only the visible
            // field changed (0x2), this branch runs and the 0x19 switch branch is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read item.visible
                    if (item != null) {
                        itemVisible = item.getVisible();
                    }

                updateRegistration(1, itemVisible);


                    // read item.visible.get()
                    ItemVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisible != null ? itemVisible.get() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewExtKt.animateVisible(this.frameLayout, ItemVisibleGet);
        }
        // This runs only on a full invalidation, so the listeners are not attached again each time
        // a new item is set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleView.setOnClickListener(clickCallback);
            // The plain checked listener is null; the inverse listener gets every checked change
            // and writes it back to the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.multiplySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, multiplyCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.multiplySwitch, itemObservableMultiplyGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.pages.addproduct.presentation.handlers.MultiplyProductsHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, a title click does nothing.
        if (handlerJavaLangObjectNull) {


            handler.onMultiplyProductClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

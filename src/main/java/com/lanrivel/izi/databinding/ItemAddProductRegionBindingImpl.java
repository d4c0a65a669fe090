/*
 * Shows a region choice row. The SelectRegionBlock's observable region name becomes the text of
 * mboundView2, and its observableRegionIsNull flag chooses between a hint text color and a dark
 * text color. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes a snapshot of those bits, clears them and updates the views whose masks
 * match. A click on mboundView1 calls selectRegion on whatever handler is set at that moment.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;
import com.lanrivel.izi.generated.callback.OnClickListener;

public class ItemAddProductRegionBindingImpl extends ItemAddProductRegionBinding implements OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback101;

    public ItemAddProductRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views at indices 0 to 2, all found by binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddProductRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the region name and 1 for the region-is-null flag, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x1b, 0x19, 0x1a), so the next pass runs all branches and
                // also attaches the click listener.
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
        // Id 4 is the handler and id 5 is the item; any other id returns false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.addproduct.presentation.handlers.RegionSelectHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.SelectRegionBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.handlers.RegionSelectHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, because the handler is read only when a
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.SelectRegionBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 appears in both 0x19 and 0x1a, so a new item reloads the region name and the
            // null flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableRegionName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeItemObservableRegionIsNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableRegionName(androidx.databinding.ObservableField<java.lang.CharSequence> Item_observableRegionName, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the slot dirty; the next
        // method applies the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableRegionIsNull(androidx.databinding.ObservableBoolean Item_observableRegionIsNull, int fieldId) {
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
        // Copying and clearing under the lock lets a change that arrives during the pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorBase = 0;
        boolean itemObservableRegionIsNullGet = false;
        java.lang.CharSequence itemObservableRegionNameGet = null;
        androidx.databinding.ObservableBoolean itemObservableRegionIsNull = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemObservableRegionName = null;
        com.lanrivel.izi.pages.addproduct.presentation.handlers.RegionSelectHandler handler = mHandler;
        com.lanrivel.izi.pages.addproduct.models.blocks.SelectRegionBlock item = mItem;

        // 0x1b = 0x10 | 0x8 | 0x2 | 0x1, meaning a full rebind, a new item, or a change to either
        // observable; the handler bit 0x4 is left out.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.observableRegionName
                    itemObservableRegionName = item.getObservableRegionName();
                }
                // The registration runs even with a null observable, which releases the listener
                // on any previous one in slot 0.
                updateRegistration(0, itemObservableRegionName);


                if (itemObservableRegionName != null) {
                    // read item.observableRegionName.get()
                    itemObservableRegionNameGet = itemObservableRegionName.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.observableRegionIsNull
                    itemObservableRegionIsNull = item.getObservableRegionIsNull();
                }
                updateRegistration(1, itemObservableRegionIsNull);


                if (itemObservableRegionIsNull != null) {
                    // read item.observableRegionIsNull.get()
                    itemObservableRegionIsNullGet = itemObservableRegionIsNull.get();
                }
                // Records the chosen color branch in the local flags: 0x40 for the hint color and
                // 0x20 for the dark color. For example, a null item leaves the flag false, so the
                // text gets textColorDark.
                if(itemObservableRegionIsNullGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read item.observableRegionIsNull.get() ? @color/textHint : @color/textColorDark
                colorBase = itemObservableRegionIsNullGet ? getColorFromResource(mboundView2, R.color.textHint) : getColorFromResource(mboundView2, R.color.textColorDark);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener is attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemObservableRegionNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The color is applied only when 0x1a overlaps, so a change to the name alone does not
            // recolor the text.
            this.mboundView2.setTextColor(colorBase);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.addproduct.presentation.handlers.RegionSelectHandler handler = mHandler;


        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // Every click source calls selectRegion, with no check on sourceId; a null handler makes
        // the click do nothing.
        if (handlerJavaLangObjectNull) {



            handler.selectRegion();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableRegionName
        flag 1 (0x2L): item.observableRegionIsNull
        flag 2 (0x4L): handler
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.observableRegionIsNull.get() ? @color/textHint : @color/textColorDark
        flag 6 (0x40L): item.observableRegionIsNull.get() ? @color/textHint : @color/textColorDark
    flag mapping end*/
}

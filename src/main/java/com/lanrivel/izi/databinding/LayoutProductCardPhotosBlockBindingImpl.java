/*
 * Binds a ProductPhotoHeader to the condition and trade labels of the photo header. setItem stores
 * the item, sets dirty bit 0x2 and requests a rebind; executeBindings then reads four values from
 * the item and applies them through binding adapters. The other views are only located by id and
 * exposed through the base class fields. No observables are registered, so a change inside the
 * item reaches the views only when setItem is called again or the binding is invalidated.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.obyavleniya.R;
import com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler;
import com.lanrivel.productapi.models.ProductPhotoHeader;
import com.example.views.ImageViewPager;

public class LayoutProductCardPhotosBlockBindingImpl extends LayoutProductCardPhotosBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids mapped to slots 3 to 9 of the bindings array. The root in slot 0 and the two labels
        // in slots 1 and 2 come from the other views mapBindings finds.
        sViewsWithIds.put(R.id.photoPager, 3);
        sViewsWithIds.put(R.id.horizontalGuideLine, 4);
        sViewsWithIds.put(com.lanrivel.izi.R.id.verticalGuideLine, 5);
        sViewsWithIds.put(R.id.horizontalGuideLine1, 6);
        sViewsWithIds.put(R.id.photoHint, 7);
        sViewsWithIds.put(R.id.photoLabel, 8);
        sViewsWithIds.put(R.id.photoLabelText, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutProductCardPhotosBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with the root, the two labels and the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutProductCardPhotosBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the item is read directly instead of being observed. Slot
        // 2 goes in as cardCondition and slot 1 as cardTrade.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (ImageViewPager) bindings[3]
            , (Guideline) bindings[5]
            );
        this.cardCondition.setTag(null);
        this.cardTrade.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidation re-reads the item.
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
        // Id 4 sets the handler and id 5 the item; any other id stores nothing and returns false.
        if (4 == variableId) {
            setHandler((BackAndShareHandler) variable);
        }
        else if (5 == variableId) {
            setItem((ProductPhotoHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable BackAndShareHandler Handler) {
        // Only the field is set. There is no dirty bit, no notifyPropertyChanged and no rebind,
        // and executeBindings does not read the handler.
        this.mHandler = Handler;
    }
    @Override
    public void setItem(@Nullable ProductPhotoHeader Item) {
        // The field is set before bit 0x2, so the scheduled rebind reads this item.
        // notifyPropertyChanged(5) tells observers of this binding that the item changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can schedule a rebind.
        switch (localFieldId) {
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
        int cardTradeExchangeStringId = 0;
        boolean itemGetTradeExchangeVisible = false;
        ProductPhotoHeader item = mItem;
        java.lang.String itemGetCondition = null;
        boolean itemGetHideCondition = false;

        // Mask 0x6 covers both the item bit and invalidate all. With a null item the defaults
        // stay: hide flag false, condition null, string id 0 and visibility flag false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.getTradeExchangeVisible()
                    itemGetTradeExchangeVisible = item.getTradeExchangeVisible();
                    // read item.getCondition()
                    itemGetCondition = item.getCondition();
                    // read item.getHideCondition()
                    itemGetHideCondition = item.getHideCondition();
                    // read item.getTradeExchangeStringId()
                    cardTradeExchangeStringId = item.getTradeExchangeStringId();
                }
        }
        // Uses the same mask as the read above, so all four adapters run whenever the item was
        // re-read. Example: setItem(header) sets 0x2, and 0x2 & 0x6 = 0x2, so the condition text,
        // its hide flag, the trade string id and the trade visibility all come from header.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setInvisible(this.cardCondition, itemGetHideCondition);
            TextViewBindingAdapter.setText(this.cardCondition, itemGetCondition);
            // The trade label receives a string resource id rather than text; with a null item
            // setSafeText receives 0.
            BindingAdaptersKt.setSafeText(this.cardTrade, cardTradeExchangeStringId);
            ViewExtKt.setVisibility(this.cardTrade, itemGetTradeExchangeVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

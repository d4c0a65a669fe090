/*
 * Concrete binding for the name/surname item that shows the item's link in the TextView at slot 1
 * and binds nothing else. setItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears
 * both and, if either was set, reads getLink from the item and writes it to the text view. The
 * three edit fields are fetched by id and handed to the base class but get no bound value.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;

public class ItemProfileNameSurnameBindingImpl extends ItemProfileNameSurnameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views take slots 2, 3 and 4, after the bound root at 0 and the link text
        // view at 1.
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.surname, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProfileNameSurnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the link text view, and 2 to 4 the edit fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileNameSurnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.views.HintedEditText) bindings[3]
            , (com.example.views.HintedEditText) bindings[4]
            , (com.example.views.HintedEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The flags start at 0x2, so the first pass writes the link even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted and routed to setItem. Any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.profile.preferences.general.models.ProfileNameSurname) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.profile.preferences.general.models.ProfileNameSurname Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is OR-ed into the existing flags, so a pending invalidate bit survives
            // alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset under the lock. A setItem during this pass then
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String itemLink = null;
        com.lanrivel.izi.pages.profile.preferences.general.models.ProfileNameSurname item = mItem;

        // Mask 0x3 covers an item change or a full invalidation, and either one forces the link to
        // be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the link stays null, and null is what the text view receives.
                if (item != null) {
                    // read item.link
                    itemLink = item.getLink();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The link text is the only value this binding writes to any view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

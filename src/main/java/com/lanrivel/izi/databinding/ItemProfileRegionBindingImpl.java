/*
 * Binds a ProfileRegion row: the region's name and default flag are read from its observable
 * fields into the category label, its text colour and the clear icon. Two click listeners send row
 * taps and clear taps to the RegionHandler. Setters and observable-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose inputs changed, using the bit meanings listed in
 * the flag mapping at the end of the class.
 */
package com.lanrivel.izi.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler;
import com.lanrivel.izi.pages.profile.preferences.general.models.ProfileRegion;
import com.facebook.R;

public class ItemProfileRegionBindingImpl extends ItemProfileRegionBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title is found by view id, and it goes into slot 3; slots 0 to 2 are the tagged
     * root, category label and clear icon.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id 1 is the row click and id 2 is the clear icon click; _internalCallbackOnClick
     * switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemProfileRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a four-slot array, matching the indices cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observable fields registered in executeBindings:
        // slot 0 for item.isDefault and slot 1 for item.name.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the markers used to find these views during mapping.
        this.categoryName.setTag(null);
        this.clear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to set every view and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it falls inside every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x10), so a full invalidation refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit, which no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 5 select handler and item; any other id returns false, so the caller learns
        // this layout has no such variable.
        if (4 == variableId) {
            setHandler((RegionHandler) variable);
        }
        else if (5 == variableId) {
            setItem((ProfileRegion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable RegionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new handler alone
            // changes no view; the click callbacks read mHandler only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable ProfileRegion Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new item re-reads both its default flag and
            // its name and re-registers both fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsDefault(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsDefault, int fieldId) {
        // fieldId 0 means the field's whole value changed; any other property id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> itemIsDefault = null;
        java.lang.Boolean itemIsDefaultGet = null;
        java.lang.String itemNameGet = null;
        com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler handler = mHandler;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsDefault = false;
        boolean itemIsNotDefault = false;
        com.lanrivel.izi.pages.profile.preferences.general.models.ProfileRegion item = mItem;
        boolean clearEnabled = false;
        Drawable clearAndroidDrawableDrawableItemIsDefaultClearCategoryNameContextDrawableIcCloseSmallClearCategoryNameContextDrawableIcChevronRight = null;
        int categoryNameAndroidColorColorTextHintCategoryNameAndroidColorColorTextColorDark = 0;
        ObservableField<java.lang.String> itemName = null;

        // 0x1b joins the isDefault, name, item and full-invalidate bits and leaves out the
        // handler's 0x4, since no view reads the handler.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // With a null item, itemIsDefault stays null, so slot 0 is unregistered and
                // safeUnbox reads the flag as false.
                if (item != null) {
                    // read item.isDefault
                    itemIsDefault = item.isDefault();
                }
                // Moves the slot 0 listener onto the current ObservableField, so a later set on it
                // reaches onChangeItemIsDefault and marks bit 0x1.
                updateRegistration(0, itemIsDefault);

                if (itemIsDefault != null) {
                    // read item.isDefault.get()
                    itemIsDefaultGet = itemIsDefault.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isDefault.get())
                androidxDatabindingViewDataBindingSafeUnboxItemIsDefault = ViewDataBinding.safeUnbox(itemIsDefaultGet);
                // The branch bits 0x20 to 0x100 are set only on the local copy and are not read
                // again later in this pass.
                if (androidxDatabindingViewDataBindingSafeUnboxItemIsDefault) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(item.isDefault.get())
                itemIsNotDefault = !androidxDatabindingViewDataBindingSafeUnboxItemIsDefault;

                // Example: isDefault true gives the textHint colour, the chevron icon and a
                // disabled clear icon; false or null gives textColorDark, the close icon and an
                // enabled clear icon.
                categoryNameAndroidColorColorTextHintCategoryNameAndroidColorColorTextColorDark = ViewDataBinding.getColorFromResource(categoryName, androidxDatabindingViewDataBindingSafeUnboxItemIsDefault ? com.lanrivel.izi.R.color.textHint : com.lanrivel.izi.R.color.textColorDark);
                clearAndroidDrawableDrawableItemIsDefaultClearCategoryNameContextDrawableIcCloseSmallClearCategoryNameContextDrawableIcChevronRight = AppCompatResources.getDrawable(clear.getContext(), androidxDatabindingViewDataBindingSafeUnboxItemIsDefault ? com.lanrivel.izi.R.drawable.ic_chevron_right : com.lanrivel.izi.R.drawable.ic_close_small);

                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(item.isDefault.get()))
                clearEnabled = ViewDataBinding.safeUnbox(itemIsNotDefault);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                // A null item leaves itemName null, which drops the slot 1 registration and leaves
                // itemNameGet null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
                // Tracks item.name in slot 1, so replacing its value later sets bit 0x2 through
                // onChangeItemName.
                updateRegistration(1, itemName);

                if (itemName != null) {
                    // read item.name.get()
                    itemNameGet = itemName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs only under mask 0x1a, so a change to isDefault alone leaves the label text
            // untouched.
            TextViewBindingAdapter.setText(this.categoryName, itemNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Colour, enabled state and icon are refreshed together because all three come from
            // the same default flag.
            this.categoryName.setTextColor(categoryNameAndroidColorColorTextHintCategoryNameAndroidColorColorTextColorDark);
            this.clear.setEnabled(clearEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.clear, clearAndroidDrawableDrawableItemIsDefaultClearCategoryNameContextDrawableIcCloseSmallClearCategoryNameContextDrawableIcChevronRight);
        }
        // Listeners are attached only on a full invalidation, as in the constructor, and stay in
        // place across later partial rebinds.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clear.setOnClickListener(mCallback48);
            this.mboundView0.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with: 1 for the row, 2 for the clear
        // icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // handler
                com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler handler = mHandler;
                // item
                com.lanrivel.izi.pages.profile.preferences.general.models.ProfileRegion item = mItem;

                // The row tap reaches the handler only when both handler and item are non-null;
                // otherwise nothing happens.
                handlerJavaLangObjectNull = (handler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (handlerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {

                        handler.onRegionClicked(item.getRegion());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler handler = mHandler;

                // Clearing needs only the handler, so onRegionCleared runs even when no item is
                // set.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onRegionCleared();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isDefault
        flag 1 (0x2L): item.name
        flag 2 (0x4L): handler
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of androidx.databinding.ViewDataBinding.safeUnbox(item.isDefault.get())
    flag mapping end*/
}

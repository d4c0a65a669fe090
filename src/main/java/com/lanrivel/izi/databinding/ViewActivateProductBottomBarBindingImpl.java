/*
 * Implements the product bottom bar binding: it maps the inflated views by index, tracks changed
 * variables in a bit mask, and on each rebind pushes visibility, style and label values from the
 * model into the views. setItem and setHandler set a dirty bit and request a rebind.
 * executeBindings then takes and clears the mask under the lock and updates only the view groups
 * whose bits are set. Seven click listeners, each tagged with a source id from 1 to 7, route taps
 * into _internalCallbackOnClick. That method reads the current handler and item at click time and
 * calls the matching handler method only when a handler is set.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.obyavleniya.R;

public class ViewActivateProductBottomBarBindingImpl extends ViewActivateProductBottomBarBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get indexes 9 to 11, after the indexes 0 to
        // 8 used by bound views; mapBindings places each view in the bindings array at its index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.managementBottomBarState, 9);
        sViewsWithIds.put(R.id.moderationBottomBarState, 10);
        sViewsWithIds.put(R.id.bottomBarModerationStatus, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Activate/deactivate button; its text and light style follow item.active, its visibility
     * follows item.actionButtonVisible.
     */
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView3;
    /**
     * Container whose visibility follows item.showSecondBlock.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Button whose visibility follows item.promoteVisible; source id 4 sends its taps to
     * onPromoteClicked.
     */
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView5;
    /**
     * Button whose visibility follows item.updateButtonVisible; source id 5 sends its taps to
     * onUpdateClicked.
     */
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView6;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The number in each name does not match the source id it carries: for example mCallback13
     * carries id 7 (delete) and mCallback7 carries id 1 (more actions).
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    public ViewActivateProductBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree into a 12-slot array, indexes 0 to 11, which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewActivateProductBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange never having a change to
        // handle. The views go in by index: 11 status text, 8 delete, 2 edit, 7 editButton, 9 and
        // 10 the two state layouts, 1 moreActions.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.example.views.SimplePrimaryButton) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags mapBindings used to find these views, leaving each view's tag
        // free.
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.example.views.SimplePrimaryButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.views.SimplePrimaryButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.views.SimplePrimaryButton) bindings[6];
        this.mboundView6.setTag(null);
        this.moreActions.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback13 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Makes the first bind attach all listeners even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4, the full-rebind bit, instead of OR-ing into it.
                // executeBindings tests 0x4 on its own for listeners and inside 0x5 for item
                // values, so both blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings, including the initial -1, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 4 are the variable ids for item and handler. Any other id returns false so the
        // caller can tell the variable is not part of this layout.
        if (5 == variableId) {
            setItem((com.lanrivel.productapi.models.ProductManagementBottomBarModel) variable);
        }
        else if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.productapi.models.ProductManagementBottomBarModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside the 0x5 mask, so a new item refreshes visibility, style and text
            // but does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 matches neither 0x5 nor 0x4, so a new handler alone causes a rebind that changes
            // no view. Clicks still reach the handler because each callback reads mHandler when
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during the update sets a fresh bit
        // and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.productapi.models.ProductManagementBottomBarModel item = mItem;
        com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler handler = mHandler;
        // These defaults apply when item is null: every flag stays false, so each view gets false
        // from ViewExtKt.setVisibility, and the button gets the non-light style and the activate
        // string.
        boolean itemActionButtonVisible = false;
        boolean itemEditButtonVisible = false;
        boolean itemMoreButtonVisible = false;
        boolean itemShowSecondBlock = false;
        boolean itemPromoteVisible = false;
        boolean itemEditVisible = false;
        boolean itemUpdateButtonVisible = false;
        java.lang.String javaLangStringMboundView3DeactivateMboundView3ActivateItemActive = null;
        boolean itemActive = false;

        // Mask 0x5 covers a new item (0x1) and a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.actionButtonVisible
                    itemActionButtonVisible = item.getActionButtonVisible();
                    // read item.editButtonVisible
                    itemEditButtonVisible = item.getEditButtonVisible();
                    // read item.moreButtonVisible
                    itemMoreButtonVisible = item.getMoreButtonVisible();
                    // read item.showSecondBlock
                    itemShowSecondBlock = item.getShowSecondBlock();
                    // read item.promoteVisible
                    itemPromoteVisible = item.getPromoteVisible();
                    // read item.editVisible
                    itemEditVisible = item.getEditVisible();
                    // read item.updateButtonVisible
                    itemUpdateButtonVisible = item.getUpdateButtonVisible();
                    // read item.active
                    itemActive = item.getActive();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.active ? @string/deactivate : @string/activate
                javaLangStringMboundView3DeactivateMboundView3ActivateItemActive = itemActive ? mboundView3.getResources().getString(com.lanrivel.izi.R.string.deactivate) : mboundView3.getResources().getString(com.lanrivel.izi.R.string.activate);
        }

        // Listeners are attached only on a full rebind; the callback objects are final, so later
        // item or handler changes need no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.delete.setOnClickListener(mCallback13);
            this.edit.setOnClickListener(mCallback8);
            this.editButton.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.moreActions.setOnClickListener(mCallback7);
        }
        // Example: an item with active true and actionButtonVisible true gives mboundView3 the
        // deactivate text, setLightB true and visibility true.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewExtKt.setVisibility(this.edit, itemEditButtonVisible);
            ViewExtKt.setVisibility(this.editButton, itemEditVisible);
            com.example.views.SimplePrimaryButtonKt.setLightB(this.mboundView3, itemActive);
            ViewExtKt.setVisibility(this.mboundView3, itemActionButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMboundView3DeactivateMboundView3ActivateItemActive);
            ViewExtKt.setVisibility(this.mboundView4, itemShowSecondBlock);
            ViewExtKt.setVisibility(this.mboundView5, itemPromoteVisible);
            ViewExtKt.setVisibility(this.mboundView6, itemUpdateButtonVisible);
            ViewExtKt.setVisibility(this.moreActions, itemMoreButtonVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler, and for some cases mItem, into locals at click time, so a tap
        // uses the latest values even if they were set after the last rebind. A null handler makes
        // the tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Source id 1, the moreActions icon.
                    handler.onMoreActionsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Source id 2, the edit icon; source id 6 (editButton) calls the same method.
                    handler.onEditClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.lanrivel.productapi.models.ProductManagementBottomBarModel item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The item is passed as it is, possibly null; only the handler is checked.
                    handler.onActionButtonClicked(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.lanrivel.productapi.models.ProductManagementBottomBarModel item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 4, the promote button, passes the current item as it is, possibly
                    // null.
                    handler.onPromoteClicked(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.lanrivel.productapi.models.ProductManagementBottomBarModel item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 5, the update button, passes the current item as it is, possibly
                    // null.
                    handler.onUpdateClicked(item);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Source id 7, the delete icon.
                    handler.onRemoveProductClicked();
                }
                break;
            }
        }
    }
}

/*
 * Binds the reject-appeal row: item.canBeEdited picks one of two string resources for the
 * description, and a click on the appeal view is passed to the handler. setHandler and setItem
 * record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings copies
 * and clears the bits and updates only the affected views. No observables are tracked, so updates
 * come only from the setters or invalidateAll.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public class ItemRejectAppealBindingImpl extends ItemRejectAppealBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView appealView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemRejectAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views that the private constructor reads from indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRejectAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.appealView = (android.widget.TextView) bindings[2];
        this.appealView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first bind fills the description and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is included in both masks that executeBindings
                // tests (0x6 and 0x4).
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
        // Ids 4 and 5 match the ids that setHandler and setItem pass to notifyPropertyChanged; an
        // unknown id returns false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.moderation.presentation.handler.RejectAppealHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.moderation.presentation.models.RejectAppeal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.moderation.presentation.handler.RejectAppealHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings has no branch for 0x1 alone; the handler is read at click time, so a
            // new one takes effect without updating any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.moderation.presentation.models.RejectAppeal Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change made during the bind as a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionText = null;
        com.lanrivel.izi.pages.moderation.presentation.handler.RejectAppealHandler handler = mHandler;
        com.lanrivel.izi.pages.moderation.presentation.models.RejectAppeal item = mItem;
        boolean itemCanBeEdited = false;

        // 0x6 is 0x2 | 0x4, meaning a new item or a full refresh; after setItem alone, dirtyFlags
        // 0x2 & 0x6 is 2, so the description is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves itemCanBeEdited false, which selects reject_appeal_desc.
                if (item != null) {
                    // read item.canBeEdited
                    itemCanBeEdited = item.getCanBeEdited();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(itemCanBeEdited) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.canBeEdited ? descriptionView.getResources().getString(R.string.reject_appeal_desc_editable) : descriptionView.getResources().getString(R.string.reject_appeal_desc)
                descriptionText = (itemCanBeEdited) ? (descriptionView.getResources().getString(R.string.reject_appeal_desc_editable)) : (descriptionView.getResources().getString(R.string.reject_appeal_desc));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, because clickCallback is final.
            this.appealView.setOnClickListener(clickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lanrivel.izi.pages.moderation.presentation.handler.RejectAppealHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler set does nothing.
        if (handlerJavaLangObjectNull) {


            // handler.onRejectAppealClicked()
            handler.onRejectAppealClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.canBeEdited is false
        flag 4 (0x10L): item.canBeEdited is true
    flag mapping end*/
}

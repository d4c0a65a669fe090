/*
 * Shows a moderation comment's text and title in two TextViews and makes the title view clickable,
 * passing the comment to the handler on click. No observables are registered, so the views change
 * only when setItem or invalidateAll mark the binding dirty. The dirty bits are 0x1 for handler,
 * 0x2 for item and 0x4 for a full refresh.
 */
package com.lanrivel.izi.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public class ItemFirstModerationCommentBindingImpl extends ItemFirstModerationCommentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ItemFirstModerationCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 views are bindings[0], the root LinearLayout, [1], which shows the comment text,
        // and [2], which shows the title and takes clicks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFirstModerationCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots: nothing in this row is re-bound on its own, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks tested in executeBindings (0x6 and 0x4), so it refreshes both
            // texts and attaches the click listener.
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
        // 4 = handler, 5 = item
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.moderation.presentation.handler.ModerationCommentHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.moderation.presentation.models.FirstModerationComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.moderation.presentation.handler.ModerationCommentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so a new handler changes no view. The
            // click callback reads mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.moderation.presentation.models.FirstModerationComment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so a new item rewrites both texts but does not touch the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered here, so every call returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that changes made during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.productapi.models.ModerationComment itemModerationComment = null;
        java.lang.String itemModerationCommentText = null;
        java.lang.String itemModerationCommentTitle = null;
        com.lanrivel.izi.pages.moderation.presentation.handler.ModerationCommentHandler handler = mHandler;
        com.lanrivel.izi.pages.moderation.presentation.models.FirstModerationComment item = mItem;

        // If the item or its moderation comment is null, both texts stay null and the two
        // TextViews are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.moderationComment
                    itemModerationComment = item.getModerationComment();
                }


                if (itemModerationComment != null) {
                    // read item.moderationComment.text
                    itemModerationCommentText = itemModerationComment.getText();
                    // read item.moderationComment.title
                    itemModerationCommentTitle = itemModerationComment.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The comment's text goes to mboundView1 and its title to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemModerationCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModerationCommentTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full refresh; it reads the current handler and
            // item at click time.
            this.mboundView2.setOnClickListener(this.mCallback54);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the only id, given to mCallback54 for the title view.
        switch(sourceId) {
            case 1: {
                // variable declaration: handler
                com.lanrivel.izi.pages.moderation.presentation.handler.ModerationCommentHandler handler = mHandler;
                // variable declaration: boolean itemNotNull
                boolean itemNotNull = mItem != null ? true : false;
                com.lanrivel.izi.pages.moderation.presentation.models.FirstModerationComment item = mItem;

                // variable declaration: boolean handlerNotNull
                boolean handlerNotNull = handler != null ? true : false;

                // Only the handler and the item are checked. The moderation comment is passed
                // exactly as getModerationComment returns it at click time.
                if(handlerNotNull && itemNotNull) {
                    handler.onModerationLinkClicked(item.getModerationComment());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

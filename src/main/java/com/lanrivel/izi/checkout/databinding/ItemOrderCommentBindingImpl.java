/*
 * Binds a CommentBlock to a layout with a frame root, an editable hinted text field and a text
 * view, keeping item.comment and the field text in sync both ways and showing item.hintId in the
 * text view. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates just the views the set bits cover.
 * The inverse listener is attached on a full pass and carries user edits back into item.comment.
 */
package com.lanrivel.izi.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.BR;
import com.example.views.HintedEditTextKt;

public class ItemOrderCommentBindingImpl extends ItemOrderCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Runs when the field text changes: it reads the text through HintedEditTextKt.getText and
     * writes it into item.comment, and the edit is silently dropped when no item is set or the
     * item has no comment observable.
     */
    private androidx.databinding.InverseBindingListener mboundView1hintedTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.comment
            //         is item.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = HintedEditTextKt.getText(mboundView1);
            // localize variables for thread safety
            // item
            com.lanrivel.izi.checkout.presentation.uimodels.CommentBlock item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.comment
            com.lanrivel.core_components.extensions.helpers.ObservableString itemComment = null;
            // item.comment != null
            boolean itemCommentJavaLangObjectNull = false;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemComment = item.getComment();

                itemCommentJavaLangObjectNull = (itemComment) != (null);
                if (itemCommentJavaLangObjectNull) {




                    itemComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.example.views.HintedEditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemOrderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables watched: slot 0 for item.hintId and slot 1 for
        // item.comment, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.views.HintedEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view gets its first values and the text listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask used in executeBindings, so a full pass rereads
                // hint and comment and reattaches the listener.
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
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.lanrivel.izi.checkout.presentation.uimodels.CommentBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.izi.checkout.presentation.uimodels.CommentBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new item makes the next pass reread
            // its hint and comment and move the observable registrations to its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHintId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemComment((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHintId(androidx.databinding.ObservableField<java.lang.Integer> ItemHintId, int fieldId) {
        // Only a whole-value notification marks the hint dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemComment(com.lanrivel.core_components.extensions.helpers.ObservableString ItemComment, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under one lock means a change landing while views are updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        androidx.databinding.ObservableField<java.lang.Integer> itemHintId = null;
        com.lanrivel.izi.checkout.presentation.uimodels.CommentBlock item = mItem;
        java.lang.String itemCommentItem = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemHintIdGet = 0;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemComment = null;

        // Worked example: if only the comment observable fired, dirtyFlags is 0x2, so 0x2 & 0xd is
        // 0 and the hint is skipped, while 0x2 & 0xe is non-zero and the comment is reread and
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.hintId
                    itemHintId = item.getHintId();
                }
                // Watches the current hintId observable in slot 0, dropping any listener on a
                // previous item's observable; a missing item, observable or value unboxes to 0.
                updateRegistration(0, itemHintId);


                // read ViewDataBinding.safeUnbox(item.hintId.get())
                androidxDatabindingViewDataBindingSafeUnboxItemHintIdGet = androidx.databinding.ViewDataBinding.safeUnbox(itemHintId != null ? itemHintId.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.comment
                    itemComment = item.getComment();
                }
                updateRegistration(1, itemComment);


                if (itemComment != null) {
                    // read item.comment.get()
                    itemCommentItem = itemComment.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.example.views.HintedEditTextKt.setText(this.mboundView1, itemCommentItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full pass.
            com.example.views.HintedEditTextKt.setTextTwoWayBind(this.mboundView1, mboundView1hintedTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The hint is passed as an int, so TextView.setText treats it as a string resource id
            // rather than printing the number.
            this.mboundView2.setText(androidxDatabindingViewDataBindingSafeUnboxItemHintIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.hintId
        flag 1 (0x2L): item.comment
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}

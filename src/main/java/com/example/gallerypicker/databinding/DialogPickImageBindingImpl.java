/*
 * Keeps the recycler view's size in step with an observable big flag. setBig registers the flag
 * for change tracking and marks it dirty, and later changes to the flag arrive through
 * onFieldChange. executeBindings then reads the flag once and hands its value to
 * setPhotoContainerBig. A long of dirty bits records what changed: 0x1 means the flag changed and
 * 0x2 means a full rebind.
 */
package com.example.gallerypicker.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.example.gallerypicker.BR;

/**
 * Binds the picker's photo row to the shared "big" flag (the row grows while it is pulled up).
 */
public class DialogPickImageBindingImpl extends DialogPickImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: close goes to slot 2 and addFromCategory
        // to slot 3, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gallerypicker.R.id.close, 2);
        sViewsWithIds.put(com.example.gallerypicker.R.id.addFromCategory, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public DialogPickImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPickImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 holds the big flag that setBig registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first executeBindings applies the flag
        // even if big is never set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.big == variableId) {
            setBig((androidx.databinding.ObservableBoolean) variable);
            return true;
        }
        return false;
    }

    public void setBig(@Nullable androidx.databinding.ObservableBoolean Big) {
        // Registers the new flag as field 0 so its changes call onFieldChange. Passing null leaves
        // nothing observed.
        updateRegistration(0, Big);
        this.mBig = Big;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.big);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 reporting a whole-object change counts; anything else returns false and is
        // ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean big = mBig;
        // A null flag reads as false, so setPhotoContainerBig is then called with false.
        boolean bigGet = big != null && big.get();
        // 0x3 covers a flag change (0x1) and a full rebind (0x2). For example, right after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, so the size is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.gallerypicker.gallery.dialogs.pickImage.presentation.PickImageDialogKt.setPhotoContainerBig(this.recyclerView, bigGet);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

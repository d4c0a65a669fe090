/*
 * Concrete binding for the delete-profile item. It takes the root LinearLayout and the button from
 * the mapped array, attaches one click callback to the button during a full pass, and forwards
 * clicks to the current handler. Dirty bit 0x1 marks a handler change and 0x4 marks
 * invalidate-all; setItem only stores the item. The click path reads mHandler at click time, so a
 * handler set later is used without re-attaching the listener.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProfileDeleteBindingImpl extends ItemProfileDeleteBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback35;

    public ItemProfileDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root layout and index 1 is the button, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.views.SimplePrimaryButton) bindings[1]
            );
        this.deleteProfileButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback35 is assigned, because the scheduled pass attaches that
        // listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 routes to setHandler and id 5 to setItem. Any other id leaves the binding unchanged
        // and returns false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.DeleteProfileHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.profile.preferences.general.models.DeleteProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.DeleteProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only the handler bit is set. executeBindings acts on 0x4 alone, so the rebind this
            // schedules changes no view, and the new handler takes effect through the click path.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.profile.preferences.general.models.DeleteProfile Item) {
        this.mItem = Item;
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
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.DeleteProfileHandler handler = mHandler;
        // This is true only after invalidateAll, including the call in the constructor. The
        // listener is therefore set once per full invalidation, not on every handler change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteProfileButton.setOnClickListener(mCallback35);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.DeleteProfileHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click before any handler is set, or after setHandler(null), does nothing.
        if (handlerJavaLangObjectNull) {

            handler.onDeleteProfileClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the error row's retry tap to the current handler directly in the constructor, so the row
 * needs no binding pass at all.
 */
package com.lanrivel.izi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanrivel.izi.BR;
import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.catalog.presentation.adapters.ErrorHandler;

public class ItemCatalogErrorBindingImpl extends ItemCatalogErrorBinding {

    public ItemCatalogErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs a view with id retry in the layout; otherwise findViewById gives null and setting
        // the listener throws.
        super(bindingComponent, root, 0, root.findViewById(R.id.retry));
        // The click reads the handler when it happens, so a handler set later still gets it.
        this.retry.setOnClickListener(v -> {
            // Copied to a local so the null check and the call see the same handler.
            ErrorHandler handler = mHandler;
            if (handler != null) handler.onRetryClicked();
        });
        setRootTag(root);
    }

    @Override
    public void setHandler(@Nullable ErrorHandler handler) {
        this.mHandler = handler;
        // Only notifies property observers; nothing is rebound, since the click reads mHandler
        // directly.
        notifyPropertyChanged(BR.handler);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.handler == variableId) {
            // A value that is not an ErrorHandler throws ClassCastException here.
            setHandler((ErrorHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

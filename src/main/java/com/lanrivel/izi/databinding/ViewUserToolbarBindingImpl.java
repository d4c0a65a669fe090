/*
 * Binds a User to the toolbar. setItem, or setVariable with BR.item, stores the user, marks the
 * binding dirty and schedules a pass; executeBindings then clears the flag and writes the name and
 * the picture URL. mDirty starts true, so the first pass runs even before any user is set and
 * clears both views.
 */
package com.lanrivel.izi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanrivel.izi.BR;
import com.lanrivel.izi.R;
import com.lanrivel.userapi.User;

public class ViewUserToolbarBindingImpl extends ViewUserToolbarBinding {
    /** Set when a variable or an observed value changed and the views are not bound to it yet. */
    private boolean mDirty = true;

    public ViewUserToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are found by id under root; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, root.findViewById(R.id.image), root.findViewById(R.id.name));
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable User item) {
        this.mItem = item;
        notifyPropertyChanged(BR.item);
        mDirty = true;
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller knows the layout has no such variable.
        if (BR.item == variableId) {
            setItem((User) variable);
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
        // Cleared before mItem is read, so a setItem arriving during the pass sets it again and
        // gets its own rebind.
        mDirty = false;
        User item = mItem;
        // A null user sets null text, which empties the name.
        name.setText(item == null ? null : item.getName());
        // A null user passes a null URL; the remaining arguments are fixed options of setImageUrl.
        com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(image, item == null ? null : item.getImageUrl(), (Float) null, null, true, null, null, false);
    }

    @Override
    public void invalidateAll() {
        // Forces a full pass even when no variable changed.
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // ViewDataBinding runs executeBindings only while this says a rebind is pending.
        return mDirty;
    }
}

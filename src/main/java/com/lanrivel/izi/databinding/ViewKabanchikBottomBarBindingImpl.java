/*
 * Ties the inflated bar to data binding without binding any data: the constructor looks up the
 * makeKabanchikOrder button and tags the root, and every other override reports nothing to set,
 * observe or run, so executePendingBindings finds no work.
 */
package com.lanrivel.izi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanrivel.izi.R;

/**
 * The Kabanchik order bar binds no variables; the card sets its button's click itself.
 */
public class ViewKabanchikBottomBarBindingImpl extends ViewKabanchikBottomBarBinding {

    public ViewKabanchikBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, root.findViewById(R.id.makeKabanchikOrder));
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since the layout declares none.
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
        // Always false, so a pending-bindings pass never runs executeBindings.
        return false;
    }
}

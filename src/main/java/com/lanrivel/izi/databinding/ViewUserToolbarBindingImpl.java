package com.lanrivel.izi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanrivel.izi.BR;
import com.lanrivel.izi.R;
import com.lanrivel.userapi.User;

public class ViewUserToolbarBindingImpl extends ViewUserToolbarBinding {

    public ViewUserToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.image), root.findViewById(R.id.name));
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable User item) {
        this.mItem = item;
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        User item = mItem;
        name.setText(item == null ? null : item.getName());
        com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(image, item == null ? null : item.getImageUrl(), (Float) null, null, true, null, null, false);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

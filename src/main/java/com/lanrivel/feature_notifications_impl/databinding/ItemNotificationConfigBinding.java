/*
 * Binds one notification setting row to a ConfigUI. The constructor finds the four views and
 * connects both switches so they write their state into whatever item is bound at that moment.
 * setVariable stores the item and asks for a rebind. executeBindings then copies the title, the
 * subtitle and both switch states from the item into the views. This keeps the item as the one
 * holder of the user's choice.
 */
package com.lanrivel.feature_notifications_impl.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import com.lanrivel.feature_notifications_impl.R;
import com.lanrivel.feature_notifications_impl.presentation.models.ConfigUI;

/**
 * Binding of item_notification_config: a setting's title and description, and its e-mail and
 * phone switches, which write back into the row's ConfigUI (the screen saves those on leaving).
 */
public class ItemNotificationConfigBinding extends ViewDataBinding {
    /** Whether a change waits for executeBindings (executePendingBindings runs it only then). */
    private boolean mDirty = true;
    @NonNull
    private final TextView title;
    @NonNull
    private final TextView subTitle;
    @NonNull
    public final CompoundButton email;
    @NonNull
    public final CompoundButton phone;
    @Nullable
    private ConfigUI mItem;

    public ItemNotificationConfigBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        subTitle = root.findViewById(R.id.subTitle);
        email = root.findViewById(R.id.email);
        phone = root.findViewById(R.id.phone);
        // mItem is read when the switch changes, so after a rebind each toggle goes to the new
        // item. With no item set, a toggle changes only the view.
        email.setOnCheckedChangeListener((v, checked) -> {
            if (mItem != null) mItem.setEmail(checked);
        });
        phone.setOnCheckedChangeListener((v, checked) -> {
            if (mItem != null) mItem.setPhone(checked);
        });
        // setRootTag lets the binding be found again from its root view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted. Any other variable id returns false and leaves the row
        // unchanged.
        if (variableId != BR.item) return false;
        mItem = (ConfigUI) variable;
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ConfigUI is not observed, so a field change never causes a rebind. Only setVariable and
        // invalidateAll schedule one.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the null check, so hasPendingBindings reports false even when
        // there was no item to draw.
        mDirty = false;
        ConfigUI item = mItem;
        if (item == null) return;
        title.setText(item.getNotificationConfig().getTitle());
        subTitle.setText(item.getNotificationConfig().getSubTitle());
        // When a switch's state actually changes, setChecked fires the listener above. The
        // listener writes the same value back into the item, so binding leaves the item as it was.
        email.setChecked(item.getEmail());
        phone.setChecked(item.getPhone());
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}

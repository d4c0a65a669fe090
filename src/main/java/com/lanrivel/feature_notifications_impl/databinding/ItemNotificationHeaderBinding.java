/*
 * Binds the notification header from a Header and passes taps on the info text to a HeaderHandler.
 * setVariable accepts either variable and schedules a rebind. executeBindings reads the
 * UserEmailData and decides what to show from two facts: whether the e-mail is empty and whether
 * it is verified.
 */
package com.lanrivel.feature_notifications_impl.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import com.lanrivel.feature_notifications_impl.R;
import com.lanrivel.feature_notifications_impl.models.UserEmailData;
import com.lanrivel.feature_notifications_impl.presentation.handlers.HeaderHandler;
import com.lanrivel.feature_notifications_impl.presentation.models.Header;

/**
 * Binding of item_notification_header: the e-mail that e-mail notifications go to, with an action
 * to add it (none yet) or to confirm it (not confirmed), which goes to the handler.
 */
public class ItemNotificationHeaderBinding extends ViewDataBinding {
    /** Whether a change waits for executeBindings (executePendingBindings runs it only then). */
    private boolean mDirty = true;
    @NonNull
    private final TextView email;
    @NonNull
    public final TextView info;
    @Nullable
    private Header mItem;
    @Nullable
    private HeaderHandler mHandler;

    public ItemNotificationHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        email = root.findViewById(R.id.email);
        info = root.findViewById(R.id.info);
        // A tap reaches onInfoClicked only when both the handler and the item are set. It receives
        // the item bound at the moment of the tap.
        info.setOnClickListener(v -> {
            if (mHandler != null && mItem != null) mHandler.onInfoClicked(mItem);
        });
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // item and handler arrive through separate calls, and each call marks the binding dirty,
        // so they may be set in either order.
        if (variableId == BR.item) mItem = (Header) variable;
        else if (variableId == BR.handler) mHandler = (HeaderHandler) variable;
        else return false;
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        Header item = mItem;
        // With no item, the views keep their previous contents.
        if (item == null) return;
        UserEmailData data = item.getUserEmailData();
        email.setText(data.getEmail());
        // An empty e-mail hides the address text instead of showing a blank line.
        email.setVisibility(data.getEmail().isEmpty() ? View.GONE : View.VISIBLE);
        // An empty e-mail selects the add-email label; any other value selects the confirm label.
        info.setText(data.getEmail().isEmpty() ? R.string.notifications_add_email
            : R.string.notifications_confirm_email_title);
        // The info text has three cases. An empty e-mail shows it with the add prompt. A
        // non-empty, unverified e-mail shows it with the confirm prompt. A non-empty, verified
        // e-mail hides it.
        info.setVisibility(data.getEmail().isEmpty() || !data.getVerified() ? View.VISIBLE : View.GONE);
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

/*
 * Binds a layout made of a root container and one TextView for an empty-transactions item, and
 * turns a click on that text into a call on the handler. Setting the handler or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * and on a full invalidation it attaches the click callback. The callback reads the handler field
 * at click time, so a handler set after binding is used without attaching the listener again.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.BR;
import com.lanrivel.izi.feature_ballance_impl.generated.callback.OnClickListener;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.NoTransactionsHandler;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.NoTransactions;
import com.example.views.CustomLinearLayout;

public class ItemNoTransactionsBindingImpl extends ItemNoTransactionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a changed handler and 0x4 marks a full invalidation. Every read and write
     * happens under the instance lock, because setters write the flags while executeBindings reads
     * and clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemNoTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: the root container at index 0 and the TextView at
        // index 1. The private constructor casts both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNoTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (CustomLinearLayout) bindings[0]);
        // Clears each view's layout tag once the view has been mapped.
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so only the full-invalidation bit remains and the next
            // executeBindings attaches the listener again.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids fall through to false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.NoTransactionsHandler) variable);
        } else if (BR.item == variableId) {
            setItem((com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.NoTransactions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.NoTransactionsHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.NoTransactions Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.NoTransactionsHandler handler = mHandler;


        // Only a full invalidation (0x4) attaches the listener. A handler change (0x1) needs no
        // view update, because the callback looks up mHandler on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.NoTransactionsHandler handler = mHandler;


        // When no handler is set, the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onDetailsClicked();
        }
    }
}

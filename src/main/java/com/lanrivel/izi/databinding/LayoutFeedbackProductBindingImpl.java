/*
 * Binds the product feedback layout to a FeedbackViewModel, and its only behavior is routing
 * clicks on the ImageView in slot 1 to the view model's onBackPressed. Setting the view model
 * stores it, sets dirty bit 0x1 and requests a rebind. executeBindings reattaches the click
 * listener only on a full invalidate (bit 0x2). The click callback reads mViewModel when the click
 * happens, so a model swapped in later is used without any rebinding.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivel.feedback.R;
import com.lanrivel.izi.generated.callback.OnClickListener;
import com.lanrivel.izi.pages.feedback.presentation.FeedbackViewModel;
import com.example.views.LoadingView;

public class LayoutFeedbackProductBindingImpl extends LayoutFeedbackProductBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view and loading view take slots 2 and 3; slots 0 and 1 hold the root
        // LinearLayout and the ImageView cast in the constructor.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(com.lanrivel.checkout_api.R.id.loading, 3);
    }

    // views
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final ImageView boundView1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public LayoutFeedbackProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the indices 0 to 3 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFeedbackProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
                                             ) {
        super(bindingComponent, root, 0
            , (LoadingView) bindings[3], (RecyclerView) bindings[2]        );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (ImageView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit, the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // Id 20 is the same property id that setViewModel passes to notifyPropertyChanged; any
        // other id returns false.
        if (20 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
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
        FeedbackViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so that pass changes
        // no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.boundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean androidDatabindingIf = false;
        FeedbackViewModel viewModel = mViewModel;
        // viewModel != null
        androidDatabindingIf = (viewModel) != (null);
        // With no view model set, a click on the image does nothing.
        if (androidDatabindingIf) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

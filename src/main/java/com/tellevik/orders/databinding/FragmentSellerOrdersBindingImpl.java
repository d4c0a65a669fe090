/*
 * Binds fragment_seller_orders to a BaseOrdersViewModel whose observableEmpty is the one bound
 * value, passed as a boolean to setVisibility on the inner frame. A new model sets bit 0x2, a
 * change of the ObservableBoolean registered in local slot 0 sets bit 0x1 through onFieldChange,
 * and invalidateAll sets 0x4; each requests a rebind. executeBindings then takes and clears the
 * bits, fetches observableEmpty again from the current model, re-registers it and writes its
 * value. The refresh view, loading view and list are only passed to the superclass, not bound
 * here.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

@SuppressWarnings("unchecked")
public class FragmentSellerOrdersBindingImpl extends FragmentSellerOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 are the root and the
        // untagged inner frame, found by tag instead of id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataLoadingView, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    /**
     * The only view this class writes to; the root and the id-mapped views are held by the
     * superclass.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentSellerOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: root, inner frame and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSellerOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which holds viewModel.observableEmpty.
        super(bindingComponent, root, 1
            , (com.example.views.DataLoadingView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.example.views.IziRefreshView) bindings[3]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing the tags drops the binding markers so the views are not mapped a second time.
        this.mboundView1.setTag(null);
        this.ordersRoot.setTag(null);
        // Stores this binding on the root view so a later bind of the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current model state even
        // if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; the 0x7 mask in executeBindings still matches
                // it.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass of executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit from a setter, an observable change or invalidateAll is left, until
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false and change nothing, and a value of
        // another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tellevik.orders.global.BaseOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellevik.orders.global.BaseOrdersViewModel ViewModel) {
        // Written before the dirty bit is set under the lock, so a pass that sees bit 0x2 also
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the model itself changed, so observableEmpty must be looked up
            // again from the new one.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other id falls through to
                // false.
                return onChangeViewModelObservableEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableEmpty(androidx.databinding.ObservableBoolean ViewModelObservableEmpty, int fieldId) {
        // Only an all-properties notice from the ObservableBoolean marks it dirty; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class for a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a change arriving during
            // binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelObservableEmpty = null;
        boolean viewModelObservableEmptyGet = false;
        // Read once into a local so every step of this pass uses the same model; a model set
        // meanwhile brings its own bit for the next pass.
        com.tellevik.orders.global.BaseOrdersViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so every cause takes the full path: after
        // observableEmpty.set(true) the flags are 0x1, and the observable is still fetched again
        // from viewModel.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableEmpty
                    viewModelObservableEmpty = viewModel.getObservableEmpty();
                }
                // Re-registers slot 0 every pass; a null model unregisters the old observable so
                // its changes no longer trigger rebinds.
                updateRegistration(0, viewModelObservableEmpty);


                if (viewModelObservableEmpty != null) {
                    // read viewModel.observableEmpty.get()
                    viewModelObservableEmptyGet = viewModelObservableEmpty.get();
                }
        }
        // Same mask as above, so the view is written in every pass that recomputed the value.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null observable leaves the value false, and false is what gets
            // passed to setVisibility.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, viewModelObservableEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

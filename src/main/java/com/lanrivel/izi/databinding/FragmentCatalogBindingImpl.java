/*
 * Keeps the internetError view's visibility in step with the catalog view model's internet-error
 * flag. setViewModel and changes of the watched ObservableBoolean each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-registers the
 * observable for the current view model and passes its value to setVisibility. The flags are only
 * read or written inside synchronized(this) blocks.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;

public class FragmentCatalogBindingImpl extends FragmentCatalogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no id entry; they hold the root LinearLayout and an unnamed
        // FrameLayout, which mapBindings finds without an id. The ids fill slots 2 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.filters, 3);
        sViewsWithIds.put(com.lanrivel.izi.R.id.internetError, 4);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.noItemFound, 5);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.pageLoadError, 6);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.catalogList, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Bit meanings: 0x1 means the internet-error observable changed, 0x2 means a new view model
     * was set, and 0x4 means a full invalidation. The initial -1 keeps every bit pending until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0 for the observable watched in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (20 == variableId) {
            setViewModel((com.lanrivel.izi.pages.catalog.presentation.CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrivel.izi.pages.catalog.presentation.CatalogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending, so a new view model does not erase an earlier
            // observable change.
            mDirtyFlags |= 0x2L;
        }
        // 20 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInternetConnectionErrorLiveEvent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInternetConnectionErrorLiveEvent(androidx.databinding.ObservableBoolean ViewModelInternetConnectionErrorLiveEvent, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, and only that id marks the binding dirty;
        // any other field id returns false and sets nothing.
        if (fieldId == com.lanrivel.izi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInternetConnectionErrorLiveEventGet = false;
        androidx.databinding.ObservableBoolean viewModelInternetConnectionErrorLiveEvent = null;
        com.lanrivel.izi.pages.catalog.presentation.CatalogViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any pending change re-reads the observable. Example:
        // after setViewModel the flags are 0x2, 0x2 & 0x7 is non-zero, and the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.internetConnectionErrorLiveEvent
                viewModelInternetConnectionErrorLiveEvent = viewModel.getInternetConnectionErrorLiveEvent();
            }
            // Registering at slot 0 moves the listener to the current observable, or drops the old
            // one when the view model is null. Later changes arrive in onFieldChange case 0.
            updateRegistration(0, viewModelInternetConnectionErrorLiveEvent);


            if (viewModelInternetConnectionErrorLiveEvent != null) {
                // read viewModel.internetConnectionErrorLiveEvent.get()
                viewModelInternetConnectionErrorLiveEventGet = viewModelInternetConnectionErrorLiveEvent.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no observable, the value stays false, so setVisibility is
            // still called, with false.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.internetError, viewModelInternetConnectionErrorLiveEventGet);
        }
    }
}

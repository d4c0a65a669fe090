/*
 * Binds the main screen's layout: the constructor maps eleven view slots from the inflated
 * hierarchy into the ActivityMainBinding fields, then marks the binding dirty and requests a
 * rebind. The view-model variable can be set, but executeBindings writes nothing to any view and
 * only clears the dirty flags. The binding therefore serves mainly as typed access to the views.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.obyavleniya.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root and
     * needs no entry, so ids fill slots 1 to 10, and the array size passed to mapBindings is 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.noInternetToast, 1);
        sViewsWithIds.put(com.lanrivel.izi.R.id.webView, 2);
        sViewsWithIds.put(R.id.snackbar_container, 3);
        sViewsWithIds.put(com.lanrivel.izi.R.id.fragment_container, 4);
        sViewsWithIds.put(com.lanrivel.izi.R.id.bottomNavigationViewContainer, 5);
        sViewsWithIds.put(R.id.bottomNavigationView, 6);
        sViewsWithIds.put(com.lanrivel.izi.R.id.addContainer, 7);
        sViewsWithIds.put(R.id.addProductButton, 8);
        sViewsWithIds.put(R.id.balanceWarning, 9);
        sViewsWithIds.put(R.id.balanceWarningText, 10);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable is watched. The order of the casts must match
        // the super constructor's parameters; for example, slot 7 (addContainer) comes first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the layout tag that mapBindings read from the root; setRootTag then links this
        // binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 20 is the view model; any other id returns false, so the caller learns that this
        // layout has no such variable.
        if (20 == variableId) {
            setViewModel((com.lanrivel.izi.pages.main.presentation.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrivel.izi.pages.main.presentation.MainViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}

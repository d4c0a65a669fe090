/*
 * Concrete binding for item_debit_card. The constructor collects the single view, a BankCardView
 * at index 0, passes it to the base class and marks the binding dirty. setItem and setVariable
 * store the CardInput. A binding pass only clears mDirtyFlags, because executeBindings here reads
 * neither the item nor any view property.
 */
package com.lanrivel.izi.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.BR;

public class ItemDebitCardBindingImpl extends ItemDebitCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemDebitCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and gathers 1 view into an array indexed by binding
    // position. The include and id tables are null, so only that view is collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemDebitCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tellevik.BankCardView) bindings[0]
        );
    // Clears the view's tag. setRootTag then tags the root with this binding, so that bind can
    // find the binding on the same view later.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the single refresh bit used here. requestRebind then schedules executeBindings.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.item returns false, which tells the caller that this layout has no such
    // variable.
    if (BR.item == variableId) {
      setItem((com.lanrivel.izi.checkout.firstpayment.uimodels.CardInput) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.lanrivel.izi.checkout.firstpayment.uimodels.CardInput Item) {
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock makes hasPendingBindings report false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the seller-approved order row: a LinearLayout root, a Space whose visibility follows
 * item.actionFlags.get().visible, and an included layout_order_buttons binding. That included
 * binding receives the same item and handler as this one. Setters and actionFlags changes set
 * dirty bits, and executeBindings takes them and pushes values down to the included binding. It
 * also toggles the Space and finally runs the included binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the included binding so both stay in
 * step.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;

public class ItemNoneSellerApprovedBindingImpl extends ItemNoneSellerApprovedBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      // Three views in total; the include hangs under view 0, the root, and its binding lands in
      // bindings[2].
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
      sIncludes.setIncludes(0, 
          new String[] {"layout_order_buttons"},
          new int[] {2},
          new int[] {com.tellevik.orders.R.layout.layout_order_buttons});
      sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final android.widget.Space mboundView1;
  @NonNull
  private final com.tellevik.orders.databinding.LayoutOrderButtonsBinding mboundView0;

  public ItemNoneSellerApprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills slot 0 with the root, slot 1 with the Space and slot 2 with the included
      // binding.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemNoneSellerApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
      );
      this.mboundView0 = (com.tellevik.orders.databinding.LayoutOrderButtonsBinding) bindings[2];
      // Marks the included binding as contained in this one, so its bindings are run from this
      // binding's executeBindings.
      setContainedBinding(this.mboundView0);
      this.mboundView01 = (android.widget.LinearLayout) bindings[0];
      this.mboundView01.setTag(null);
      this.mboundView1 = (android.widget.Space) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x8L;
      }
      // The included binding is reset as well, so a full refresh reaches its views too.
      mboundView0.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Still counts as pending when this binding's own flags are clear but the included binding
      // has work.
      if (mboundView0.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.selling.details.models.states.none.SellerApproved) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
      this.mHandler = Handler;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.handler);
      super.requestRebind();
  }
  public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.none.SellerApproved Item) {
      this.mItem = Item;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.item);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the included layout follows the same lifecycle as this binding.
      mboundView0.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
      }
      return false;
  }
  private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
      if (fieldId == BR._all) {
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
      com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
      com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
      boolean androidViewVisibleItemActionFlagsGetVisible = false;
      androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
      com.tellevik.orders.selling.details.models.states.none.SellerApproved item = mItem;

      // 0xd covers actionFlags, item and the initial bind. A null item, field or field value
      // leaves visible false for the Space.
      if ((dirtyFlags & 0xdL) != 0) {



          if (item != null) {
              // read item.actionFlags
              itemActionFlags = item.getActionFlags();
          }
          // Moves the watch on slot 0 to the current item's field, or drops it when that field is
          // null.
          updateRegistration(0, itemActionFlags);


          if (itemActionFlags != null) {
              // read item.actionFlags.get()
              itemActionFlagsGet = itemActionFlags.get();
          }


          if (itemActionFlagsGet != null) {
              // read item.actionFlags.get().visible
              androidViewVisibleItemActionFlagsGetVisible = itemActionFlagsGet.getVisible();
          }
      }
      // Bit 0x2 is used only here: a new handler or the initial bind (0xa) passes the handler to
      // the included binding.
      if ((dirtyFlags & 0xaL) != 0) {

          this.mboundView0.setHandler(handler);
      }
      if ((dirtyFlags & 0xcL) != 0) {

          // 0xc: a new item or the initial bind hands the same item object to the included
          // binding.
          this.mboundView0.setItem(item);
      }
      if ((dirtyFlags & 0xdL) != 0) {

          com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, androidViewVisibleItemActionFlagsGetVisible);
      }
      // Runs last, so the included binding binds with the handler and item set just above in the
      // same pass.
      executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.actionFlags
      flag 1 (0x2L): handler
      flag 2 (0x4L): item
      flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds an UnsupportedOrderUI and an OrderHandler to a root LinearLayout that holds a progress
 * view, a primary button and two included child bindings, one for the header and one for the
 * product. Setters and observable changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads only the parts of the item that a set bit touches,
 * pushes the values to the views, and finally runs both child bindings. Clicks on the root layout
 * and on the button go through numbered callbacks into _internalCallbackOnClick, which reads the
 * current handler and item at click time.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;

public class ItemOrderUnsupportedBindingImpl extends ItemOrderUnsupportedBinding implements com.tellevik.orders.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five binding slots in all; the root at index 0 includes the header layout in slot 3 and the
    // product layout in slot 4, and the constructor reads the same indices.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_order_header_unsupported", "layout_product"},
        new int[] {3, 4},
        new int[] {com.tellevik.orders.R.layout.layout_order_header_unsupported,
            com.tellevik.orders.R.layout.layout_product});
    // No view is reached through an id lookup here; every view used below is located by its
    // binding index.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.tellevik.orders.databinding.LayoutOrderHeaderUnsupportedBinding mboundView0;
  @NonNull
  private final com.tellevik.orders.views.OrderProgressView mboundView1;
  @NonNull
  private final com.example.views.SimplePrimaryButton mboundView2;
  @Nullable
  private final android.widget.LinearLayout mboundView01;
  @Nullable
  private final com.tellevik.orders.databinding.LayoutProductBinding mboundView02;
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  public ItemOrderUnsupportedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemOrderUnsupportedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field is used, id 0, which is the item.state ObservableField registered
    // in executeBindings.
    super(bindingComponent, root, 1
      );
    // Index 3 holds the header binding despite the name mboundView0, and index 0 holds the root
    // LinearLayout stored as mboundView01.
    this.mboundView0 = (com.tellevik.orders.databinding.LayoutOrderHeaderUnsupportedBinding) bindings[3];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView02 = (com.tellevik.orders.databinding.LayoutProductBinding) bindings[4];
    setContainedBinding(this.mboundView02);
    this.mboundView1 = (com.tellevik.orders.views.OrderProgressView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.example.views.SimplePrimaryButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new com.tellevik.orders.generated.callback.OnClickListener(this, 1);
    mCallback18 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
    // Marks everything dirty so that the first executeBindings sets the listeners and reads the
    // item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, yet it is enough: 0x8 & 0xd and 0x8 & 0xc are both non-zero, so
        // every branch in executeBindings runs.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending for this binding as well.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than handler or item, so the caller can tell that the
    // variable does not belong to this layout.
    if (BR.handler == variableId) {
      setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
    }
    else if (BR.item == variableId) {
      setItem((com.tellevik.orders.models.UnsupportedOrderUI) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x2 falls outside both the 0xd and the 0xc masks, so a handler change updates no
      // views; the click callback reads mHandler when it fires.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  public void setItem(@Nullable com.tellevik.orders.models.UnsupportedOrderUI Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x4 falls inside both masks, so a new item refreshes the state, the simplified flag,
      // the header and the product.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings receive the same lifecycle owner so that their own observers follow
    // this one.
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 is item.state, which executeBindings registered through updateRegistration(0, ...).
        return onChangeItemState((androidx.databinding.ObservableField<com.tellevik.orders.models.StateUI>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemState(androidx.databinding.ObservableField<com.tellevik.orders.models.StateUI> ItemState, int fieldId) {
    // Only a change reported as the whole field sets bit 0x1; any other fieldId leaves the flags
    // untouched and returns false.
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
      // Copying the flags and clearing them under the lock means that a setter called while
      // binding runs sets its bit again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
    androidx.databinding.ObservableField<com.tellevik.orders.models.StateUI> itemState = null;
    com.tellevik.orders.models.StateUI itemState_ = null;
    boolean itemSimplifiedState = false;
    com.tellevik.orders.models.UnsupportedOrderUI item = mItem;
    com.example.orderapi.models.Order itemOrder = null;
    com.example.orderapi.models.ProductMainInfo itemOrderProductMainInfo = null;

    // 0xd covers item.state (0x1), item (0x4) and invalidate-all (0x8); for example a state change
    // alone (0x1) refreshes only the progress view state.
    if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                }
        // Runs even when item is null, so observation moves to the new state field, or stops when
        // itemState is null.
        updateRegistration(0, itemState);


                if (itemState != null) {
                    // read item.state.get()
                    itemState_ = itemState.get();
                }
    }
    // 0xc covers item (0x4) and invalidate-all (0x8); a state-only change (0x1) skips reading
    // simplifiedState and order.
    if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.simplifiedState
                    itemSimplifiedState = item.getSimplifiedState();
                    // read item.order
                    itemOrder = item.getOrder();
                }


                if (itemOrder != null) {
                    // read item.order.productMainInfo
                    itemOrderProductMainInfo = itemOrder.getProductMainInfo();
                }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView0.setItem(item);
        this.mboundView02.setItem(itemOrderProductMainInfo);
        com.tellevik.orders.views.OrderProgressViewKt.setSimplified(this.mboundView1, itemSimplifiedState);
    }
    // The listeners are set only on a full invalidate, because they stay the same whichever item
    // or handler is bound.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView01.setOnClickListener(mCallback17);
        this.mboundView2.setOnClickListener(mCallback18);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // itemState_ is still null here when the item or its state field is null.
        com.tellevik.orders.views.OrderProgressViewKt.setOrderState(this.mboundView1, itemState_);
    }
    // The child bindings run after their setItem calls above, so they bind the values just given
    // to them.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Both cases do the same work: with a non-null handler and item, a click on the root layout
    // (1) or on the button (2) passes the item's order id to onUnsupportedClicked.
    switch(sourceId) {
      case 1: {
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.tellevik.orders.models.UnsupportedOrderUI item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (handler != null && itemJavaLangObjectNull) {

            handler.onUnsupportedClicked(item.getOrderId());
        }
        break;
      }
      case 2: {
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.tellevik.orders.models.UnsupportedOrderUI item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (handler != null && itemJavaLangObjectNull) {

            handler.onUnsupportedClicked(item.getOrderId());
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.state
      flag 1 (0x2L): handler
      flag 2 (0x4L): item
      flag 3 (0x8L): null
    flag mapping end*/
}

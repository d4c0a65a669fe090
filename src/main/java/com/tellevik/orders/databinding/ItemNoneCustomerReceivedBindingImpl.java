/*
 * Drives the customer-received order row: a rating bar, a block shown only when the item's action
 * flags allow a review, and a button. Setters and changes to the observed actionFlags field set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and refreshes only the views whose inputs changed. Rating changes and button clicks
 * come back through two callback objects built with this class as listener, and they read the
 * current handler and item at that moment before calling the OrderHandler.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;

public class ItemNoneCustomerReceivedBindingImpl extends ItemNoneCustomerReceivedBinding implements com.tellevik.orders.generated.callback.Consumer.Listener, com.tellevik.orders.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView2;
  @NonNull
  private final com.example.views.SimplePrimaryButton mboundView3;
  /**
   * Built once in the constructor and attached only on the initial pass, because later rebinds
   * never replace listeners.
   */
  private final android.view.View.OnClickListener mCallback35;
  private final com.tellevik.orders.BindingAdapters.Consumer mCallback34;

  public ItemNoneCustomerReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 is the number of views mapped from the layout; bindings[0] to bindings[3] fill the view
      // fields below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNoneCustomerReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable slot, slot 0, which executeBindings uses for item.actionFlags.
      super(bindingComponent, root, 1
      );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.LinearLayout) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (com.example.views.SimplePrimaryButton) bindings[3];
      this.mboundView3.setTag(null);
      setRootTag(root);
      // listeners
      mCallback34 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
      mCallback35 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // This assignment replaces the bits rather than OR-ing them, overwriting the all-ones
          // initial value with 0x8. Every mask tested in executeBindings contains 0x8, so this
          // pass sets every view.
          mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.buying.details.models.states.none.CustomerReceived) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
      // Only bit 0x2 is set, and no mask in executeBindings includes it, because the handler is
      // read fresh when a callback fires.
      this.mHandler = Handler;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.handler);
      super.requestRebind();
  }
  public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.none.CustomerReceived Item) {
      this.mItem = Item;
      synchronized(this) {
          // Bit 0x4 is part of masks 0xd and 0xc, so a new item refreshes both the review block
          // visibility and the rating.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.item);
      super.requestRebind();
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
      // ObservableField reports set() with BR._all, so any new value marks bit 0x1. Returning true
      // lets the base class schedule a rebind.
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
          // Copying and clearing in one locked step means a setter that runs during binding leaves
          // its bit for the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      float itemRating = 0.0f;
      com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
      androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
      com.tellevik.orders.buying.details.models.states.none.CustomerReceived item = mItem;
      com.example.orderapi.models.OrderActionFlags itemActionFlagsFlags = null;
      boolean androidViewVisibleItemActionFlagsFlagsCanLeaveReview = false;
      com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;

      // 0xd is actionFlags (0x1), item (0x4) and the initial bind (0x8). A null anywhere along
      // item, actionFlags, get() and flags leaves canLeaveReview false.
      if ((dirtyFlags & 0xdL) != 0) {



          if (item != null) {
              // read item.actionFlags
              itemActionFlags = item.getActionFlags();
          }
          // Runs on every such pass, so a replaced item moves the watch to its own field; null
          // stops watching slot 0.
          updateRegistration(0, itemActionFlags);


          if (itemActionFlags != null) {
              // read item.actionFlags.get()
              itemActionFlagsGet = itemActionFlags.get();
          }


          if (itemActionFlagsGet != null) {
              // read item.actionFlags.get().flags
              itemActionFlagsFlags = itemActionFlagsGet.getFlags();
          }


          if (itemActionFlagsFlags != null) {
              // read item.actionFlags.get().flags.canLeaveReview
              androidViewVisibleItemActionFlagsFlagsCanLeaveReview = itemActionFlagsFlags.getCanLeaveReview();
          }
      }
      // The rating depends only on item and the initial bind (0xc); a null item leaves it at 0.0f.
      if ((dirtyFlags & 0xcL) != 0) {



          if (item != null) {
              // read item.rating
              itemRating = item.getRating();
          }
      }
      if ((dirtyFlags & 0xdL) != 0) {

          com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, androidViewVisibleItemActionFlagsFlagsCanLeaveReview);
      }
      // Listener wiring runs only when bit 0x8 is set, which the constructor ensures through
      // invalidateAll.
      if ((dirtyFlags & 0x8L) != 0) {

          com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView2, this.mCallback34);
          this.mboundView3.setOnClickListener(mCallback35);
      }
      if ((dirtyFlags & 0xcL) != 0) {

          // On later item changes only this value is pushed; the listeners set above stay in
          // place.
          androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, itemRating);
      }
  }
  // callback impls
  public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
      // localize variables for thread safety
      // handler != null
      boolean handlerJavaLangObjectNull = false;
      // handler
      com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
      // item
      com.tellevik.orders.buying.details.models.states.none.CustomerReceived item = mItem;
      // item != null
      boolean itemJavaLangObjectNull = false;
      // handler != null && item != null
      boolean handlerJavaLangObjectNullItemJavaLangObjectNull = false;



      // A rating change is dropped unless both handler and item are set. For example, a change to
      // 4.0 made before setItem calls nothing.
      handlerJavaLangObjectNull = (handler) != (null);
      itemJavaLangObjectNull = (item) != (null);
      handlerJavaLangObjectNullItemJavaLangObjectNull = (handlerJavaLangObjectNull) && (itemJavaLangObjectNull);
      if (handlerJavaLangObjectNullItemJavaLangObjectNull) {


          // callbackArg_0 is the new rating, passed on as a Float together with the item's order
          // id.
          handler.onRatingClicked(item.getOrderId(), callbackArg_0);
      }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // localize variables for thread safety
      // handler != null
      boolean handlerJavaLangObjectNull = false;
      // handler
      com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;



      handlerJavaLangObjectNull = (handler) != (null);
      // A click made before setHandler is ignored.
      if (handlerJavaLangObjectNull) {


          handler.onDetailsAboutIziPayClicked();
      }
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

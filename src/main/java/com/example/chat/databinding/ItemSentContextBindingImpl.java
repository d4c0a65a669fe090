/*
 * Binds a SentContext and a ContextHandler to the item_sent_context layout. The layout has two
 * SimplePrimaryButton views whose visibility follows the item's showBuyButton flag, and an
 * included ItemContextBinding that receives the handler and the item's ContextModel. The setters
 * and the showBuyButton observable record bits in mDirtyFlags: 0x1 for a flag change, 0x2 for a
 * handler, 0x4 for an item and 0x8 for a full refresh. executeBindings turns those bits into view
 * updates and then runs the included binding's pending work. Clicks arrive through two listeners
 * numbered 1 and 2, which route into _internalCallbackOnClick and from there to the handler.
 */
package com.example.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;
import com.example.chat.R;
import com.example.chat.dialog.handlers.ContextHandler;
import com.example.chat.dialog.models.SentContext;

public class ItemSentContextBindingImpl extends ItemSentContextBinding implements com.example.chat.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots; view 1 holds a single include of item_context, whose binding is stored
    // at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"item_context"},
        new int[] {4},
        new int[] {R.layout.item_context});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final com.example.chat.databinding.ItemContextBinding mboundView11;
  @NonNull
  private final com.example.views.SimplePrimaryButton mboundView2;
  @NonNull
  private final com.example.views.SimplePrimaryButton mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback7;
  private final android.view.View.OnClickListener mCallback8;

  public ItemSentContextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 the root FrameLayout, 1 the container FrameLayout, 2 and 3 the buttons, 4 the
    // included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSentContextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 tracks item.showBuyButton.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.example.chat.databinding.ItemContextBinding) bindings[4];
    // Makes mboundView11 a child of this binding.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (com.example.views.SimplePrimaryButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.example.views.SimplePrimaryButton) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new com.example.chat.generated.callback.OnClickListener(this, 1);
    mCallback8 = new com.example.chat.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Also invalidates the included binding, so both refresh together.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as well, since executeBindings ends by running
    // it.
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.example.chat.dialog.handlers.ContextHandler) variable);
    }
    else if (BR.item == variableId) {
      setItem((com.example.chat.dialog.models.SentContext) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ContextHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // 0x2 matches only the 0xa mask, so a new handler reaches the included binding without
      // touching the buttons.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable SentContext Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 lies in the 0xd and 0xc masks, so a new item re-reads showBuyButton, moves its
      // registration and re-reads contextModel.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding so both share it.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemShowBuyButton((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemShowBuyButton(ObservableBoolean ItemShowBuyButton, int fieldId) {
    // Only a whole-object change (BR._all) marks the flag dirty and asks for a rebind.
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
    com.example.chat.dialog.handlers.ContextHandler handler = mHandler;
    com.example.chat.dialog.models.SentContext item = mItem;
    boolean itemShowBuyButtonGet = false;
    boolean itemShowBuyButtonGet1 = false;
    androidx.databinding.ObservableBoolean itemShowBuyButton = null;
    com.example.chat.data.models.ContextModel itemContextModel = null;

    // 0xd is flag change, new item or full refresh. Example: with showBuyButton true, the two
    // values are true and false; with a null item they are false and true.
    if ((dirtyFlags & 0xdL) != 0) {



        if (item != null) {
          // read item.showBuyButton
          itemShowBuyButton = item.getShowBuyButton();
        }
        updateRegistration(0, itemShowBuyButton);


        if (itemShowBuyButton != null) {
          // read item.showBuyButton.get()
          itemShowBuyButtonGet = itemShowBuyButton.get();
        }


        // read !item.showBuyButton.get()
        itemShowBuyButtonGet1 = !itemShowBuyButtonGet;
        // Nested inside 0xd, which contains every bit of 0xc, so no contextModel refresh is
        // missed.
        if ((dirtyFlags & 0xcL) != 0) {
          if (item != null) {
            // read item.contextModel
            itemContextModel = item.getContextModel();
          }
        }
    }
    // 0xa is a new handler or full refresh.
    if ((dirtyFlags & 0xaL) != 0) {

      this.mboundView11.setHandler(handler);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView11.setItem(itemContextModel);
    }
    // Exactly one button gets true: mboundView2 (context click) when showBuyButton is false,
    // mboundView3 (buy click) when it is true.
    if ((dirtyFlags & 0xdL) != 0) {

      com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemShowBuyButtonGet1);
      com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemShowBuyButtonGet);
    }
    // Listeners are set only on a full refresh; they read mHandler and mItem at click time, so
    // later setter calls need no rewiring.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView2.setOnClickListener(mCallback7);
      this.mboundView3.setOnClickListener(mCallback8);
    }
    // Runs after setHandler and setItem above, so the included layout binds the new values in this
    // same pass.
    executeBindingsOn(mboundView11);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // handler
    com.example.chat.dialog.handlers.ContextHandler handler = mHandler;
    // item
    com.example.chat.dialog.models.SentContext item = mItem;



    // In each case, both handler and item must be non-null, otherwise the click does nothing.
    switch(sourceId) {
      case 1: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        if (handlerJavaLangObjectNull && itemJavaLangObjectNull) {


          // callback: (handler.onContextClicked(item.getContextModel()))
          handler.onContextClicked(item.getContextModel());
        }
        break;
      }
      case 2: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        if (handlerJavaLangObjectNull && itemJavaLangObjectNull) {


          // callback: (handler.onBuyClicked(item.getContextModel()))
          handler.onBuyClicked(item.getContextModel());
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the user bottom bar from a UserBottomBarModel and two loading flags. Item properties set
 * the visibility of buy, writeAMessage and mboundView1, whether call is activated, and the style
 * of writeAMessage. The flags give call and the progress bar opposite visibility and set whether
 * writeAMessage is enabled. Setters and observer callbacks set bits in mDirtyFlags;
 * executeBindings clears them under the lock and updates only the affected views. Three click
 * wrappers share one dispatch method keyed by source id and use the handler and item current at
 * click time.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.generated.callback.OnClickListener;
import com.lanrivel.izi.pages.productcard.models.UserBottomBarModel;
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler;
import com.example.views.SimplePrimaryButton;
import com.example.views.SimplePrimaryButtonKt;

public class ViewUserBottomBarBindingImpl extends ViewUserBottomBarBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null: every view this binding uses is reached through the six-slot bindings array
    // alone.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView1;

  @NonNull
  private final ProgressBar mboundView3;

  /**
   * The click wrappers are for writeAMessage (source 2), buy (source 3) and call (source 1); they
   * are attached in executeBindings.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback126;

  @Nullable
  private final android.view.View.OnClickListener mCallback127;

  @Nullable
  private final android.view.View.OnClickListener mCallback125;

  public ViewUserBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewUserBottomBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observable slot 0 holds chatLoading and slot 1 holds phoneLoading; buy, call and
    // writeAMessage sit at bindings slots 5, 2 and 4.
    super(bindingComponent, root, 2
        , (com.example.views.SimplePrimaryButton) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.example.views.SimplePrimaryButton) bindings[4]
        );
    this.buy.setTag(null);
    this.call.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.writeAMessage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback126 = new OnClickListener(this, 2);
    mCallback127 = new OnClickListener(this, 3);
    mCallback125 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 forces every block in executeBindings; the other bits are 0x1 chatLoading, 0x2
        // phoneLoading, 0x4 handler and 0x8 item.
        mDirtyFlags = 0x10L;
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
    // Each id matches what the corresponding setter passes to notifyPropertyChanged; an unknown id
    // returns false and changes nothing.
    if (4 == variableId) {
      setHandler((ProductUserHandler) variable);
    }
    else if (5 == variableId) {
      setItem((UserBottomBarModel) variable);
    }
    else if (3 == variableId) {
      setChatLoading((ObservableBoolean) variable);
    }
    else if (8 == variableId) {
      setPhoneLoading((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ProductUserHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // No mask includes 0x4, so a new handler changes no view; clicks read mHandler when they
      // happen.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable UserBottomBarModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x8 is only in mask 0x18, so a new item redraws the item-driven views but not the
      // loading-driven ones.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setChatLoading(@Nullable ObservableBoolean ChatLoading) {
    // Moves slot 0 to the new flag before storing it, so value changes on the old
    // ObservableBoolean stop marking this binding dirty; passing null just drops the observer.
    updateRegistration(0, ChatLoading);
    this.mChatLoading = ChatLoading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setPhoneLoading(@Nullable ObservableBoolean PhoneLoading) {
    // Same as setChatLoading, but with slot 1 and bit 0x2.
    updateRegistration(1, PhoneLoading);
    this.mPhoneLoading = PhoneLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChatLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangePhoneLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChatLoading(ObservableBoolean ChatLoading, int fieldId) {
    // Only a whole-value change (field id 0, as set reports) marks chat dirty; returning true
    // makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhoneLoading(ObservableBoolean PhoneLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    // Fields are read once into locals, so the whole pass works from a single snapshot.
    UserBottomBarModel item = mItem;
    ObservableBoolean chatLoading = mChatLoading;
    ObservableBoolean phoneLoading = mPhoneLoading;
    boolean itemChatEnabled = false;
    boolean itemShouldShowPhoneNumber = false;
    boolean chatLoadingInv = false;
    boolean itemCanBuy = false;
    boolean chatLoadingGet = false;
    boolean phoneLoadingInv = false;
    boolean itemShowPhoneNumber = false;
    boolean phoneLoadingGet = false;

    if ((dirtyFlags & 0x18L) != 0) {

            // With no item, all four properties stay false: buy, mboundView1 and writeAMessage get
            // false, and call gets false for activation.
            if (item != null) {
                // read item.chatEnabled
                itemChatEnabled = item.getChatEnabled();
                // read item.shouldShowPhoneNumber
                itemShouldShowPhoneNumber = item.getShouldShowPhoneNumber();
                // read item.showPhoneNumber
                itemShowPhoneNumber = item.getShowPhoneNumber();
                // read item.canBuy
                itemCanBuy = item.getCanBuy();
            }
    }
    if ((dirtyFlags & 0x11L) != 0) {

            // A null flag counts as not loading, so chatLoadingInv becomes true and writeAMessage
            // is enabled.
            if (chatLoading != null) {
                // read chatLoading.get()
                chatLoadingGet = chatLoading.get();
            }


            // read !chatLoading.get()
            chatLoadingInv = !chatLoadingGet;
    }
    if ((dirtyFlags & 0x12L) != 0) {

            if (phoneLoading != null) {
                // read phoneLoading.get()
                phoneLoadingGet = phoneLoading.get();
            }


            // read !phoneLoading.get()
            phoneLoadingInv = !phoneLoadingGet;
    }
    // itemCanBuy drives both buy's visibility and writeAMessage's style; for example, canBuy true
    // passes true to setVisibility for buy and to setLightB.
    if ((dirtyFlags & 0x18L) != 0) {
        // api target 1

        ViewExtKt.setVisibility(this.buy, itemCanBuy);
        BindingAdaptersKt.setBindingActivated(this.call, itemShowPhoneNumber);
        ViewExtKt.setVisibility(this.mboundView1, itemShouldShowPhoneNumber);
        ViewExtKt.setVisibility(this.writeAMessage, itemChatEnabled);
        SimplePrimaryButtonKt.setLightB(this.writeAMessage, itemCanBuy);
    }
    // Attached only on a full refresh, since the callback fields are final and never change.
    if ((dirtyFlags & 0x10L) != 0) {
        // api target 1

        this.buy.setOnClickListener(mCallback127);
        this.call.setOnClickListener(mCallback125);
        this.writeAMessage.setOnClickListener(mCallback126);
    }
    // call and the progress bar mboundView3 always receive opposite values from phoneLoading;
    // activation of call is set separately in the 0x18 block.
    if ((dirtyFlags & 0x12L) != 0) {
        // api target 1

        ViewExtKt.setVisibility(this.call, phoneLoadingInv);
        ViewExtKt.setVisibility(this.mboundView3, phoneLoadingGet);
    }
    // writeAMessage stays disabled while chatLoading holds true.
    if ((dirtyFlags & 0x11L) != 0) {
        // api target 1

        this.writeAMessage.setEnabled(chatLoadingInv);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      // Source 3 is buy; without a handler the click does nothing.
      case 3: {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ProductUserHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBuyClicked();
        }
        break;
      }
      case 1: {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler
        ProductUserHandler handler = mHandler;
        // item
        UserBottomBarModel item = mItem;


        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // The call click needs both an item and a handler, and passes the item's signed product id
        // and showPhoneNumber as they are at click time.
        if (itemJavaLangObjectNull) {
            if (handlerJavaLangObjectNull) {


                handler.onMakeACallClicked(item.getSignedProductId(), item.getShowPhoneNumber());
            }
        }
        break;
      }
      // Source 2 is writeAMessage.
      case 2: {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ProductUserHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onSendAMessageClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the banner row in sync with its PromoGiftBanner. The text shows the amount left, the total
 * and the end date through a formatted string resource, the row's visibility follows an observable
 * flag, and a click on the row goes to the handler. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set.
 */
package com.lanrivel.feature_promo_gift_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.feature_promo_gift_api.PromoGiftBannerHandler;
import com.lanrivel.feature_promo_gift_api.models.PromoGiftBanner;
import com.lanrivel.feature_promo_gift_impl.BR;
import com.lanrivel.feature_promo_gift_impl.R;
import com.lanrivel.feature_promo_gift_impl.generated.callback.OnClickListener;
import com.example.views.round.RoundKornerLinearLayout;

public class ItemPromoGiftBannerBindingImpl extends ItemPromoGiftBannerBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RoundKornerLinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Bits: 0x1 observableIsVisible changed, 0x2 observableLeft changed, 0x4 handler set, 0x8 item
   * set, 0x10 full refresh. The constructor's invalidateAll replaces the starting -1 with 0x10.
   */
  private long mDirtyFlags = -1;

  public ItemPromoGiftBannerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: index 0 is the root layout and index 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemPromoGiftBannerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (RoundKornerLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    // Makes the first executeBindings fill every view and attach the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.handler == variableId) {
      setHandler((PromoGiftBannerHandler) variable);
    }
    else if (BR.item == variableId) {
      setItem((PromoGiftBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable PromoGiftBannerHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Setting a handler raises 0x4, which no mask in executeBindings includes. No view is
      // redrawn, and the click callback picks up the new handler when it fires.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable PromoGiftBanner Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is item.observableIsVisible and 1 is item.observableLeft, matching the
    // updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeItemObservableIsVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeItemObservableLeft((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemObservableIsVisible(ObservableBoolean ItemObservableIsVisible,
      int fieldId) {
    // Only a whole-object notice (_all) marks the field dirty; any other field id is ignored and
    // reported as not handled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemObservableLeft(ObservableInt ItemObservableLeft, int fieldId) {
    // Same rule as the visibility callback, but it marks bit 0x2, so only the banner text is
    // recomputed.
    if (fieldId == BR._all) {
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
      // Copying and then zeroing under the lock means changes that arrive during binding set new
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PromoGiftBannerHandler handler = mHandler;
    PromoGiftBanner item = mItem;
    int getItemObservableLeft = 0;
    String stringLeftTotalEndString = null;
    int itemAmountTotal = 0;
    ObservableInt itemObservableLeft = null;
    boolean itemObservableIsVisible = false;
    java.lang.String endAt = null;
    ObservableBoolean itemObservableIsVisible1 = null;

    // 0x1b covers a full refresh, a new item, and changes to left or visibility.
    if ((dirtyFlags & 0x1bL) != 0) {



        // 0x1a means a full refresh, a new item or a change to left, which are the inputs of the
        // banner text.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.endAt
                    endAt = item.getEndAt();
                    // read item.observableLeft
                    itemObservableLeft = item.getObservableLeft();
                    // read item.amountTotal
                    itemAmountTotal = item.getAmountTotal();
                }
                // Registering again on each pass moves the observer to the current item's
                // ObservableInt, or removes it when that value is null.
                updateRegistration(1, itemObservableLeft);


                if (itemObservableLeft != null) {
                    // read item.observableLeft.get()
                    getItemObservableLeft = itemObservableLeft.get();
                }


                // With no item the arguments are 0, 0 and null. With left 3 and total 10, the
                // string is formatted from 3, 10 and endAt in that order.
                stringLeftTotalEndString = mboundView1.getResources().getString(R.string.promo_gift_banner_text, getItemObservableLeft, itemAmountTotal, endAt);
        }
        // 0x19 means a full refresh, a new item or a change to visibility.
        if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.observableIsVisible
                    itemObservableIsVisible1 = item.getObservableIsVisible();
                }
                updateRegistration(0, itemObservableIsVisible1);


                if (itemObservableIsVisible1 != null) {
                    // read item.observableIsVisible.get()
                    itemObservableIsVisible = itemObservableIsVisible1.get();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // A null item or a null flag leaves the value false, so the row is animated to hidden.
        ViewExtKt.animateVisible(this.mboundView0, itemObservableIsVisible);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The listener is attached only on a full refresh, because mCallback2 never changes.
        this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, stringLeftTotalEndString);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    PromoGiftBannerHandler handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    handlerJavaLangObjectNull = (handler) != (null);
    // A click while no handler is set is ignored.
    if (handlerJavaLangObjectNull) {



        handler.onBannerClicked();
    }
  }
}

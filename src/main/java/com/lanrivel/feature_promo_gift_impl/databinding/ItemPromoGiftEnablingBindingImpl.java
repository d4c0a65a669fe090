/*
 * Keeps the enabling row's description in sync with PromoGiftValues and sends clicks on the enable
 * button to the handler. The model has no observed fields, so only setHandler, setItem and
 * invalidateAll set bits in mDirtyFlags. executeBindings takes those bits under the lock and
 * rewrites the description from the top, vip and product counts.
 */
package com.lanrivel.feature_promo_gift_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.feature_promo_gift_api.models.PromoGiftValues;
import com.lanrivel.feature_promo_gift_impl.BR;
import com.lanrivel.feature_promo_gift_impl.R;
import com.lanrivel.feature_promo_gift_impl.cu.PromoGiftHandler;
import com.lanrivel.feature_promo_gift_impl.generated.callback.OnClickListener;
import com.example.views.SimplePrimaryButton;

public class ItemPromoGiftEnablingBindingImpl extends ItemPromoGiftEnablingBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Bits: 0x1 handler set, 0x2 item set, 0x4 full refresh. The constructor's invalidateAll
   * replaces the starting -1 with 0x4.
   */
  private long mDirtyFlags = -1;

  public ItemPromoGiftEnablingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped: index 0 is the root, 1 is the description text and 2 is the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPromoGiftEnablingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (SimplePrimaryButton) bindings[2]
        );
    this.desc.setTag(null);
    this.enable.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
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
    if (BR.handler == variableId) {
      setHandler((PromoGiftHandler) variable);
    }
    else if (BR.item == variableId) {
      setItem((PromoGiftValues) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable PromoGiftHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // 0x1 is not in any mask in executeBindings; the click callback reads mHandler at the moment
      // of the click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable PromoGiftValues Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PromoGiftHandler handler = mHandler;
    int itemProductCount = 0;
    android.content.res.Resources descResources = null;
    PromoGiftValues item = mItem;
    java.lang.String descResourcesGetStringTopVipEnablingDescItemTopAmountItemVipAmountItemProductCount = null;
    int itemTopAmount = 0;
    int itemVipAmount = 0;

    // 0x6 means a new item or a full refresh, the two inputs of the description.
    if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.productCount
                    itemProductCount = item.getProductCount();
                    // read item.topAmount
                    itemTopAmount = item.getTopAmount();
                    // read item.vipAmount
                    itemVipAmount = item.getVipAmount();
                }


                // read desc.getResources()
                descResources = desc.getResources();


                // A null item formats 0, 0, 0. For top 2, vip 1 and 5 products, the arguments are
                // passed as 2, 1, 5 in that order.
                descResourcesGetStringTopVipEnablingDescItemTopAmountItemVipAmountItemProductCount = descResources.getString(R.string.top_vip_enabling_desc, itemTopAmount, itemVipAmount, itemProductCount);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.desc, descResourcesGetStringTopVipEnablingDescItemTopAmountItemVipAmountItemProductCount);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Attached only on a full refresh, because mCallback1 never changes.
        this.enable.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    PromoGiftHandler handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    handlerJavaLangObjectNull = (handler) != (null);
    // Clicks while no handler is set do nothing.
    if (handlerJavaLangObjectNull) {



        handler.onActivateClicked();
    }
  }
}

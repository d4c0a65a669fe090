/*
 * Binds an OrderProductInfoUI and a ProductHandler onto the head of an order page. The setters set
 * one dirty bit and request a rebind, and a change of the item's observable state does the same
 * through onFieldChange. executeBindings then writes every text, visibility and image from the
 * item in a single pass and installs two click listeners. These listeners read mHandler only when
 * clicked. There are no included layouts, so pending work and invalidation concern this binding
 * alone.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.tellevik.orders.BR;
import com.tellevik.orders.R;
import com.tellevik.orders.global.handlers.ProductHandler;
import com.tellevik.orders.global.models.OrderProductInfoUI;
import com.tellevik.orders.models.StateUI;
import com.tellevik.orders.views.OrderProgressViewKt;

/**
 * Binds item_order_product_info, the head of an order's page: the order's state and date, the
 * product with its price and count, and what the money is made of (commission, prepayment, cash on
 * delivery, delivery price, bonuses).
 */
public class ItemOrderProductInfoBindingImpl extends ItemOrderProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression: commissionTitle at slot 18, which the
        // base class holds, and totalInfo at slot 19; their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commissionTitle, 18);
        sViewsWithIds.put(R.id.totalInfo, 19);
    }

    @NonNull private final android.widget.TextView state;
    @NonNull private final android.widget.TextView date;
    @NonNull private final com.tellevik.orders.views.OrderProgressView progress;
    @NonNull private final android.view.View product;
    @NonNull private final android.widget.ImageView image;
    @NonNull private final android.widget.TextView name;
    @NonNull private final android.widget.TextView count;
    @NonNull private final android.widget.TextView price;
    @NonNull private final android.view.View commissionBlock;
    @NonNull private final android.widget.TextView commission;
    @NonNull private final android.view.View deliveryBlock;
    @NonNull private final android.widget.TextView deliveryTitle;
    @NonNull private final android.widget.TextView deliveryPrice;
    @NonNull private final android.view.View codBlock;
    @NonNull private final android.widget.TextView codTitle;
    @NonNull private final android.widget.TextView codPrice;
    @NonNull private final android.widget.TextView bonuses;
    @NonNull private final android.view.View totalInfo;

    public ItemOrderProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, bound views at 1 to 17, and the two id-only views at 18 and
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemOrderProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18 goes to the base class as commissionTitle; one local field is observed, the
        // item's state.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[18]);
        this.state = (android.widget.TextView) bindings[1];
        this.date = (android.widget.TextView) bindings[2];
        this.progress = (com.tellevik.orders.views.OrderProgressView) bindings[3];
        this.product = (android.view.View) bindings[4];
        this.image = (android.widget.ImageView) bindings[5];
        this.name = (android.widget.TextView) bindings[6];
        this.count = (android.widget.TextView) bindings[7];
        this.price = (android.widget.TextView) bindings[8];
        this.commissionBlock = (android.view.View) bindings[9];
        this.commission = (android.widget.TextView) bindings[10];
        this.deliveryBlock = (android.view.View) bindings[11];
        this.deliveryTitle = (android.widget.TextView) bindings[12];
        this.deliveryPrice = (android.widget.TextView) bindings[13];
        this.codBlock = (android.view.View) bindings[14];
        this.codTitle = (android.widget.TextView) bindings[15];
        this.codPrice = (android.widget.TextView) bindings[16];
        this.bonuses = (android.widget.TextView) bindings[17];
        this.totalInfo = (android.view.View) bindings[19];
        // Only slots 1 to 17 had their tags mapped, so only those tags are cleared; 18 and 19 were
        // found by id.
        for (int i = 1; i < 18; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this row's flag counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((OrderProductInfoUI) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ProductHandler) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable OrderProductInfoUI item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The click listeners read mHandler when a click happens, so a new handler applies to the next
     * click even before the rebind runs.
     */
    public void setHandler(@Nullable ProductHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * A new state of the order (item.state) rebinds the row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderProductInfoUI item = mItem;
        // A clean row writes nothing.
        if (dirtyFlags == 0) {
            return;
        }
        // Observes item.getState() in slot 0 so a new state reaches onFieldChange; a null item
        // drops that registration.
        updateRegistration(0, item == null ? null : item.getState());
        // With a null item every view keeps what it last showed, and the click listeners stay as
        // they were.
        if (item == null) {
            return;
        }
        // getState() is an observable holder; get() reads its current value, which may be null.
        StateUI stateUI = item.getState().get();
        // A null state leaves the state text, its color and the progress state as they were, while
        // the simplified flag below is still applied.
        if (stateUI != null) {
            state.setText(stateUI.getText());
            state.setTextColor(stateUI.getColor());
            OrderProgressViewKt.setOrderState(progress, stateUI);
        }
        OrderProgressViewKt.setSimplified(progress, item.getSimplifiedStatus());
        date.setText(item.getDate());
        // Only the URL is passed; every other option of setImageUrl is null or false.
        BindingAdaptersKt.setImageUrl(image, item.getProductMainInfo().getImageUrl(), (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.String) null, (java.lang.Integer) null, false);
        name.setText(item.getProductMainInfo().getName());
        ViewExtKt.setVisibility(count, item.getShowProductCount());
        // For a count of 3 the text is "× 3"; it is written even while the line above hides the
        // view.
        count.setText("× " + item.getPaymentInfo().getProductCount());
        price.setText(item.getFinalPrice());
        ViewExtKt.setVisibility(commissionBlock, item.getCommissionVisible());
        // The title is the order_commission string formatted with the percentage; the amount
        // itself goes into commission on the next line.
        commissionTitle.setText(commissionTitle.getResources().getString(R.string.order_commission, item.getPaymentInfo().getCommissionPercentage()));
        commission.setText(item.getPaymentInfo().getCommissionLocal());
        ViewExtKt.setVisibility(deliveryBlock, item.getDeliveryVisible());
        // setSafeText takes a string resource id from the item.
        BindingAdaptersKt.setSafeText(deliveryTitle, item.getDeliveryTitleResId());
        deliveryPrice.setText(item.getPaymentInfo().getPricing().getPrice());
        ViewExtKt.setVisibility(codBlock, item.getShowCodPayment());
        BindingAdaptersKt.setSafeText(codTitle, item.getCodPaymentTitleId());
        // The cash-on-delivery block shows the prepayment amount taken from the payment info.
        codPrice.setText(item.getPaymentInfo().getPrepaymentLocal());
        ViewExtKt.setVisibility(bonuses, item.getShowBonuses());
        // Bonuses use the order_seller_bonuses string formatted with the item's bonus value.
        bonuses.setText(bonuses.getResources().getString(R.string.order_seller_bonuses, item.getBonusesValue()));
        ViewExtKt.setVisibility(totalInfo, item.getTotalInfoVisible());
        // The product id is copied at bind time, so a click reports the id as of the last bind.
        final int productId = item.getProductMainInfo().getId();
        // Listeners are replaced on every bind; with no handler a click does nothing.
        product.setOnClickListener(view -> {
            if (mHandler != null) mHandler.onProductClicked(productId);
        });
        totalInfo.setOnClickListener(view -> {
            if (mHandler != null) mHandler.onOrderTotalInfoClicked();
        });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wraps an Order for a list row and computes the display values once, at construction. Only state
 * and action flags are observable fields, so replacing their contents redraws the row while the
 * other values stay as first built.
 */
package com.tellevik.orders.models

import androidx.databinding.ObservableField
import com.example.izipay.models.DeliveryOptionObj
import com.example.orderapi.models.Order
import com.tellevik.helpers.DeliveryOptionsIconMapper
import com.tellevik.helpers.PaymentOptionMapper

/**
 * An order row of the buying or selling list. State and action flags are observable, so a
 * refreshed order redraws its row in place.
 */
class OrderUI(val order: Order) : BaseOrderUI() {

    override val orderId: Int = order.id

    val state = ObservableField(StateUI(order.state, order.stateText))

    private val actionFlags = ObservableField(OrderFlagsUI(order.actionFlags))

    override fun getActionFlags(): ObservableField<OrderFlagsUI> = actionFlags

    override val forListing: Boolean = true

    /**
     * Orders without online payment show the short progress bar.
     */
    val simplifiedState: Boolean = order.paymentOption == 0

    val bonusInfoVisible: Boolean = order.bonusInfo.showCanGetBonus

    /**
     * For example, id 1234 gives "№1234".
     */
    val formattedOrderId: String = "№${order.id}"

    val isPaid: Boolean = order.state.isPaid

    val showDeliveryBlock: Boolean = order.deliveryOption != DeliveryOptionObj.NONE

    /**
     * The icon ids are mapped once and do not follow later changes.
     */
    val deliveryOptionIconId: Int = DeliveryOptionsIconMapper().getIconId(order.deliveryOption)

    val paymentOptionIconId: Int = PaymentOptionMapper().getIconId(order.paymentOption)
}

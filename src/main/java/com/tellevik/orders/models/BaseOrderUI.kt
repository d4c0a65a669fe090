/*
 * Common base of the order rows that carry buttons: subclasses give the order id and an observable
 * of action flags, and the rating is a mutable field the row keeps between taps.
 */
package com.tellevik.orders.models

import androidx.databinding.ObservableField

/**
 * An order row that carries the order's action buttons (layout_order_buttons): the order it acts
 * on, the flags that say which buttons show, and the rating a buyer picks before leaving a review.
 */
abstract class BaseOrderUI {

    abstract val orderId: Int

    abstract fun getActionFlags(): ObservableField<OrderFlagsUI>

    /**
     * In the order lists the approve button opens the approval flow; on an order's page the flow
     * is started from the state block instead.
     */
    open val forListing: Boolean = false

    var rating: Float = 0f
}

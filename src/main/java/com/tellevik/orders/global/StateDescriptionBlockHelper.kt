/*
 * Base for the helpers that add an order's state rows. A subclass fills the list in proccess,
 * using get for strings and the Single, Canceled, TwoStep and Twin factories. Those factories
 * stamp each row with the order's id and its current action flags, both read from order.
 */
package com.tellevik.orders.global

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanrivel.contextproxyapi.ContextProxy
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.models.states.OrderStateSingle
import com.tellevik.orders.buying.details.models.states.OrderStateTwin
import com.tellevik.orders.buying.details.models.states.OrderStateTwoStep

/**
 * Adds to an order page the block that describes the order's state for one side of the deal; each
 * delivery and payment kind has its own helper. The blocks built here are the plain ones (one line
 * with an icon, two lines, two lines with icons) for states that need no special layout.
 */
abstract class StateDescriptionBlockHelper {

    abstract val order: Order

    abstract val forSeller: Boolean

    abstract val context: ContextProxy

    abstract fun proccess(list: MutableList<Any>)

    /**
     * Read from order on every call, so rows built later use whatever order the subclass returns
     * at that time.
     */
    val orderId: Int get() = order.id

    val actionFlags: OrderActionFlags get() = order.actionFlags

    /**
     * Formats resId with args through the context proxy; the spread passes the arguments one by
     * one, not as a single array.
     */
    fun get(@StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)

    @Suppress("FunctionName")
    fun Single(@DrawableRes iconId: Int, text: CharSequence) =
        OrderStateSingle(actionFlags, orderId, iconId, text)

    @Suppress("FunctionName")
    fun Canceled(text: CharSequence) = Single(R.drawable.ic_not_delivery, text)

    @Suppress("FunctionName")
    fun TwoStep(line1: CharSequence, line2: CharSequence) =
        OrderStateTwoStep(actionFlags, orderId, line1, line2)

    @Suppress("FunctionName")
    fun Twin(
        @DrawableRes firstIcon: Int,
        firstText: CharSequence,
        @DrawableRes secondIcon: Int,
        secondText: CharSequence
    ) = OrderStateTwin(actionFlags, orderId, firstIcon, firstText, secondIcon, secondText)
}

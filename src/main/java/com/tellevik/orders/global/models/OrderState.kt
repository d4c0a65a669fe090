/*
 * Abstract base that gives BaseOrderUI subclasses action flags wrapped in an observable field.
 */
package com.tellevik.orders.global.models

import androidx.databinding.ObservableField
import com.example.orderapi.models.OrderActionFlags
import com.tellevik.orders.models.BaseOrderUI
import com.tellevik.orders.models.OrderFlagsUI

abstract class OrderState(
    orderActionFlags: OrderActionFlags,
) : BaseOrderUI() {

    /**
     * It is created once, so getActionFlags returns the same field instance to every observer.
     */
    private val actionFlags = ObservableField<OrderFlagsUI>(OrderFlagsUI(orderActionFlags))

    override fun getActionFlags(): ObservableField<OrderFlagsUI> {
        return actionFlags
    }
}

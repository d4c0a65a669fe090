/*
 * List unit for the OrderBonusInfo item: it inflates item_order_bonus_info without data binding
 * and, when the view is created, sets a click that calls onClicked.
 */
package com.tellevik.orders.global.cu

import android.view.View
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.models.OrderBonusInfo

/**
 * The banner above a paid order that tells the seller they get bonuses for it; a tap opens how
 * bonuses work.
 */
class OrderBonusInfoCU(private val onClicked: () -> Unit) : CompositeUnit {
    override val clazz: Class<*> = OrderBonusInfo::class.java
    override val layoutId: Int = R.layout.item_order_bonus_info
    /**
     * With no binding the row takes no variables, so the click set in createAction is its only
     * behaviour.
     */
    override val binding: Boolean = false
    override val createAction: (View) -> Unit = { view -> view.onClick { onClicked() } }
}

/*
 * Commission list entry, where showTitle is true only when orderId is positive.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model

class CommissionTransaction(
    val id: Int,
    val orderId: Int,
    val value: String
) : UITransaction {
    val showTitle: Boolean
        get() = orderId > 0
}

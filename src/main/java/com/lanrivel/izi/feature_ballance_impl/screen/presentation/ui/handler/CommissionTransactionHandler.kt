/*
 * Receives the order id from a commission transaction row when it is tapped.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler

interface CommissionTransactionHandler {
    fun onOrderIdClicked(orderId: Int)
}

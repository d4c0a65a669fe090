/*
 * Callbacks for two taps: approving the order and asking about its total.
 */
package com.tellevik.orders.confirmation.handlers

/**
 * Actions of the money block of the order confirmation page.
 */
interface OrderConfirmationHandler {
    fun confirm()
    fun onOrderTotalInfoClicked()
}

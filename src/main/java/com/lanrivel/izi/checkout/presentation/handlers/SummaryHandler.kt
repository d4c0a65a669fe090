/*
 * Shared by SummaryCU and SummaryNoDeliveryCU, so both summary layouts call the same two
 * callbacks.
 */
package com.lanrivel.izi.checkout.presentation.handlers

/**
 * The summary row of the checkout page: the button that goes on to payment, and the info icon of
 * cash on delivery.
 */
interface SummaryHandler {
    fun onGoToPaymentClicked()
    fun onCodInfoClicked()
}

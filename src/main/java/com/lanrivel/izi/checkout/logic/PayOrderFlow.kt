/*
 * PayOrderUseCase reports here; CheckoutViewModel implements both calls.
 */
package com.lanrivel.izi.checkout.logic

/**
 * The screen that pays for an order: it shows a failed payment's message, or opens the bank's
 * confirmation page (a blank url: no page, check the status at once).
 */
interface PayOrderFlow {
    fun showError(error: String)
    fun openConfirmation(url: String)
}

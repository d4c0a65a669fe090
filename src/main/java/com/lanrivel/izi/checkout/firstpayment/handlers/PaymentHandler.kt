/*
 * Contract through which a payment screen reports clicks on its pay action.
 */
package com.lanrivel.izi.checkout.firstpayment.handlers

interface PaymentHandler {
    fun onPayClicked()
}

/*
 * The single callback that PaymentMethodSelectCU registers for the payment option row.
 */
package com.lanrivel.izi.checkout.presentation.handlers

/**
 * The payment option row of the checkout page: a click opens the choice of how to pay.
 */
interface PaymentMethodSelectHandler {
    fun onPaymentOptionSelectClicked()
}

/*
 * Wraps the server's money strings with flags that decide which rows the page shows; every flag is
 * computed on each read from the constructor values.
 */
package com.tellevik.orders.confirmation.models

import androidx.databinding.ObservableBoolean
import com.example.izipay.models.PaymentOption
import com.tellevik.general.models.Pricing

/**
 * The money side of the order confirmation page, with the button that approves the order: the
 * product's price and delivery, the site's commission, and what the buyer pays before and on
 * delivery.
 */
class OrderConfirmation(
    val paymentOption: Int,
    val finalPrice: String,
    val pricing: Pricing,
    val commissionPercentage: String,
    val commissionLocal: String,
    val incomeLocal: String,
    val prepaymentLocal: String,
    val postPaymentLocal: String
) {
    /**
     * Off while an approval is being sent.
     */
    val enabled = ObservableBoolean(true)

    val commissionVisible: Boolean get() = commissionLocal.isNotBlank()

    /**
     * The commission without its minus sign.
     */
    val clearCommission: String get() = commissionLocal.filter { it != '-' }

    val priceVisible: Boolean get() = finalPrice.isNotBlank()
    val withPayment: Boolean get() = paymentOption == PaymentOption.SAFE_PAYMENT
    /**
     * Safe payment alone is not enough: a blank prepayment hides this row even when withPayment is
     * true.
     */
    val showPayment: Boolean get() = paymentOption == PaymentOption.SAFE_PAYMENT && prepaymentLocal.isNotBlank()
    val showCodPayment: Boolean get() = paymentOption in PaymentOption.IS_COD
    /**
     * Example: an option in IS_COD with a blank postPaymentLocal gives true for showCodPayment and
     * false here, so the COD row shows without the postpayment row.
     */
    val showCodPostpayment: Boolean get() = showCodPayment && postPaymentLocal.isNotBlank()
}

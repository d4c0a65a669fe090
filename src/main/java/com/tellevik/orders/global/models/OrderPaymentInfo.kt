/*
 * Holds an order's payment figures as display strings and derives whether commission applies and
 * whether the option counts as cash on delivery.
 */
package com.tellevik.orders.global.models

import com.example.izipay.models.PaymentOption
import com.tellevik.general.models.Pricing

class OrderPaymentInfo(
    val paymentOption: Int,
    val pricing: Pricing,
    val commissionPercentage: String,
    val commissionLocal: String,
    val prepaymentLocal: String,
    val postpaymentLocal: String,
    val incomeLocal: String,
    val productCount: Int,
    val deliveryCommission: String
) {
    /**
     * Both strings must be non-empty. OrderInfoUI passes "" for buyers, so this is false for them.
     */
    val haveCommission = commissionPercentage.isNotEmpty() && commissionLocal.isNotEmpty()
    val isCod = paymentOption in PaymentOption.IS_COD
}

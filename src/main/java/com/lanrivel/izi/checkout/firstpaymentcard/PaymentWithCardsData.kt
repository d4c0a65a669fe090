/*
 * Groups the checkout info, order id, a from-checkout flag, and the payment and delivery option
 * values as read-only properties.
 */
package com.lanrivel.izi.checkout.firstpaymentcard

import com.example.izipay.models.CheckoutInfo

class PaymentWithCardsData(val checkoutInitInfo: CheckoutInfo, val orderId:Int, val fromCheckout: Boolean, val paymentOption:Int, val deliveryOption: Int)

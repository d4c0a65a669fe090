package com.lanrivel.izi.checkout.paymentoption.presentation.data

/**
 * The prices of an order under one payment option: delivery, the site's commission for delivery
 * (null or blank when there is none) and the product.
 */
class OrderPaymentDetails(
    val deliveryPrice: String,
    val deliveryCommission: String?,
    val productPrice: String,
)

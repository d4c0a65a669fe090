package com.lanrivel.izi.checkout.ordercreated.data

import java.io.Serializable

/**
 * What a thank-you page after an order step needs: the order, the other user of the deal, the
 * product, how it is paid, and whether the order gets free delivery.
 */
data class OrderThankUPageData(
    val orderId: Int,
    val userId: Int,
    val productId: Int,
    val paymentOption: Int,
    val shouldHaveFreeDelivery: Boolean = false
) : Serializable

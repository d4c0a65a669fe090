package com.lanrivel.izi.checkout.paymentoption

import com.example.izipay.models.DeliveryOption
import java.io.Serializable

/**
 * What the payment option choice needs: the current option and count, the delivery options each
 * payment option allows, and the product whose price and minimum count for cash on delivery it
 * shows.
 */
class PaymentOptionSelectScreenData(
    val paymentOption: Int,
    val quantity: Int,
    val deliveryOptionsByPaymentOptions: Map<Int, List<DeliveryOption>>,
    val productId: Int,
    val productLocalPrice: String,
    val isMultiple: Boolean,
    val productTitle: String,
    val productImageUrl: String,
) : Serializable

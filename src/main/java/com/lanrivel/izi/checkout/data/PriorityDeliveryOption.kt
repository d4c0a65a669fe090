/*
 * Picks the delivery option a checkout starts with for one payment option, by a fixed preference
 * among the options that payment option allows.
 */
package com.lanrivel.izi.checkout.data

import com.example.izipay.models.CheckoutInfo
import com.example.izipay.models.DeliveryOptionObj

/**
 * The delivery option a payment option starts with, by the same preference as
 * CheckoutInitInfo.priorityDeliveryOption: 2 first, then 1, then 4, then the first one offered;
 * with none offered, 3 (no delivery).
 */
fun CheckoutInfo.getPriorityDeliveryOption(paymentOption: Int): Int {
    // An unknown payment option, such as the -1 the checkout passes when none is offered, gives an
    // empty list and so NONE.
    val ids = deliveryOptionsByPaymentOptions[paymentOption].orEmpty().map { it.id }
    return when {
        ids.contains(DeliveryOptionObj.JUSTIN) -> DeliveryOptionObj.JUSTIN
        ids.contains(DeliveryOptionObj.NOVA_POSHTA) -> DeliveryOptionObj.NOVA_POSHTA
        ids.contains(DeliveryOptionObj.UKRPOSHTA) -> DeliveryOptionObj.UKRPOSHTA
        else -> ids.firstOrNull() ?: DeliveryOptionObj.NONE
    }
}

/*
 * Groups the delivery and payment option lists into one value.
 */
package com.lanrivel.izi.authuserapi.models

data class DeliveryAndPaymentSettings(
    val deliverySettings : List<DeliverySetting>,
    val paymentSettings : List<PaymentSetting>,
)

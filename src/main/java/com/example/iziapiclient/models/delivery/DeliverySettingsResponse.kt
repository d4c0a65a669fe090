/*
 * Response body holding a DeliveryOptionSetting list under delivery_settings and a
 * PaymentOptionSetting list under payment_settings.
 */
package com.example.iziapiclient.models.delivery

import com.google.gson.annotations.SerializedName

class DeliverySettingsResponse (
    @SerializedName("delivery_settings")
    val deliverySettings: List<DeliveryOptionSetting>,
    @SerializedName("payment_settings")
    val paymentSettings: List<PaymentOptionSetting>
)

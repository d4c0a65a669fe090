/*
 * Pairs one DeliveryOption with its Settings, read from the delivery_option and settings keys.
 */
package com.example.iziapiclient.models.delivery

import com.google.gson.annotations.SerializedName

class DeliveryOptionSetting (
    @SerializedName("delivery_option")
    val deliveryOption: DeliveryOption,
    @SerializedName("settings")
    val settings: Settings,
)

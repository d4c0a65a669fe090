/*
 * Pairs one PaymentOption with its Settings, read from the payment_option and settings keys.
 */
package com.example.iziapiclient.models.delivery

import com.google.gson.annotations.SerializedName

class PaymentOptionSetting (
    @SerializedName("payment_option")
    val paymentOption: PaymentOption,
    @SerializedName("settings")
    val settings: Settings
)

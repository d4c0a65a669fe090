/*
 * Holds a payment setting with its icon, description and link, exposing the setting through an
 * ObservableField and a delegated property over it.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models

import androidx.databinding.ObservableField
import com.lanrivel.izi.authuserapi.models.PaymentSetting
import com.example.global.delegates.ObservableDelegate

/**
 * descVisible is true only for a positive descId, and detailsVisible also needs a non-blank
 * detailsLink; for example, descId 0 hides both.
 */
class PaymentOptionSetting(
        paymentSetting: PaymentSetting,
        val iconId: Int,
        val descId: Int,
        val detailsLink: String,
        val descVisible: Boolean = descId > 0,
        val detailsVisible: Boolean = descVisible && detailsLink.isNotBlank()
) {
    val observableSetting: ObservableField<PaymentSetting> = ObservableField(paymentSetting)
    var setting by ObservableDelegate(observableSetting, paymentSetting)

}

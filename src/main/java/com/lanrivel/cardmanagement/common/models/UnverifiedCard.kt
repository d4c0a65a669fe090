/*
 * The class is open so UnverifiedCards can extend it. Each instance owns its own observable
 * fields, which start with nothing loading, no code sent, resend visible, and empty code and timer
 * texts.
 */
package com.lanrivel.cardmanagement.common.models

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import com.lanrivel.core_components.extensions.helpers.ObservableString

/**
 * A card that was added by a service and waits for the SMS code that confirms it.
 */
open class UnverifiedCard(
    val card: PaymentCardUI,
    val phone: String,
    @DrawableRes val sourceIconId: Int,
) {
    val loading = ObservableBoolean(false)
    val codeSent = ObservableBoolean(false)
    val resendVisible = ObservableBoolean(true)
    val smsCode = ObservableString("")
    val timeLeft = ObservableString("")
}

package com.lanrivel.cardmanagement.common.models

import androidx.annotation.DrawableRes

/**
 * A linked card as the card list shows it.
 */
data class PaymentCardUI(
    val id: String,
    val cardMask: String,
    val source: String,
    @DrawableRes val paymentSystemIconId: Int,
    val isMain: Boolean,
)

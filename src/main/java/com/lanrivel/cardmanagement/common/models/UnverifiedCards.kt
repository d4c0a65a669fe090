/*
 * Extends UnverifiedCard, so a grouped row reuses its observable state and goes to the same
 * handler.
 */
package com.lanrivel.cardmanagement.common.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Several unverified cards of one service, confirmed together with one SMS code (the first card's).
 */
class UnverifiedCards(
    card: PaymentCardUI,
    phone: String,
    @DrawableRes sourceIconId: Int,
    val masks: List<String>,
    @StringRes val stringId: Int,
    @StringRes val stringIdCode: Int,
) : UnverifiedCard(card, phone, sourceIconId) {
    /**
     * The number of masks as text; for example, three masks give "3".
     */
    val size: String get() = masks.size.toString()
}

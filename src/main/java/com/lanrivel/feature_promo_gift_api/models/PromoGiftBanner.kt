/*
 * Holds the banner's numbers as data-binding observables. amountTotal and endAt are fixed at
 * creation, and amountLeft can change later.
 */
package com.lanrivel.feature_promo_gift_api.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * The banner row of the active products list: the gift's days left of its total, and its end date.
 * Setting amountLeft updates the shown count; the banner hides when no days are left.
 */
class PromoGiftBanner(
    amount: Int,
    amountLeft: Int,
    enabledAt: String,
) {
    val amountTotal: Int = amount
    val endAt: String = enabledAt
    val observableLeft = ObservableInt(amountLeft)
    /**
     * Starts in step with amountLeft: 3 gives visible, and 0 or less gives hidden.
     */
    val observableIsVisible = ObservableBoolean(amountLeft > 0)

    var amountLeft: Int = amountLeft
        set(value) {
            // The setter is not run by the constructor, which is why both observables are set
            // above. Each later write updates both; for example, setting 1 then 0 shows 1 and then
            // hides the banner.
            field = value
            observableLeft.set(value)
            observableIsVisible.set(value > 0)
        }
}

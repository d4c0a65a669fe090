/*
 * Holds a cancel-deal action's state: whether it is visible, its text resource, a remaining-time
 * count and the click action.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.models

import androidx.annotation.StringRes
import com.lanrivel.izi.feature_deals_impl.R

data class CancelDealActionState(
    val visible: Boolean,
    @StringRes val textId: Int,
    val timeLeft: Int,
    val action: () -> Unit
) {
    companion object {
        /**
         * None is hidden, uses R.string.empty and a no-op action. Accepted and Rejected are
         * visible and fix timeLeft at zero.
         */
        fun None() = CancelDealActionState(false, R.string.empty, 0) {}
        fun Accepted(action: () -> Unit) =
            CancelDealActionState(true, R.string.deal_accepted, 0, action)

        fun Rejected(action: () -> Unit) =
            CancelDealActionState(true, R.string.deal_rejected, 0, action)
    }
}

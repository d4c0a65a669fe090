/*
 * Adds an observable auto-renew flag to BaseTopVip; TopVipSummary listens to this flag on both
 * blocks and recomputes its totals and visibility whenever it changes.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.models

import androidx.databinding.ObservableBoolean
import com.lanrivel.feature_top_vip_impl.select.models.Option

/**
 * A TOP or VIP block: its packages, the chosen one, whether the block is on, and whether it
 * renews by itself.
 */
open class BasePromo(options: List<Option>, enabled: Boolean = true) : BaseTopVip(options, enabled) {
    /**
     * Starts false, so a new block does not auto-renew until the flag is switched.
     */
    val observableSubscriptionEnabled = ObservableBoolean(false)

    /**
     * Flips the flag; two calls restore the original value.
     */
    fun switchSubscription() {
        observableSubscriptionEnabled.set(!observableSubscriptionEnabled.get())
    }
}

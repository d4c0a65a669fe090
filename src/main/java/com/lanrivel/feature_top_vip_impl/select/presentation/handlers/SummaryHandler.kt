/*
 * Callbacks that the summary block's views invoke; none takes arguments or returns a value, so
 * implementations hold all state.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.handlers

/**
 * Taps on the summary block: pay, skip promotion, and the links of the auto-renew disclaimer.
 */
interface SummaryHandler {
    fun onPurchaseClicked()
    fun onSkipClicked()
    fun onDisclaimerClickled()
}

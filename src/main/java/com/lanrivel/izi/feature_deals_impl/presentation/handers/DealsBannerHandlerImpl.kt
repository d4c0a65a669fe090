/*
 * Closing the banner saves a preference that disables it, then calls updateBannerState so the
 * caller can refresh its display.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.handers

import com.lanrivel.preferenceapi.PreferencesDataRepository

internal class DealsBannerHandlerImpl(
    private val preferencesDataRepository: PreferencesDataRepository,
    private val updateBannerState: () -> Unit
) : DealsBannerHandler {

    override fun onCloseBannerClicked() {
        preferencesDataRepository.canShowDealsBanner = false
        updateBannerState()
    }
}

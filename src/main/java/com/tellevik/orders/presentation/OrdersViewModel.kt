/*
 * Gives OrdersFragment the config and a stored flag for the one-time deals onboarding.
 * dealsInfoWasShown writes false, so every later read of canShowDealsInfo returns false.
 * onDealsTabOpened sends a DealOpenPage analytics event.
 */
package com.tellevik.orders.presentation

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.analytics.DealOpenPage
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.preferenceapi.PreferencesDataRepository

class OrdersViewModel(
    private val preferencesDataRepository: PreferencesDataRepository,
    val config: Config
) : BaseViewModel() {

    /**
     * Reads the repository on every access, so it reflects the value most recently written there.
     */
    val canShowDealsInfo
        get() = preferencesDataRepository.canShowDealsInfo

    fun dealsInfoWasShown() {
        preferencesDataRepository.canShowDealsInfo = false
    }

    fun onDealsTabOpened() {
        analyticsEventReceiver.send(
            DealOpenPage()
        )
    }
}

/*
 * Gates the commission banner: the preference flag must still be set and the global showCommission
 * result must succeed with true, while stopShowingCommissionBanner clears that flag.
 */
package com.lanrivel.izi.pages.myproducts.tabs.active.domain

import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.result.getOrNull

class CanShowCommissionBannerUseCase(
    private val globalDataRepository: GlobalDataRepository,
    private val preferencesDataRepository: PreferencesDataRepository
) {

    suspend operator fun invoke(): Boolean {
        if (!preferencesDataRepository.canShowCommissionBanner) {
            return false
        }
        // A failed or null result counts as false.
        return globalDataRepository.showCommission().getOrNull() == true
    }

    fun stopShowingCommissionBanner() {
        preferencesDataRepository.canShowCommissionBanner = false
    }
}

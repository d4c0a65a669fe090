/*
 * Builds PromoSelectViewModel from the caller's router and TopVipSelectData, adding the
 * TopVipDataRepository and BonusDataRepository resolved by type from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_top_vip_api.TopVipSelectData
import com.lanrivel.feature_top_vip_impl.remote.TopVipDataRepository
import com.lanrivel.feature_top_vip_impl.select.presentation.PromoSelectViewModel
import com.lanrivel.izi.feature_bonuses_api.BonusDataRepository
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PromoSelectViewModelDefinition : Function2<Scope, DefinitionParameters, PromoSelectViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PromoSelectViewModel {
        // Order matters here: the router is expected at index 0 and the selection data at index 1.
        // A value of another type at either position makes the typed destructuring fail with a
        // cast error.
        val (
            router: IziRouter,
            data: TopVipSelectData,
        ) = params
        val topVipRepository: TopVipDataRepository = scope.get()
        val bonusRepository: BonusDataRepository = scope.get()
        return PromoSelectViewModel(
            router = router,
            data = data,
            topVipDataRepository = topVipRepository,
            bonusesDataRepository = bonusRepository,
        )
    }
}

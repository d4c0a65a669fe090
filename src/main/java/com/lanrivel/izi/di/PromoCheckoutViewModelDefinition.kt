/*
 * Builds PromoCheckoutViewModel from two caller parameters, the router and the checkout screen
 * data, plus the TopVipDataRepository resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_top_vip_impl.checkout.PromoCheckoutScreenData
import com.lanrivel.feature_top_vip_impl.checkout.presentation.PromoCheckoutViewModel
import com.lanrivel.feature_top_vip_impl.remote.TopVipDataRepository
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PromoCheckoutViewModelDefinition : Function2<Scope, DefinitionParameters, PromoCheckoutViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PromoCheckoutViewModel {
        // Parameters are read by position, so callers must pass the router first and the
        // PromoCheckoutScreenData second.
        val (
            router: IziRouter,
            data: PromoCheckoutScreenData,
        ) = params
        val topVipRepository: TopVipDataRepository = scope.get()
        return PromoCheckoutViewModel(
            router = router,
            data = data,
            dataRepository = topVipRepository,
        )
    }
}

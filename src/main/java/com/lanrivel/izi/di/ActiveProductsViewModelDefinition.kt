/*
 * Creates the ActiveProductsViewModel for Koin. The object is itself a (Scope,
 * DefinitionParameters) function, so it can serve directly as a definition. The dialog opener,
 * router and showTabs flag come from the caller, while the repositories, the commission-banner use
 * case and Config are resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_promo_gift_api.PublicPromoGiftDataRepository
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.pages.myproducts.tabs.active.domain.CanShowCommissionBannerUseCase
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ActiveProductsViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActiveProductsViewModelDefinition :
    (Scope, DefinitionParameters) -> ActiveProductsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ActiveProductsViewModel {
        // The three caller values are read by position and cast, so they must be passed as dialog
        // opener, router, then Boolean, in that order.
        return ActiveProductsViewModel(
            dialogOpener = parameters.component1<DialogOpener>(),
            router = parameters.component2<IziRouter>(),
            showTabs = parameters.component3<Boolean>(),
            feedbackDataRepository = scope.get<FeedbackDataRepository>(),
            promoGiftDataRepository = scope.get<PublicPromoGiftDataRepository>(),
            canShowCommissionBannerUseCase = scope.get<CanShowCommissionBannerUseCase>(),
            config = scope.get<Config>()
        )
    }
}

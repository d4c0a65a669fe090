/*
 * Builds a PromoGiftAuthOfferViewModel for Koin whose only dependency, a PromoGiftDataRepository,
 * comes from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_promo_gift_impl.auth.PromoGiftAuthOfferViewModel
import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PromoGiftAuthOfferViewModelDefinition :
    (Scope, DefinitionParameters) -> PromoGiftAuthOfferViewModel {

    /**
     * The return type is inferred from this expression body, and no injection parameters are read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        PromoGiftAuthOfferViewModel(
            dataRepository = scope.get<PromoGiftDataRepository>()
        )
}

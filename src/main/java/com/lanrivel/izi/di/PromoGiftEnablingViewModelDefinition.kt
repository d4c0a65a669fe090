/*
 * Builds a PromoGiftEnablingViewModel for Koin whose only dependency, a PromoGiftDataRepository,
 * comes from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import com.lanrivel.feature_promo_gift_impl.popup.PromoGiftEnablingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PromoGiftEnablingViewModelDefinition :
    (Scope, DefinitionParameters) -> PromoGiftEnablingViewModel {

    /**
     * The return type is inferred from this expression body, and the injection parameters are not
     * used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        PromoGiftEnablingViewModel(
            dataRepository = scope.get<PromoGiftDataRepository>()
        )
}

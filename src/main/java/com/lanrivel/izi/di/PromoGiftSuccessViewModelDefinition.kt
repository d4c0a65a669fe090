/*
 * Builds a PromoGiftSuccessViewModel for Koin from two repositories taken from the scope: the
 * promo gift data and the authenticated user data.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import com.lanrivel.feature_promo_gift_impl.success.presentation.PromoGiftSuccessViewModel
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PromoGiftSuccessViewModelDefinition :
    (Scope, DefinitionParameters) -> PromoGiftSuccessViewModel {

    /**
     * Nothing comes from the caller here, so both repositories must already be registered in the
     * scope that resolves this definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        PromoGiftSuccessViewModel(
            dataRepository = scope.get<PromoGiftDataRepository>(),
            authUserDataRepository = scope.get<AuthUserDataRepository>()
        )
}

/*
 * Koin definition that provides PromoGiftDataRepository as RemotePromoGiftDataRepository over the
 * scope's PromoGiftApiClient; PublicPromoGiftDataRepositoryDefinition casts this result, so it
 * must also implement the public type.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import com.lanrivel.feature_promo_gift_impl.data.domain.RemotePromoGiftDataRepository
import com.lanrivel.feature_promo_gift_impl.data.network.PromoGiftApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemotePromoGiftDataRepositoryDefinition : Function2<Scope, DefinitionParameters, PromoGiftDataRepository> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PromoGiftDataRepository {
        return RemotePromoGiftDataRepository(
            promoGiftApiClient = scope.get<PromoGiftApiClient>()
        )
    }

}

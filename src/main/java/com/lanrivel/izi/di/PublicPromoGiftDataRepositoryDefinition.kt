/*
 * Exposes the scope's PromoGiftDataRepository under the public PromoGiftDataRepository api type by
 * casting it, without building a new object.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_promo_gift_api.PublicPromoGiftDataRepository
import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PublicPromoGiftDataRepositoryDefinition : Function2<Scope, DefinitionParameters, PublicPromoGiftDataRepository> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PublicPromoGiftDataRepository {
        // The cast throws ClassCastException if the registered implementation does not also
        // implement PublicPromoGiftDataRepository.
        return scope.get<PromoGiftDataRepository>() as PublicPromoGiftDataRepository
    }

}

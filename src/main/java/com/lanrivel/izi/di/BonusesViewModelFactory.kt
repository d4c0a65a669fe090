/*
 * Builds a BonusesViewModel for Koin: the router comes from the parameters supplied when the model
 * is requested, while the bonus repository and order screen provider are resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.feature_bonuses_api.BonusDataRepository
import com.lanrivel.izi.feature_bonuses_impl.BonusesViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.tellevik.OrderScreenProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BonusesViewModelFactory : Function2<Scope, DefinitionParameters, BonusesViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BonusesViewModel {
        // The router must be passed as the first definition parameter.
        val router = params.component1<IziRouter>()
        return BonusesViewModel(
            router,
            scope.get(BonusDataRepository::class, null, null),
            scope.get(OrderScreenProvider::class, null, null),
        )
    }
}

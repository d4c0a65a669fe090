/*
 * Builds FavoriteSearchViewModel for Koin. The router comes from the caller's parameters, and the
 * search starter and the two repositories are resolved by type from the scope. The object is a
 * function of scope and parameters, which is the same shape as a Koin definition lambda with a
 * Scope receiver, so it can be registered directly.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_search_api.SearchStarter
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.subscription.SearchSubscriptionDataRepository
import com.lanrivel.izi.pages.favorites.search.FavoriteSearchViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavoriteSearchViewModelDefinition : Function2<Scope, DefinitionParameters, FavoriteSearchViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FavoriteSearchViewModel {
        // Parameters are read by position, so the router must be the first value the caller
        // passes.
        val (router: IziRouter) = params
        val searchStarter: SearchStarter = scope.get()
        val authUserRepository: AuthUserDataRepository = scope.get()
        val searchSubscriptionDataRepository: SearchSubscriptionDataRepository = scope.get()
        return FavoriteSearchViewModel(
            router = router,
            searchStarter = searchStarter,
            userDataRepository = authUserRepository,
            subscriptionDataRepository = searchSubscriptionDataRepository,
        )
    }
}

/*
 * Builds a FeedBackViewModel for Koin: the router is the single caller parameter, while the global
 * and auth repositories come from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.FeedBackViewModel
import com.example.core_navigation.cicerone.IziRouter


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FeedBackViewModelDefinition :
    Function2<Scope, DefinitionParameters, FeedBackViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FeedBackViewModel {
        val router = parametersHolder.component1<IziRouter>()
        // Both repositories are fetched from the scope this definition runs in, so they are the
        // instances Koin has registered there rather than anything the caller supplies.
        val globalDataRepository = scope.get<GlobalDataRepository>()
        val authUserDataRepository = scope.get<AuthUserDataRepository>()
        return FeedBackViewModel(
            router,
            globalDataRepository,
            authUserDataRepository
        )
    }
}

/*
 * Builds an AddCardViewModel in the shape of a Koin definition: the router comes from the caller's
 * parameters and the second argument is resolved from the scope by type.
 */
package com.lanrivel.izi.di

import com.example.core_navigation.cicerone.IziRouter
import com.tellevik.addcard.AddCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddCardViewModelCreator
    : Function2<Scope, DefinitionParameters, AddCardViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): AddCardViewModel {
        val (router: IziRouter) = params
        return AddCardViewModel(
            router,
            scope.get()
        )
    }
}

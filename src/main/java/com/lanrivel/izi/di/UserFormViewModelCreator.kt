/*
 * Creates a UserFormViewModel from a router and a Boolean flag, both taken from the caller's
 * parameters, and nothing is resolved from the scope.
 */
package com.lanrivel.izi.di

import com.example.core_navigation.cicerone.IziRouter
import com.tellevik.userform.UserFormViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserFormViewModelCreator
    : Function2<Scope, DefinitionParameters, UserFormViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): UserFormViewModel {
        // The flag is passed straight through as isCheckout, so callers must supply it second.
        val (router: IziRouter, isCheckout: Boolean) = params
        return UserFormViewModel(
            router,
            isCheckout
        )
    }
}

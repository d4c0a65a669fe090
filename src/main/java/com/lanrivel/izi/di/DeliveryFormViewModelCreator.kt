/*
 * Creates the checkout DeliveryFormViewModel from the router passed in the parameters alone, and
 * nothing is resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.checkout.deliveryform.DeliveryFormViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryFormViewModelCreator
    : Function2<Scope, DefinitionParameters, DeliveryFormViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): DeliveryFormViewModel {
        // The router must be the first parameter, and anything after it is not read.
        val (router: IziRouter) = params
        return DeliveryFormViewModel(
            router
        )
    }
}

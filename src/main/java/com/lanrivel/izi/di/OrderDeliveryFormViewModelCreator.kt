/*
 * Creates the orders-confirmation DeliveryFormViewModel from a router and a DeliveryDTO taken from
 * the caller's parameters in that order, and takes no dependency from the scope.
 */
package com.lanrivel.izi.di

import com.example.core_navigation.cicerone.IziRouter
import com.tellevik.orders.confirmation.delivery.DeliveryDTO
import com.tellevik.orders.confirmation.delivery.DeliveryFormViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its target shares the simple name DeliveryFormViewModel with the checkout form's view model,
 * which lives in another package.
 */
internal object OrderDeliveryFormViewModelCreator
    : Function2<Scope, DefinitionParameters, DeliveryFormViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): DeliveryFormViewModel {
        val (router: IziRouter, deliveryDTO: DeliveryDTO) = params
        return DeliveryFormViewModel(
            router,
            deliveryDTO
        )
    }
}

/*
 * Builds an OrderConfirmationViewModel from five positional parameters plus the
 * OrdersDataRepository resolved from the Koin scope, passing them on in the order they are read.
 */
package com.lanrivel.izi.di

import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.orderapi.OrdersDataRepository
import com.tellevik.orders.confirmation.OrderConfirmationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderConfirmationViewModelDefinition : Function2<Scope, DefinitionParameters, OrderConfirmationViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderConfirmationViewModel {
        // Positions one to five are router, dialogOpener, orderId, deliveryOption and
        // paymentOption; the last three are all Int, so typing does not catch a caller that swaps
        // them.
        val router = params.component1<IziRouter>()
        val dialogOpener = params.component2<DialogOpener>()
        val orderId = params.component3<Int>()
        val deliveryOption = params.component4<Int>()
        val paymentOption = params.component5<Int>()
        val dataRepository = scope.get<OrdersDataRepository>()
        val viewModel = OrderConfirmationViewModel(router, dialogOpener, orderId, deliveryOption, paymentOption, dataRepository)
        return viewModel
    }
}

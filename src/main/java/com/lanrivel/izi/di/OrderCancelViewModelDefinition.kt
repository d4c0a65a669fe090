/*
 * Produces an OrderCancelViewModel from the scoped OrdersDataRepository and a flag given by the
 * caller.
 */
package com.lanrivel.izi.di

import com.example.orderapi.OrdersDataRepository
import com.tellevik.orders.cancel.OrderCancelViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderCancelViewModelDefinition : Function2<Scope, DefinitionParameters, OrderCancelViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderCancelViewModel {
        // The flag at position one is isForSeller, and the constructor takes the repository first
        // and the flag second.
        val isForSeller = params.component1<Boolean>()
        val dataRepository = scope.get<OrdersDataRepository>()
        val viewModel = OrderCancelViewModel(dataRepository, isForSeller)
        return viewModel
    }
}

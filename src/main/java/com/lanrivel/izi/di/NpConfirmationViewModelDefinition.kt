/*
 * Wires an NpConfirmationViewModel from a router supplied by the caller and the
 * OrdersDataRepository held in the Koin scope.
 */
package com.lanrivel.izi.di

import com.example.core_navigation.cicerone.IziRouter
import com.example.orderapi.OrdersDataRepository
import com.tellevik.orders.confirmation.np.NpConfirmationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NpConfirmationViewModelDefinition : Function2<Scope, DefinitionParameters, NpConfirmationViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NpConfirmationViewModel {
        // Only the router comes in as a parameter, at position one, while the repository comes
        // from whatever definition the current scope provides.
        val router = params.component1<IziRouter>()
        val dataRepository = scope.get<OrdersDataRepository>()
        val viewModel = NpConfirmationViewModel(
            router,
            dataRepository,
        )
        return viewModel
    }
}

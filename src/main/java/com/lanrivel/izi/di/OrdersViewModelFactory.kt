/*
 * Creates an OrdersViewModel from two dependencies resolved from the scope.
 */
package com.lanrivel.izi.di

import com.tellevik.orders.presentation.OrdersViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrdersViewModelFactory : (Scope, DefinitionParameters) -> OrdersViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): OrdersViewModel {
        // Each get resolves its type from the constructor parameter in the same position.
        return OrdersViewModel(
            scope.get(),
            scope.get()
        )
    }
}

/*
 * Creates an OrderReceivedViewModel for a given order id and one dependency resolved from the Koin
 * scope.
 */
package com.lanrivel.izi.di

import com.tellevik.orders.buying.details.presentation.OrderReceivedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderReceivedViewModelFactory : (Scope, DefinitionParameters) -> OrderReceivedViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderReceivedViewModel {
        // The caller's first parameter must be an Int, and the constructor receives it second.
        val orderId: Int = params.component1()
        return OrderReceivedViewModel(
            scope.get(),
            orderId
        )
    }
}

/*
 * Builds a PaymentOptionSelectViewModel for Koin from screen data and the parent's dialog opener
 * supplied by the caller, plus an OrdersDataRepository taken from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.checkout.paymentoption.PaymentOptionSelectScreenData
import com.lanrivel.izi.checkout.paymentoption.presentation.PaymentOptionSelectViewModel
import com.example.core_navigation.common.DialogOpener
import com.example.orderapi.OrdersDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentOptionSelectViewModelDefinition :
    (Scope, DefinitionParameters) -> PaymentOptionSelectViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentOptionSelectViewModel {
        // Unlike the definitions that take a router, this one expects the screen data first and
        // the dialog opener second, so callers must pass them in that order.
        val (
            data: PaymentOptionSelectScreenData,
            parentOpener: DialogOpener,
        ) = parameters
        return PaymentOptionSelectViewModel(
            dialogOpener = parentOpener,
            data = data,
            dataRepository = scope.get<OrdersDataRepository>(),
        )
    }
}

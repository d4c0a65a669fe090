/*
 * Constructs a PaymentWithCardsViewModel from a router and PaymentWithCardsData passed as
 * parameters, plus an IziPayClient taken from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.checkout.firstpaymentcard.PaymentWithCardsData
import com.lanrivel.izi.checkout.firstpaymentcard.PaymentWithCardsViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.IziPayClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentWithCardsViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentWithCardsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PaymentWithCardsViewModel {
        // The router must be at position one and the data at position two.
        val (router: IziRouter, data: PaymentWithCardsData) = params
        val iziPayClient = scope.get<IziPayClient>()
        // The client is placed between router and data, following the constructor's order rather
        // than the parameter order.
        val viewModel = PaymentWithCardsViewModel(
            router,
            iziPayClient,
            data,
        )
        return viewModel
    }
}

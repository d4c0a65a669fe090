/*
 * Supplies a PaymentCardListViewModel from a router given by the caller and the scoped
 * CardManagementDataRepository.
 */
package com.lanrivel.izi.di

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.lanrivel.cardmanagement.seller.presentation.PaymentCardListViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentCardListViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentCardListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PaymentCardListViewModel {
        // The router is read from position one, but the constructor takes the repository first and
        // the router second, so the two are swapped when passed on.
        val router = params.component1<IziRouter>()
        val dataRepository = scope.get<CardManagementDataRepository>()
        val viewModel = PaymentCardListViewModel(dataRepository, router)
        return viewModel
    }
}

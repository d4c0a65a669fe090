/*
 * Creates a PaymentCardActionsViewModel by joining a CardActionsData bundle passed at injection
 * with the CardManagementDataRepository found in the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.lanrivel.cardmanagement.common.actions.models.CardActionsData
import com.lanrivel.cardmanagement.common.actions.presentation.PaymentCardActionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentCardActionsViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentCardActionsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PaymentCardActionsViewModel {
        // The actions data is the only parameter and must sit at position one, while the
        // repository is looked up afterwards and handed to the constructor second.
        val cardActionsData = params.component1<CardActionsData>()
        val dataRepository = scope.get<CardManagementDataRepository>()
        val viewModel = PaymentCardActionsViewModel(cardActionsData, dataRepository)
        return viewModel
    }
}

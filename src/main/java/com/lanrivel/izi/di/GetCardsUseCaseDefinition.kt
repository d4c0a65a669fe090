/*
 * Binds the checkout GetCardsUseCase type to the global logic class of the same name, which is why
 * it is fully qualified below, built on the CardManagementDataRepository from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.lanrivel.izi.checkout.logic.GetCardsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCardsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCardsUseCase> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): GetCardsUseCase {
    return com.lanrivel.izi.global.logic.GetCardsUseCase(p1.get<CardManagementDataRepository>())
  }
}

/*
 * Gives Koin a definition for CardManagementDataRepository. It backs the interface with a remote
 * implementation built from the scope's IziApiClient, and a new instance is built on every invoke.
 */
package com.lanrivel.izi.di

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.lanrivel.cardmanagementimpl.RemoteCardManagementDataRepository
import com.example.iziapiclient.IziApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CardManagementDataRepositoryDefinition :
  Function2<Scope, DefinitionParameters, CardManagementDataRepository> {
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): CardManagementDataRepository {
    return RemoteCardManagementDataRepository(
      iziApiClient = scope.get<IziApiClient>(),
    )
  }
}

/*
 * Defines the Koin definition for SearchSubscriptionDataRepository. Each invoke resolves
 * IziRemoteDataSource from the scope and returns a new SearchSubscriptionDataRepositoryImpl built
 * on it, typed as the interface so callers depend only on SearchSubscriptionDataRepository.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.subscription.SearchSubscriptionDataRepository
import com.lanrivel.izi.datarepository.subscription.SearchSubscriptionDataRepositoryImpl
import com.example.global.datarepository.remote.IziRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchSubscriptionDataRepositoryDefinition :
  Function2<Scope, DefinitionParameters, SearchSubscriptionDataRepository> {
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): SearchSubscriptionDataRepository =
    SearchSubscriptionDataRepositoryImpl(scope.get<IziRemoteDataSource>())
}

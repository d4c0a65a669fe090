/*
 * Supplies Koin's OrdersDataRepository, implemented by IziOrdersDataRepository over the scope's
 * IziRemoteDataSource. The auth-user products and search-subscription definitions resolve the same
 * IziRemoteDataSource type.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.global.orders.IziOrdersDataRepository
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.orderapi.OrdersDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrdersDataRepositoryDefinition :
  Function2<Scope, DefinitionParameters, OrdersDataRepository> {
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): OrdersDataRepository {
    val iziRemoteDataSource = scope.get<IziRemoteDataSource>()
    return IziOrdersDataRepository(iziRemoteDataSource)
  }
}

/*
 * Supplies the Koin definition for AuthUserProductsDataRepository. The Function2 shape matches a
 * definition lambda with a Scope receiver, and each invoke wraps the scope's IziRemoteDataSource
 * in a new AuthUserProductDataRepositoryImpl.
 */
package com.lanrivel.izi.di

import com.example.auth.user.AuthUserProductDataRepositoryImpl
import com.example.auth.user.AuthUserProductsDataRepository
import com.example.global.datarepository.remote.IziRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthUserProductsDataRepositoryDefinition :
  Function2<Scope, DefinitionParameters, AuthUserProductsDataRepository> {
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): AuthUserProductsDataRepository {
    // Resolution fails if no IziRemoteDataSource is declared in the Koin graph.
    val dataSource = scope.get<IziRemoteDataSource>()
    return AuthUserProductDataRepositoryImpl(dataSource)
  }
}

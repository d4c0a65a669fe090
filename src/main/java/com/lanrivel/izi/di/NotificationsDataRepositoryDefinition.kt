/*
 * Wires the notifications repository for Koin. RemoteNotificationsDataRepository gets an Apollo
 * client from IziApolloClientFactory, a Retrofit-built NotificationsRetrofitApi and the
 * On401Handler, all resolved from the given scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_notifications_impl.data.NotificationsDataRepository
import com.lanrivel.feature_notifications_impl.data.NotificationsRetrofitApi
import com.lanrivel.feature_notifications_impl.data.RemoteNotificationsDataRepository
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationsDataRepositoryDefinition :
  Function2<Scope, DefinitionParameters, NotificationsDataRepository> {
  /**
   * Expression body: nothing is cached here, so each call resolves all three collaborators again
   * and returns a new repository.
   */
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): NotificationsDataRepository =
    RemoteNotificationsDataRepository(
      apolloClient = scope.get<IziApolloClientFactory>().get(),
      retrofitApi = scope.get<RetrofitClientFactory>()
        .build(NotificationsRetrofitApi::class.java),
      on401Handler = scope.get<On401Handler>(),
    )
}

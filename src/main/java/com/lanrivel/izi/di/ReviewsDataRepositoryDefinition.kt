/*
 * Builds the reviews repository for Koin in two layers. First a ReviewsRemoteClient combines an
 * Apollo client, a Retrofit ReviewsRetrofitApi and the On401Handler; then
 * ReviewsDataRepositoryImpl sits on top of that client together with AuthUserDataRepository.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepository
import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepositoryImpl
import com.lanrivel.feature_reviews_impl.data.ReviewsRemoteClient
import com.lanrivel.feature_reviews_impl.data.ReviewsRetrofitApi
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReviewsDataRepositoryDefinition :
  Function2<Scope, DefinitionParameters, ReviewsDataRepository> {
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): ReviewsDataRepository {
    val apolloClient = scope.get<IziApolloClientFactory>().get()
    val retrofitApi =
      scope.get<RetrofitClientFactory>().build(ReviewsRetrofitApi::class.java)
    val on401Handler = scope.get<On401Handler>()
    // The remote client is constructed here rather than resolved, so it belongs to this repository
    // instance alone and is not obtained from Koin.
    val izi =
      ReviewsRemoteClient(apolloClient, retrofitApi, on401Handler)
    val authUserRepo =
      scope.get<AuthUserDataRepository>()
    return ReviewsDataRepositoryImpl(izi, authUserRepo)
  }
}

/*
 * Assembles the top-VIP repository for Koin. RemoteTopVipDataRepository receives an Apollo client,
 * a Retrofit TopVipRetrofitClient, the public promo-gift repository, the Android context and the
 * On401Handler, each resolved from the scope before construction.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_promo_gift_api.PublicPromoGiftDataRepository
import com.lanrivel.feature_top_vip_impl.remote.RemoteTopVipDataRepository
import com.lanrivel.feature_top_vip_impl.remote.TopVipDataRepository
import com.lanrivel.feature_top_vip_impl.remote.TopVipRetrofitClient
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TopVipDataRepositoryDefinition :
  Function2<Scope, DefinitionParameters, TopVipDataRepository> {
  override fun invoke(
    scope: Scope,
    parameterSet: DefinitionParameters,
  ): TopVipDataRepository {
    val apolloClient = scope.get<IziApolloClientFactory>().get()
    val retrofitClient = scope.get<RetrofitClientFactory>().build(TopVipRetrofitClient::class.java)
    // Another repository is resolved here, so PublicPromoGiftDataRepository must be defined in the
    // graph and must not itself depend on TopVipDataRepository, or resolution cannot complete.
    val promoGiftRepository = scope.get<PublicPromoGiftDataRepository>()
    // Needs Koin started with an Android context.
    val appContext = scope.androidContext()
    val on401Handler = scope.get<On401Handler>()
    return RemoteTopVipDataRepository(
      apolloClient = apolloClient,
      retrofitClient = retrofitClient,
      dataRepository = promoGiftRepository,
      context = appContext,
      on401Handler = on401Handler,
    )
  }
}

/*
 * Koin definition that builds PromoGiftApiClient from a Retrofit service for
 * PromoGiftRetrofitClient, an Apollo client from its factory and the scope's On401Handler; the
 * remote promo gift repository definition resolves this client.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_promo_gift_impl.data.network.PromoGiftApiClient
import com.lanrivel.feature_promo_gift_impl.data.network.PromoGiftRetrofitClient
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Declared internal, so only code in this module can refer to this definition.
 */
internal object PromoGiftApiClientDefinition : Function2<Scope, DefinitionParameters, PromoGiftApiClient> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PromoGiftApiClient {
        return PromoGiftApiClient(
            retrofitClient = scope.get<RetrofitClientFactory>().build(PromoGiftRetrofitClient::class.java),
            apolloClient = scope.get<IziApolloClientFactory>().get(),
            on401Handler = scope.get<On401Handler>()
        )
    }

}

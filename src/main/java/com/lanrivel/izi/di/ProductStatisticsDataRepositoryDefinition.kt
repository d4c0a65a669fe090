/*
 * Koin definition that builds ProductStatisticsDataRepositoryImpl from a Retrofit service, an
 * Apollo client, the device UUID from ContextProxy and the scope's On401Handler.
 */
package com.lanrivel.izi.di

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_product_statistics_impl.ProductStatisticsDataRepositoryImpl
import com.lanrivel.feature_product_statistics_impl.ProductStatisticsRemoteApi
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.RetrofitClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductStatisticsDataRepositoryDefinition : Function2<Scope, DefinitionParameters, ProductStatisticsDataRepository> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductStatisticsDataRepository {
        // getUserId is a lambda, so AuthUserDataRepository is looked up and its current user read
        // each time it runs, giving null when no user is set; the device UUID, in contrast, is
        // read once here.
        return ProductStatisticsDataRepositoryImpl(
            api = scope.get<RetrofitClientFactory>().build(ProductStatisticsRemoteApi::class.java),
            apolloClient = scope.get<IziApolloClientFactory>().get(),
            getUserId = { scope.get<AuthUserDataRepository>().user?.id },
            tracking = scope.get<ContextProxy>().getDeviceUUID(),
            on401Handler = scope.get<On401Handler>()
        )
    }

}

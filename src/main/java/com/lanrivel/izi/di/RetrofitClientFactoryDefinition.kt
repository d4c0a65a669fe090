/*
 * Koin definition for the central RetrofitClientFactory, which other definitions use for the
 * OkHttp client and Retrofit services. Inputs that depend on the scope, such as the token, locale
 * code and error interceptor, are passed as providers that query the scope on each call. The base
 * host, version and app name are fixed once, when the factory is built.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_components.Config
import com.lanrivel.core_components.extensions.getAppName
import com.lanrivel.izi.BuildConfig
import com.example.iziapiclient.NetworkConnectivity
import com.example.iziapiclient.RetrofitClientFactory
import com.example.iziapiclient.useragent.UserAgentBuilder
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RetrofitClientFactoryDefinition : Function2<Scope, DefinitionParameters, RetrofitClientFactory> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrofitClientFactory {
        return RetrofitClientFactory(
            baseHost = Config.BASE_HOST,
            httpSafe = BuildConfig.HTTP_SAFE,
            networkConnectivity = scope.get<NetworkConnectivity>(),
            responseErrorInterceptor = ResponseErrorInterceptorProvider(scope),
            versionName = "1.14.4",
            userAgent = UserAgentBuilder(
                appName = scope.androidApplication().getAppName(),
                applicationVersion = "1.14.4"
            ),
            tokenProvider = TokenProvider(scope),
            localeCodeProvider = LocaleCodeProvider(scope),
            externalUrlToReBuildUrl = BaseHostProvider
        )
    }

}

/*
 * Koin factory that builds Config as a RemoteConfig. It takes its Apollo client from the scoped
 * IziApolloClientFactory and a 401 handler resolved by type. Its cache is a private
 * SharedPreferences file of the application.
 */
package com.lanrivel.izi.di

import android.content.Context
import com.lanrivel.izi.feature_config.RemoteConfig
import com.lanrivel.izi.feature_config_api.Config
import com.example.iziapiclient.IziApolloClientFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates the application [Config] backed by the shared Apollo client and a preferences cache.
 */
internal object ConfigFactory : (Scope, DefinitionParameters) -> Config {
    override fun invoke(scope: Scope, holder: DefinitionParameters): Config {
        return RemoteConfig(
            apolloClient = scope.get<IziApolloClientFactory>().get(),
            on401Handler = scope.get(),
            sharedPreferences = scope.androidApplication().getSharedPreferences(
                configCacheSharedPref, Context.MODE_PRIVATE
            )
        )
    }

    /**
     * Name of the cache file. Renaming it makes RemoteConfig start with an empty cache, because
     * entries stored under the old name are no longer read.
     */
    private const val configCacheSharedPref = "config_cache"
}

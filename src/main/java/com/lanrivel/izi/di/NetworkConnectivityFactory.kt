/*
 * Koin factory that binds NetworkConnectivity to a NetworkConnectivityManager built with its
 * no-argument constructor.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.global.network.NetworkConnectivityManager
import com.example.iziapiclient.NetworkConnectivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates the [NetworkConnectivity] implementation with default settings.
 */
internal object NetworkConnectivityFactory : (Scope, DefinitionParameters) -> NetworkConnectivity {
    override fun invoke(scope: Scope, holder: DefinitionParameters): NetworkConnectivity {
        // Nothing is read from the scope or the parameters, so this definition depends on no other
        // Koin definition.
        return NetworkConnectivityManager()
    }
}

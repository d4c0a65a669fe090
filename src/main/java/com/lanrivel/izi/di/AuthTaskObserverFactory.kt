/*
 * Exposes the AuthStateObserver from the Koin scope under the AuthTaskObserver type, so requests
 * for AuthTaskObserver receive the single AuthStateObserver instance.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.global.observers.AuthStateObserver
import com.example.auth.base.AuthTaskObserver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthTaskObserverFactory : Function2<Scope, DefinitionParameters, AuthTaskObserver> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthTaskObserver {
        return scope.get<AuthStateObserver>()
    }
}

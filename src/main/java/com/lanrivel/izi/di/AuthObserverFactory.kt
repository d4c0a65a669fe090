/*
 * Returns the AuthStateObserver resolved from the Koin scope as the AuthObserver, ignoring the
 * definition parameters.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.auth_observer.AuthObserver
import com.lanrivel.izi.global.observers.AuthStateObserver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthObserverFactory : Function2<Scope, DefinitionParameters, AuthObserver> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthObserver {
        return scope.get<AuthStateObserver>()
    }
}

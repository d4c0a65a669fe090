/*
 * Supplies the 401 handler for Koin. It hands over the scope, not the user repository, so that
 * repository is needed only when a 401 actually arrives.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_remote.On401Handler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object On401HandlerDefinition : (Scope, DefinitionParameters) -> On401Handler {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): On401Handler = LogoutOn401Handler(scope)

}

/*
 * Koin factory that builds a VibratorManager and ignores the definition parameters.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_components.utils.VibratorManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates the application [VibratorManager].
 */
internal object VibratorManagerFactory : (Scope, DefinitionParameters) -> VibratorManager {
    override fun invoke(scope: Scope, holder: DefinitionParameters): VibratorManager {
        // Unlike ImageManagerFactory, this resolves the context with scope.get(), so a Context
        // must be resolvable by type in Koin.
        return VibratorManager(context = scope.get())
    }
}

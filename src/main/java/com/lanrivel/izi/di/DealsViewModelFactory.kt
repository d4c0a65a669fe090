/*
 * Builds a DealsViewModel from one caller-supplied parameter, which must come first, and three
 * dependencies resolved from the Koin scope by type.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.feature_deals_impl.presentation.DealsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DealsViewModelFactory : (Scope, DefinitionParameters) -> DealsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): DealsViewModel {
        return DealsViewModel(
            params.component1(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

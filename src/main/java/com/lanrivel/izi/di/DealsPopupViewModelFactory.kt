/*
 * Builds a DealsPopupViewModel from the first definition parameter and two dependencies that Koin
 * resolves by the constructor's parameter types.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.feature_deals_impl.presentation.DealsPopupViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DealsPopupViewModelFactory : (Scope, DefinitionParameters) -> DealsPopupViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): DealsPopupViewModel {
        return DealsPopupViewModel(
            params.component1(),
            scope.get(),
            scope.get()
        )
    }
}

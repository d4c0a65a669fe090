/*
 * Builds a BalanceDepositViewModel for Koin from the first two definition parameters and two
 * dependencies resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BalanceDepositViewModelFactory : (Scope, DefinitionParameters) -> BalanceDepositViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): BalanceDepositViewModel {
        // Parameters bind by position, so callers must pass them in constructor order.
        return BalanceDepositViewModel(
            params.component1(),
            params.component2(),
            scope.get(),
            scope.get()
        )
    }
}

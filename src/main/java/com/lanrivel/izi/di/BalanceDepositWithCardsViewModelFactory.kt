/*
 * Creates a BalanceDepositWithCardsViewModel from one definition parameter and one dependency
 * resolved from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositWithCardsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BalanceDepositWithCardsViewModelFactory : (Scope, DefinitionParameters) -> BalanceDepositWithCardsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): BalanceDepositWithCardsViewModel {
        // The scope lookup type is inferred from the constructor's second parameter.
        return BalanceDepositWithCardsViewModel(
            params.component1(),
            scope.get()
        )
    }
}

/*
 * Builds a BalanceDepositWithNewCardViewModel from one definition parameter, one scope dependency
 * and a token function that looks up IziPayClient only when it is called.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositWithNewCardViewModel
import com.example.izipay.IziPayClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BalanceDepositWithNewCardViewModelFactory : (Scope, DefinitionParameters) -> BalanceDepositWithNewCardViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): BalanceDepositWithNewCardViewModel {
        // The lambda captures scope and passes cardInfo straight to getEncryptedToken, returning
        // its result unchanged.
        return BalanceDepositWithNewCardViewModel(
            params.component1(),
            scope.get(),
            // The payment client is resolved on each token request
            { cardInfo -> scope.get<IziPayClient>().getEncryptedToken(cardInfo) }
        )
    }
}

/*
 * Builds a BalanceViewModel for Koin each time one is requested. The router comes from the
 * parameters passed at the injection site, and the balance repository and order screen provider
 * come from the scope. The onboarding check is passed as a lambda, so it runs only when the view
 * model calls it.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.BalanceViewModel
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.tellevik.OrderScreenProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BalanceViewModelDefinition :
    (Scope, DefinitionParameters) -> BalanceViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BalanceViewModel {
        // Destructuring reads the parameters by position, so the caller must pass the IziRouter as
        // the first parameter.
        val (router: IziRouter) = parameters
        return BalanceViewModel(
            router = router,
            balanceDataRepository = scope.get<BalanceDataRepository>(),
            orderScreenProvider = scope.get<OrderScreenProvider>(),
            // true only on the first call; marks the onboarding as shown
            canShowWalletBoarding = {
                val preferences = scope.get<PreferencesDataRepository>()
                preferences.run {
                    // The flag is read before it is set, which is why the first call returns true
                    // and later calls return false; the preferences repository is fetched from the
                    // scope again on each call.
                    val res = !balanceOnBoardingWasShown
                    balanceOnBoardingWasShown = true
                    res
                }
            },
        )
    }
}

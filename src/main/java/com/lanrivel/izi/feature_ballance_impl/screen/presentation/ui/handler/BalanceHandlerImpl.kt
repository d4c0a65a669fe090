/*
 * Turns balance screen clicks into navigation through IziRouter: info opens the onboarding dialog,
 * and deposit opens the deposit screen with an amount read from a supplier at click time.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler

import com.lanrivel.izi.feature_ballance_impl.deposit.BalanceDepositScreen
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositScreenData
import com.lanrivel.izi.feature_ballance_impl.onboarding.BalanceOnBoardingDialogScreen
import com.example.core_navigation.cicerone.IziRouter

class BalanceHandlerImpl(
    private val router: IziRouter,
    private val getDepositAmount: () -> String?
) : BalanceHandler {

    override fun onInfoClicked() {
        router.showDialog(BalanceOnBoardingDialogScreen())
    }

    override fun onDepositClicked() {
        // The supplier is called on each click, and a null result means there is no deposit
        // amount, so the click does nothing.
        val depositValue = getDepositAmount.invoke() ?: return
        router.navigateTo(
            BalanceDepositScreen(
                BalanceDepositScreenData(
                    amount = depositValue
                )
            )
        )
    }
}

/*
 * Implements the public deposit starter by navigating the given router to a deposit screen that
 * carries the requested amount.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit

import com.lanrivel.izi.ballance_api.data.screen.DepositScreenStarter
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositScreenData
import com.example.core_navigation.cicerone.IziRouter

class DepositScreenStarterImpl : DepositScreenStarter {
    override fun start(router: IziRouter, amount: String) {
        router.navigateTo(BalanceDepositScreen(BalanceDepositScreenData(amount)))
    }
}

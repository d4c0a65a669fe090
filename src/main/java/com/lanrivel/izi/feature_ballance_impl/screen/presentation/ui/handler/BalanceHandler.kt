/*
 * Callbacks for the balance header's info and deposit actions.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler

interface BalanceHandler {
    fun onInfoClicked()
    fun onDepositClicked()
}

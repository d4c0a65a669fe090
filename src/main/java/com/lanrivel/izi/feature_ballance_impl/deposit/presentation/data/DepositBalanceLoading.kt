/*
 * Loading state of the deposit screen, with an empty amount.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data

object DepositBalanceLoading : DepositBalanceState(
    depositAmount = ""
)

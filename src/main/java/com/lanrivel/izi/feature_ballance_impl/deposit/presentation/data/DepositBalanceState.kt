/*
 * Sealed base of the deposit screen states, each carrying the amount text.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data

sealed class DepositBalanceState(val depositAmount: String)

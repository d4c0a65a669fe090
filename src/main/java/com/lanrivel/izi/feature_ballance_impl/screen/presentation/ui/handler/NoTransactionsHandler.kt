/*
 * Single-method callback for the details action on the empty-transactions row.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler

fun interface NoTransactionsHandler {
    fun onDetailsClicked()
}

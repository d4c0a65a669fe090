/*
 * Single-method callback for a load-more row, given that row's LoadMoreTransactions model.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler

import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.LoadMoreTransactions

fun interface LoadMoreHandler {
    fun onLoadMoreClicked(vm: LoadMoreTransactions)
}

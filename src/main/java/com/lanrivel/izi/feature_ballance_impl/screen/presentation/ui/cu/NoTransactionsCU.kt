/*
 * Pairs the item_no_transactions layout with NoTransactions items, identified by their class, and
 * exposes a NoTransactionsHandler for that row.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.NoTransactionsHandler
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.NoTransactions

class NoTransactionsCU(
    override val handler: NoTransactionsHandler
) : CompositeUnit {

    /**
     * Both properties are plain getters, so every read returns the same layout id and class
     * without stored state.
     */
    override val layoutId: Int
        get() = R.layout.item_no_transactions

    override val clazz: Class<*>
        get() = NoTransactions::class.java
}

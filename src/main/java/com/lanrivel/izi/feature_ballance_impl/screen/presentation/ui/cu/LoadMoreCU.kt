/*
 * Pairs LoadMoreTransactions items with the item_load_more_transactions layout and the
 * LoadMoreHandler passed in.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.LoadMoreHandler
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.LoadMoreTransactions

class LoadMoreCU(override val handler: LoadMoreHandler) : CompositeUnit {

    override val clazz: Class<*> get() = LoadMoreTransactions::class.java
    override val layoutId: Int
        get() = R.layout.item_load_more_transactions

    /**
     * Both arguments are ignored and the result is always true, so any two items, even of
     * different types, are treated as matching.
     */
    override val compare: (Any, Any) -> Boolean
        get() = { _, _ -> true }
}

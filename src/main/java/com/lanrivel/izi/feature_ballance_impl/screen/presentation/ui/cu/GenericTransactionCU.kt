/*
 * Pairs GenericTransaction items with the item_generic_transaction layout; this unit takes no
 * handler.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.GenericTransaction

class GenericTransactionCU : CompositeUnit {

    override val clazz: Class<*> get() = GenericTransaction::class.java
    override val layoutId: Int
        get() = R.layout.item_generic_transaction

    /**
     * Matching is by id alone, so two GenericTransaction values with the same id but other changed
     * fields still give true.
     */
    override val compare: (Any, Any) -> Boolean
        get() = { f, s ->
            f is GenericTransaction && s is GenericTransaction && f.id == s.id
        }
}

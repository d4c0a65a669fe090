/*
 * Pairs CommissionTransaction items with the item_commission_transaction layout and the
 * CommissionTransactionHandler passed in; unlike BalanceCU, it defines no action of its own.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.CommissionTransactionHandler
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.CommissionTransaction

class CommissionTransactionCU(override val handler: CommissionTransactionHandler) :
    CompositeUnit {

    override val clazz: Class<*> get() = CommissionTransaction::class.java
    override val layoutId: Int get() = R.layout.item_commission_transaction
    /**
     * Items match only when both are CommissionTransaction with equal ids; for example, a
     * DateDelimiter paired with a CommissionTransaction gives false.
     */
    override val compare: (Any, Any) -> Boolean
        get() = { f, s ->
            f is CommissionTransaction && s is CommissionTransaction && f.id == s.id
        }
}

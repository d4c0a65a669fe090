/*
 * Pairs DateDelimiter items with the item_transaction_date_delimiter layout; this unit takes no
 * handler.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.DateDelimiter

class DateDelimiterCU : CompositeUnit {

    override val clazz: Class<*> get() = DateDelimiter::class.java
    override val layoutId: Int
        get() = R.layout.item_transaction_date_delimiter

    /**
     * Two delimiters with the same date count as the same item; a non-DateDelimiter argument on
     * either side gives false.
     */
    override val compare: (Any, Any) -> Boolean
        get() = { f, s ->
            f is DateDelimiter && s is DateDelimiter && f.date == s.date
        }
}

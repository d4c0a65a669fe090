/*
 * Pairs the BalanceUIModel type with the item_balance layout and the BalanceHandler passed in.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu

import android.view.View
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandler
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel

class BalanceCU(override val handler: BalanceHandler) : CompositeUnit {

    override val clazz: Class<*> get() = BalanceUIModel::class.java
    override val layoutId: Int
        get() = R.layout.item_balance
    /**
     * The View argument is ignored, and a model of any other type makes the cast throw
     * ClassCastException.
     */
    override val action: (View, Any) -> Unit
        get() = { _, model ->
            // Only asserts the item type; the layout binds the model itself
            model as BalanceUIModel
        }
    /**
     * Both arguments are ignored, so every pair of items compares as matching.
     */
    override val compare: (Any, Any) -> Boolean get() = { _, _ -> true }
}

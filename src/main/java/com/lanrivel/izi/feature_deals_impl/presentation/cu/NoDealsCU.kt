/*
 * Maps NoDealsUIModel items to the item_no_deals layout with a NoDealsHandler.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_deals_impl.R
import com.lanrivel.izi.feature_deals_impl.presentation.handers.NoDealsHandler
import com.lanrivel.izi.feature_deals_impl.presentation.models.NoDealsUIModel

internal class NoDealsCU(
    override val handler: NoDealsHandler,
    private val itemSpacing: Int
) : CompositeUnit{
    override val clazz: Class<*> = NoDealsUIModel::class.java
    override val layoutId: Int = R.layout.item_no_deals
    /**
     * Returns true for every pair, so any old and new entry of this type count as the same item.
     */
    override val compare: (Any, Any) -> Boolean = { _, _ -> true }
}

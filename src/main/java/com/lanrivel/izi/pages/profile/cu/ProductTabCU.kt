/*
 * Composite list unit that binds ProductTabUIModel items to the item_product_tab layout, with the
 * given ProductTabHandler attached to each item.
 */
package com.lanrivel.izi.pages.profile.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.profile.models.ProductTabHandler
import com.lanrivel.izi.pages.profile.models.ProductTabUIModel

class ProductTabCU(
    override val handler: ProductTabHandler
) : CompositeUnit{
    override val layoutId = R.layout.item_product_tab
    override val clazz = ProductTabUIModel::class.java

    /**
     * Each item takes up two grid spans.
     */
    override val spanSize: Int = 2
}

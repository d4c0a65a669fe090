/*
 * Binds a ProductSellingOptionsBlock to three tappable views whose activated state mirrors the
 * block's flags. Each tap flips its flag and its view together. Only the free toggle is reported
 * to the handler, with its new value.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import android.view.View
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductSellingOptionsBlock

/**
 * Three switches under the price: trade, exchange and free (free hides the price).
 */
class ProductSellingOptionsCompositeUnit(
    override val handler: ProductSellingOptionsHandler
) : CompositeUnit {
    override val clazz: Class<*> = ProductSellingOptionsBlock::class.java
    override val layoutId: Int = R.layout.item_add_product_selling_options
    override val compare: (Any, Any) -> Boolean = { f, s -> f is ProductSellingOptionsBlock && s is ProductSellingOptionsBlock }

    /**
     * The views are activated from the block on every bind, so a recycled row shows the current
     * block's choices rather than those of the last block it held.
     */
    override val action: (View, Any) -> Unit = { view, item ->
        val block = item as ProductSellingOptionsBlock
        val trade = view.findViewById<View>(R.id.trade)
        val exchange = view.findViewById<View>(R.id.exchange)
        val free = view.findViewById<View>(R.id.free)
        trade.isActivated = block.trade
        exchange.isActivated = block.exchange
        free.isActivated = block.free
        trade.onClick {
            block.trade = !block.trade
            trade.isActivated = block.trade
        }
        exchange.onClick {
            block.exchange = !block.exchange
            exchange.isActivated = block.exchange
        }
        free.onClick {
            block.free = !block.free
            free.isActivated = block.free
            // Called after the flag is flipped, so the handler receives the new value: true when
            // free has just been turned on.
            handler.onFreeStateChanged(block.free)
        }
    }
}

/*
 * Binds a ProductPriceBlock to its row. On each bind the edit text is reset and filled from the
 * block. Typing then flows back into block.price and on to setPriceCallback, while
 * block.showPriceError is pointed at this row's field.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import android.text.InputType
import android.view.View
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductPriceBlock
import com.lanrivel.izi.pages.addproduct.presentation.handlers.PriceBlockHandler
import com.example.views.HintedEditText

/**
 * The price row: the typed price goes into the block (which tells the form, for the commission),
 * and the block shows its server error on the field.
 */
class ProductPriceCompositeUnit(
    override val handler: PriceBlockHandler
) : CompositeUnit {
    override val clazz: Class<*> = ProductPriceBlock::class.java
    override val layoutId: Int = R.layout.item_add_product_price
    override val compare: (Any, Any) -> Boolean = { f, s -> f is ProductPriceBlock && s is ProductPriceBlock }

    /**
     * The new afterTextChanged listener is attached only after the text is filled from the block.
     * Filling the field therefore never feeds back into block.price. The text is assigned only
     * when it differs from the block's value.
     */
    override val action: (View, Any) -> Unit = { view, item ->
        val block = item as ProductPriceBlock
        val price = view.findViewById<HintedEditText>(R.id.price)
        price.clearAllListeners()
        price.removeErrorOnInput = true
        price.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        if (price.string != block.price) price.string = block.price
        price.afterTextChanged { block.price = it }
        block.showPriceError = { price.setError(it) }
    }
}

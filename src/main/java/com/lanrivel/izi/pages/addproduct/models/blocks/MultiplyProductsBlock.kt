/*
 * visible follows the category's selling options; observableMultiply holds the tick, which is sent
 * only while visible is true.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import androidx.databinding.ObservableField

/**
 * Whether the seller has more than one such product; shown when the category's selling options
 * offer it (option 3).
 */
class MultiplyProductsBlock(isVisible: Boolean) {
    val visible = ObservableField(isVisible)
    val observableMultiply = ObservableField(false)
}

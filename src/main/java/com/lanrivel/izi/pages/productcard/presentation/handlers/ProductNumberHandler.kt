/*
 * The copy callback takes the whole ProductId row model, while the complaint callback takes only
 * the product's number.
 */
package com.lanrivel.izi.pages.productcard.presentation.handlers

import com.lanrivel.izi.pages.productcard.models.ProductId

/**
 * The product's number row: copy the product's link, or complain about the product.
 */
interface ProductNumberHandler {
    fun onProductNumberClicked(productId: ProductId)

    fun onLeaveFeedbackClicked(id: Int)
}

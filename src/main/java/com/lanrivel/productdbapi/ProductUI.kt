/*
 * Pairs a product with a chat flag; rating shows when non-blank.
 */
package com.lanrivel.productdbapi

data class ProductUI(
    val product: Product,
    val showChat: Boolean,
) {
    val ratingVisible: Boolean
        get() = product.rating.isNotBlank()
}

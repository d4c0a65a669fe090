/*
 * Four callbacks for one product card, each given the tapped Product; only the long press returns
 * a result to its caller.
 */
package com.lanrivel.izi.pages.homefeed.presentation.handlers

import com.lanrivel.productdbapi.Product

/**
 * Receives the taps on a product card of a list.
 */
interface ProductHandler {
    fun onItemClicked(product: Product)

    fun onFavoriteClicked(product: Product)

    fun onChatClicked(product: Product)

    /**
     * Returns whether the long press was used.
     */
    fun onItemLongClicked(product: Product): Boolean
}

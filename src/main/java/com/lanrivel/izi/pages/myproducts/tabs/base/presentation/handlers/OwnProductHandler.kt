/*
 * Three callbacks, one for each tappable part of an own-product card, each given the tapped
 * OwnProduct.
 */
package com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers

import com.example.global.product.OwnProduct

/**
 * Taps on one of the user's products in a "My products" tab: the card, its "more" menu and its
 * main action button.
 */
interface OwnProductHandler {
    fun onProductClicked(product: OwnProduct)
    fun onMoreClicked(product: OwnProduct)
    fun onActionClicked(product: OwnProduct)
}

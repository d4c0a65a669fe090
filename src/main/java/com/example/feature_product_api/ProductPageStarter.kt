/*
 * Both calls take the router that carries out the navigation and the id of the product whose page
 * is opened.
 */
package com.example.feature_product_api

import com.example.core_navigation.cicerone.IziRouter

/**
 * Opens a product's own page with its management card.
 */
interface ProductPageStarter {
    fun startManagement(router: IziRouter, productId: Int)

    fun replaceWithManagement(router: IziRouter, productId: Int)
}

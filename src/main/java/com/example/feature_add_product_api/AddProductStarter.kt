/*
 * A single call, start, opens the form, with no arguments.
 */
package com.example.feature_add_product_api

/**
 * Opens the add-product form from other features (promotion, promo gift).
 */
interface AddProductStarter {
    fun start()
}

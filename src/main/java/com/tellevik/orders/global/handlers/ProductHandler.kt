/*
 * Callbacks for taps on users, products and order-total info.
 */
package com.tellevik.orders.global.handlers

interface ProductHandler {
    fun onUserClicked(id: Int)
    fun onProductClicked(productId: Int)
    fun onOrderTotalInfoClicked()
}

/*
 * Carries a product and its buyer as display values; only rating drives any logic.
 */
package com.tellevik.orders.confirmation.models

/**
 * The ordered product and its buyer, at the top of the order confirmation page.
 */
class OrderProduct(
    val id: Int,
    val name: String,
    val price: String,
    val imageUrl: String,
    val buyerId: Int,
    val buyerName: String,
    val buyerImageUrl: String,
    val rating: String
) {
    /**
     * False for "" or "  ", true for "4.5".
     */
    val ratingVisible: Boolean get() = rating.isNotBlank()
}

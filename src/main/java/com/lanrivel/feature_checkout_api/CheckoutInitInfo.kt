/*
 * Holds the user, product and delivery option data passed to checkout. Prices and the user rating
 * are kept as strings, not numbers.
 */
package com.lanrivel.feature_checkout_api

class CheckoutInitInfo(
	val userId: Int,
	val userName: String,
	val productId: Int,
	val categoryId: Int,
	val productName: String,
	val productPrice: String,
	val productLocalePrice: String,
	val productImageUrl: String,
	val userImageUrl: String,
	val userRating: String,
	val deliveryOptions: List<DeliveryOption>,
	val isMultiple: Boolean
) {
}

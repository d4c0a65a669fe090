/*
 * One delivery choice with an id, a title and a price kept as text.
 */
package com.lanrivel.feature_checkout_api

class DeliveryOption(
	val id: Int,
	val title: String,
	val price: String
) {
}

/*
 * Values for the requests' type field, with one value for each tracked product action.
 */
package com.lanrivel.feature_product_statistics_impl.models

object StatTypes {
	const val ShowProduct = "show_product"
	const val ViewProduct = "view_product"
	const val CreateOrder = "create_order"
	const val OpenChat = "open_chat"
	const val ShowPhone = "show_phone"
	const val  Favorite= "favorite"
}

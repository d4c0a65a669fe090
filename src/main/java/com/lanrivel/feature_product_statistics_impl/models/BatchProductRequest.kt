/*
 * Gson shape of a batch statistics event: tracking and type strings, the product list, and
 * optional ids and promo under snake_case keys, with platform defaulting to android.
 */
package com.lanrivel.feature_product_statistics_impl.models

import com.google.gson.annotations.SerializedName

class BatchProductRequest(
	@SerializedName("tracking") val tracking: String,
	@SerializedName("type") val type: String,
	@SerializedName("products") val products: List<Product>,
	@SerializedName("user_id") val userId: Int? = null,
	@SerializedName("category_id") val categoryId: Int? = null,
	@SerializedName("smartcat_id") val smartcatId: Int? = null,
	@SerializedName("promo") val promo: String? = null,
	@SerializedName("platform") val platform: String = "android"
)

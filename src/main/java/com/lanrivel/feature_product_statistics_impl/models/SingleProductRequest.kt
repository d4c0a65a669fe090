/*
 * Same shape as the batch request, but it carries one product under the product key for the
 * single-event path. The optional fields default to null and platform to android.
 */
package com.lanrivel.feature_product_statistics_impl.models

import com.google.gson.annotations.SerializedName

class SingleProductRequest(
	@SerializedName("tracking") val tracking: String,
	@SerializedName("type") val type: String,
	@SerializedName("product") val product: Product,
	@SerializedName("user_id") val userId: Int? = null,
	@SerializedName("category_id") val categoryId: Int? = null,
	@SerializedName("smartcat_id") val smartcatId: Int? = null,
	@SerializedName("promo") val promo: String? = null,
	@SerializedName("platform") val platform: String = "android"
)

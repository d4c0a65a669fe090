/*
 * Product identity sent in statistics requests: id, owner id and category id, all required.
 */
package com.lanrivel.feature_product_statistics_impl.models

import com.google.gson.annotations.SerializedName

class Product(
	@SerializedName("id") val id: Int,
	@SerializedName("owner_id") val ownerId: Int,
	@SerializedName("category_id") val categoryId: Int
)

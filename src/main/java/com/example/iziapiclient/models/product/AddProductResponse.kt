/*
 * Decodes the reply to an added product: its new id and whether it went to premoderation.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class AddProductResponse(
        @SerializedName("product_id") val productId: Int,
        @SerializedName("is_sent_to_premoderation") val isSentToModeration: Boolean
)

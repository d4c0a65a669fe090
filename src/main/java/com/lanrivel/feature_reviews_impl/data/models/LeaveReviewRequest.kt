/*
 * Request body for leaving a review; the order id is serialized as order_id.
 */
package com.lanrivel.feature_reviews_impl.data.models

import com.google.gson.annotations.SerializedName

class LeaveReviewRequest(
    @SerializedName("order_id")
    val orderId: Int,
    val rating: Int,
    val text: String
)

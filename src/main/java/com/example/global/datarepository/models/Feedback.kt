/*
 * Holds feedback fields, with nullable product, user, order and review ids, and builds a
 * FeedbackRequest from them.
 */
package com.example.global.datarepository.models

import com.example.iziapiclient.models.FeedbackRequest

class Feedback(
        val productId: Int?,
        val userId: Int?,
        val orderId: Int?,
        val reviewId: Int?,
        val email: String,
        val text: String,
        val typeId: Int
) {
    /**
     * The arguments are positional and reordered: email, text and typeId come before userId,
     * orderId and reviewId.
     */
    fun toRequest() = FeedbackRequest(productId, email, text, typeId, userId, orderId, reviewId)
}

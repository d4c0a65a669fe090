/*
 * Sends the sold mark to the product repository. Only when that call succeeds with type 0 is the
 * feedback repository told about the sale, and the product repository's result is returned either
 * way.
 */
package com.lanrivel.izi.global.logic

import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.productapi.ProductDataRepository
import com.example.result.Result
import com.example.result.ifSuccess

/**
 * Marks one of the user's products sold: type 0 sold here, 1 sold elsewhere (with the user's
 * comment). A sale here counts towards asking the user to rate the app.
 */
class MarkAsSoldUseCase(
    private val productDataRepository: ProductDataRepository,
    private val feedbackDataRepository: FeedbackDataRepository,
) {
    suspend operator fun invoke(productId: Int, type: Int, comment: String): Result<Any> =
        productDataRepository.markAsSold(productId, type, comment).ifSuccess {
            // Any type other than 0, such as 1 for sold elsewhere, skips this.
            if (type == SOLD_HERE) feedbackDataRepository.productSold()
        }

    private companion object {
        const val SOLD_HERE = 0
    }
}

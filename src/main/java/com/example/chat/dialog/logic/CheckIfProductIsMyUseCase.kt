/*
 * Decides whether the current user owns a product by fetching its owner id and comparing it with
 * the current user id.
 */
package com.example.chat.dialog.logic

import com.example.result.Result
import com.example.result.map

class CheckIfProductIsMyUseCase(
    private val getCurrentUserId: () -> Int?,
    private val getProductOwnerId: suspend (Int) -> Result<Int>
) {
    /**
     * A failed fetch stays an error, and a null current user id yields false.
     */
    suspend operator fun invoke(productId: Int): Result<Boolean> = getProductOwnerId(productId)
        .map { ownerId ->
            getCurrentUserId() == ownerId
        }
}

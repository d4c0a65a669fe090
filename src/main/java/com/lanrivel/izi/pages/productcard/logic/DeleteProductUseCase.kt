/*
 * Hands a product id to the repository's delete call and returns that Result as is, with no
 * checks.
 */
package com.lanrivel.izi.pages.productcard.logic

import com.lanrivel.productapi.ProductDataRepository
import com.example.result.Result

class DeleteProductUseCase(
    private val productsDataRepository: ProductDataRepository,
) {

    suspend operator fun invoke(productId: Int): Result<*> {
        return productsDataRepository.delete(productId)
    }

}

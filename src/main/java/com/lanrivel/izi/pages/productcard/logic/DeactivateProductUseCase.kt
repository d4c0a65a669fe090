/*
 * Passes a product id straight to the repository's deactivate call and returns whatever Result it
 * yields.
 */
package com.lanrivel.izi.pages.productcard.logic

import com.lanrivel.productapi.ProductDataRepository
import com.example.result.Result

class DeactivateProductUseCase(
    private val productsDataRepository: ProductDataRepository,
) {

    suspend operator fun invoke(productId: Int): Result<*> {
        return productsDataRepository.deactivate(productId)
    }

}

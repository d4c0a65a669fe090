/*
 * Passes a product id straight to the repository's activate call and returns its Result unchanged.
 */
package com.lanrivel.izi.pages.productcard.logic

import com.lanrivel.productapi.ProductDataRepository
import com.example.result.Result

class ActivateProductUseCase(
    private val productsDataRepository: ProductDataRepository,
) {

    suspend operator fun invoke(productId: Int): Result<*> {
        return productsDataRepository.activate(productId)
    }

}

/*
 * Declares suspending product operations, each returning a Result. They load full, management,
 * dialog and checkout details by id, toggle autorenew for a promo, change a product's active,
 * deleted or sold state, and look up its owner.
 */
package com.lanrivel.productapi

import com.lanrivel.productapi.models.DialogProductInfo
import com.lanrivel.productapi.models.ProductFullInfo
import com.lanrivel.productapi.models.ProductManagementFullInfo
import com.example.izipay.models.CheckoutInfo
import com.example.result.Result

interface ProductDataRepository {

    suspend fun getFullManagementInfo(id: Int): Result<ProductManagementFullInfo>

    suspend fun getFullInfo(id: Int): Result<ProductFullInfo>

    /**
     * Takes a promo id rather than a product id, unlike the other calls.
     */
    suspend fun switchAutorenew(promoId: Int): Result<Boolean>

    suspend fun getDialogProductInfo(productId: Int): Result<DialogProductInfo>

    suspend fun getCheckoutInfo(productId: Int): Result<CheckoutInfo>

    suspend fun deactivate(productId: Int): Result<Any>

    suspend fun activate(productId: Int): Result<Any>

    suspend fun delete(productId: Int): Result<Any>

    suspend fun markAsSold(productId: Int, type: Int, comment: String): Result<Any>

    suspend fun getProductOwnerId(productId: Int): Result<Int>
}

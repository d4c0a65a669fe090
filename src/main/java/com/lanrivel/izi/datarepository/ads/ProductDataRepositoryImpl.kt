/*
 * Implements ProductDataRepository mostly by passing calls straight to IziRemoteDataSource.
 * getFullInfo merges in local favorite state, and two methods turn remote models into
 * DialogProductInfo and CheckoutInfo.
 */
package com.lanrivel.izi.datarepository.ads

import com.lanrivel.productapi.ProductDataRepository
import com.lanrivel.productapi.models.DialogProductInfo
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.izipay.models.CheckoutInfo
import com.example.result.change
import com.example.result.map

class ProductDataRepositoryImpl(
    private val isInFavorites: (Int) -> Boolean,
    private val iziRemoteDataSource: IziRemoteDataSource
) : ProductDataRepository {
    override suspend fun getFullInfo(id: Int) =
        iziRemoteDataSource.getProductFullInfo(id).change {
            // Uses the non-short-circuit `or`, so the local check always runs: if the server says
            // false and the local set has the id, the result is true, but a server true is never
            // cleared.
            it.productHeader.favorite =
                it.productHeader.favorite or isInFavorites(id)
        }

    override suspend fun getFullManagementInfo(id: Int) =
        iziRemoteDataSource.getProductManagementFullInfo(id)

    override suspend fun activate(productId: Int) =
        iziRemoteDataSource.activateProduct(productId)

    override suspend fun deactivate(productId: Int) =
        iziRemoteDataSource.deactivateProduct(productId)

    override suspend fun markAsSold(
        productId: Int,
        type: Int,
        comment: String
    ) = iziRemoteDataSource.markAsSoldProduct(productId, type, comment)

    override suspend fun delete(productId: Int) =
        iziRemoteDataSource.deleteProduct(productId)

    override suspend fun getProductOwnerId(productId: Int) =
        iziRemoteDataSource.getProductOwnerId(productId)

    override suspend fun getDialogProductInfo(productId: Int) =
        iziRemoteDataSource.getDialogProductInfo(productId).map {
            // Keeps only the owner id and delivery options from the remote response.
            DialogProductInfo(
                it.ownerId,
                it.deliveryOptions
            )
        }

    override suspend fun getCheckoutInfo(productId: Int) =
        iziRemoteDataSource.getProductCheckoutInfo(productId).map {
            // productId comes from the argument rather than the response, and the thirteenth field
            // is always passed as null.
            CheckoutInfo(
                it.userId,
                it.userName,
                productId,
                it.categoryId,
                it.productName,
                it.productPrice,
                it.productLocalePrice,
                it.productImageUrl,
                it.userImageUrl,
                it.userRating,
                it.deliveryOptionsByPaymentOptions,
                it.isMultiple,
                null,
                it.shouldBeFreeDelivery
            )
        }

    /**
     * Passes the promo id through unchanged and returns the remote result as is.
     */
    override suspend fun switchAutorenew(promoId: Int) =
        iziRemoteDataSource.switchAutorenew(promoId)
}

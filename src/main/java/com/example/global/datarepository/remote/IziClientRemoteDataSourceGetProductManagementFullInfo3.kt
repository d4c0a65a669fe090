/*
 * Builds product management info from an authenticated user's product. It passes the context from
 * contextProxy and a reviews count that is fetched only when the owner has a rating.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.AuthUserProductQuery
import com.lanrivel.productapi.models.ProductManagementFullInfo
import com.example.result.getOrNull

internal suspend fun IziClientRemoteDataSource.getProductManagementFullInfo3(
    authUserProduct: AuthUserProductQuery.AuthUserProduct,
): ProductManagementFullInfo {

    // A null or blank rating skips the network call and uses zero reviews.
    if (authUserProduct.product.fragments.productFullInfo.owner.rating.isNullOrBlank()) {

        return authUserProduct.getProductInfo(
            context = contextProxy.invoke(),
            reviewsCount = 0,
        )
    }

    // If getOrNull yields null, zero reviews are used.
    val reviewsCount = iziApiClient.getUserReviewsCount(
        id = authUserProduct.product.fragments.productFullInfo.owner.id
    ).getOrNull() ?: 0

    return authUserProduct.getProductInfo(
        context = contextProxy.invoke(),
        reviewsCount = reviewsCount,
    )
}

/*
 * Builds full product info from a product query and adds the owner's reviews count, which is
 * fetched from the API client only when the owner has a rating.
 */
package com.example.global.datarepository.remote

import com.lanrivel.core_components.Config
import com.lanrivel.graph_schema.ProductQuery
import com.lanrivel.productapi.models.ProductFullInfo
import com.example.result.getOrNull

internal suspend fun IziClientRemoteDataSource.getProductFullInfo2(
    data: ProductQuery.Data,
): ProductFullInfo {

    // Throws NullPointerException if the query returned no product.
    val product = data.product!!

    // Reviews count is only requested when the owner has a rating
    if (product.fragments.productFullInfo.owner.rating.isNullOrBlank()) {

        return ProductFullInfo.from(product.fragments.productFullInfo, 0, Config.FREE_DELIVERY)
    }

    // If getOrNull yields null, the count falls back to zero.
    val reviewsCount = iziApiClient.getUserReviewsCount(
        id = product.fragments.productFullInfo.owner.id
    ).getOrNull() ?: 0

    return ProductFullInfo.from(product.fragments.productFullInfo, reviewsCount, Config.FREE_DELIVERY)
}

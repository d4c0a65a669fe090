/*
 * Handles a tap on a product's favourite heart. The repository acts on the product first, and only
 * when the product then reads as a favourite is an analytics event sent and a favourite mark
 * recorded in the product statistics.
 */
package com.lanrivel.izi.global.favorites

import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.feature_product_statistics_api.models.StatProduct
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.ProductCardAddFavorite
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.productdbapi.Product

/**
 * The heart of a product in any list or card: it adds the product to favorites or takes it out,
 * and an addition is counted in the analytics and the product's statistics.
 */
open class FavoriteProductUseCase(
    private val favoriteProductsRepository: FavoriteProductsDataRepository,
    private val productStatisticsDataRepository: ProductStatisticsDataRepository,
    private val analyticsEventReceiver: AnalyticsEventReceiver,
) {

    open suspend fun onFavoriteClicked(
        product: Product,
        screen: String = ProductCardAddFavorite.PRODUCT_CARD,
        statInfo: StatInfo = StatInfo.DEFAULT,
    ) {
        // The check below reads product.favorite after this call, so it sees whatever state the
        // repository leaves behind; a removal sends nothing further.
        favoriteProductsRepository.onFavoriteClicked(product)
        if (product.favorite) {
            analyticsEventReceiver.send(ProductCardAddFavorite(product.id, screen))
            productStatisticsDataRepository.markFavorite(
                StatProduct(product.id, product.ownerId, product.categoryId, statInfo)
            )
        }
    }
}

/*
 * Runs only on a successful page. It asks the stats repository once, with every product id of the
 * page, then writes the stats into each product it finds in the returned map.
 */
package com.lanrivel.izi.pages.myproducts.tabs.base.logic

import com.lanrivel.izimpp.stats.data.ProductStatsDataRepository
import com.lanrivel.productapi.models.Stats
import com.example.global.product.OwnProduct
import com.example.result.Result
import com.example.result.ifSuccessSuspend

/**
 * Gives each product of a loaded page its views, shows and favorites (one request for the page);
 * the page shows without them if that request fails.
 */
class AddProductStatsUseCase(
    private val productStatsDataRepository: ProductStatsDataRepository,
) {
    suspend operator fun invoke(result: Result<List<OwnProduct>>): Result<List<OwnProduct>> =
        result.ifSuccessSuspend { products ->
            if (products.isEmpty()) return@ifSuccessSuspend
            // Any exception from the stats request becomes an empty map, so no product gets stats
            // and the page is still returned.
            val stats = try {
                productStatsDataRepository.getProductsStats(products.map { it.id })
            } catch (e: Exception) {
                emptyMap()
            }
            // Products are changed in place. Those missing from the map keep whatever stats they
            // already had.
            products.forEach { product ->
                stats[product.id]?.let {
                    product.statistics.stats.set(Stats(it.viewCount, it.showCount, it.favoriteCount))
                }
            }
        }
}

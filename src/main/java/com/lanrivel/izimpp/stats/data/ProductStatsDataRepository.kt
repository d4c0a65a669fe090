/*
 * Suspend API for product statistics: single and full stats by product id, batched stats keyed by
 * id, and whether order stats may be shown.
 */
package com.lanrivel.izimpp.stats.data

import com.lanrivel.izimpp.stats.data.network.models.ProductStats
import com.lanrivel.izimpp.stats.data.network.models.ProductStatsFull

interface ProductStatsDataRepository {
  suspend fun getProductStats(id: Int): ProductStatsFull
  suspend fun getProductFullStats(id: Int): List<ProductStatsFull>
  suspend fun getProductsStats(ids: List<Int>): Map<Int, ProductStats>
  suspend fun canShowOrdersStats(productId: Int): Boolean
}

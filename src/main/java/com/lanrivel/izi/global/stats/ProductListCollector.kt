/*
 * Receives the debounced sets of newly visible products from ProductScrollHelper. It sends each
 * set to the statistics repository in one markShow call and then records the ids in the helper's
 * shared list.
 */
package com.lanrivel.izi.global.stats

import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.feature_product_statistics_api.models.StatProduct
import com.lanrivel.productdbapi.ProductUI

import kotlinx.coroutines.flow.FlowCollector

// Reports shown products and remembers their ids so they are not reported again.
class ProductListCollector(private val helper: ProductScrollHelper) : FlowCollector<Set<ProductUI>> {
    override suspend fun emit(value: Set<ProductUI>) {
        helper.productStatisticsDataRepository.markShow(
            value.map {
                StatProduct(
                    id = it.product.id,
                    ownerId = it.product.ownerId,
                    categoryId = it.product.categoryId,
                    statInfo = StatInfo(
                        isTop = it.product.isTopBlock,
                        isVip = it.product.isVipBlock,
                        categoryId = it.product.categoryIdStat,
                        smartcatId = it.product.smartcatIdStat
                    )
                )
            }
        )
        // Ids are recorded only after markShow returns, so if it throws they stay unmarked and
        // mark can offer them again.
        helper.markedProductIds.addAll(value.map { it.product.id })
    }
}

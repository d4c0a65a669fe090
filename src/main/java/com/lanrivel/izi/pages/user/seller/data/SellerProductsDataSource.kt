/*
 * Supplies pages of one seller's products for paging, fetching them from the product feed
 * repository by a fixed seller id and turning the result into UI items.
 */
package com.lanrivel.izi.pages.user.seller.data

import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.global.product.ProductUIConverter
import com.example.result.Result
import com.example.result.map

class SellerProductsDataSource(
    private val productDataRepository: ProductFeedDataRepository,
    private val sellerId: Int,
    val productUIConverter: ProductUIConverter,
    listEnding: ListEnding,
) : PagingHelper.ProductBaseDataSource(listEnding = listEnding) {
    /**
     * Page and pageSize pass straight through with sellerId, and the converter receives the
     * repository's value.
     */
    override suspend fun getItems(page: Int, pageSize: Int): Result<List<Any>> =
        productDataRepository.getSellers(page, pageSize, sellerId).map {
            productUIConverter.map(it)
        }
}

/*
 * Local paging source that returns all stored favorites as a single page of UI items.
 */
package com.lanrivel.izi.pages.favorites.products.presentation

import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.global.product.ProductUIConverter
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.Success
import com.example.result.toResult

class LocalFavoriteDataSource(
    listEnding: ListEnding,
    private val productDataRepository: FavoriteProductsDataRepository,
    private val productUIConverter: ProductUIConverter
) : PagingHelper.ProductBaseDataSource(listEnding) {

    override suspend fun getItems(
        page: Int,
        pageSize: Int
    ): Result<List<Any>> {
        // Only page 0 loads data and every later page is empty, so paging stops after the first
        // load whatever pageSize is.
        if(page != 0) return Success(emptyList())
        val list = productDataRepository.getAllFavorites()
        Logger.debug("LOCAL_FAVORITES_SIZE", list.size.toString())
        return productUIConverter.map(list).toResult()
    }
}

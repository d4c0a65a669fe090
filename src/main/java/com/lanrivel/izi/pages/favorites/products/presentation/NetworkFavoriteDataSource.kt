/*
 * Network paging source that asks the repository for each favorites page by page index and size,
 * then converts the products to UI items.
 */
package com.lanrivel.izi.pages.favorites.products.presentation

import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.global.product.ProductUIConverter
import com.example.result.Result
import com.example.result.ifError
import com.example.result.map

class NetworkFavoriteDataSource(
    listEnding: ListEnding,
    private val productDataRepository: FavoriteProductsDataRepository,
    val productUIConverter: ProductUIConverter,
    val onError: (Throwable) -> Unit
) : PagingHelper.ProductBaseDataSource(listEnding) {

    override suspend fun getItems(
        page: Int,
        pageSize: Int
    ): Result<List<Any>> {
        val result = productDataRepository.getFavorite(page, pageSize)
        // Conversion runs only on success; on error the throwable goes to onError and the error
        // result is still returned to the paging helper.
        return result.map { productUIConverter.map(it) }.ifError { onError(it) }
    }

}

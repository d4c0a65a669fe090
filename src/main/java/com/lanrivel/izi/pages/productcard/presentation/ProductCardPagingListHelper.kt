/*
 * Builds the card's paged list from two loaders: loadInfo gives the product's own rows, and
 * loadRelated gives similar products page by page. The first list is posted on construction.
 * update() posts a whole new PagedList with a fresh DataSource, so nothing loaded earlier is kept.
 */
package com.lanrivel.izi.pages.productcard.presentation

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.izi.pages.productcard.presentation.models.RelatedProductsTitle
import com.lanrivel.productdbapi.ProductUI
import com.example.result.Result
import com.example.result.Success
import com.example.result.suspendMap

/**
 * The product card's list: the first page is the product itself, followed by the first similar
 * products under their title; further pages are more similar products.
 */
class ProductCardPagingListHelper(
    private val loadInfo: suspend () -> Result<List<Any>>,
    private val loadRelated: suspend (page: Int, pageSize: Int) -> Result<List<Any>>,
) {
    val pagingList = MutableLiveData<PagedList<Any>>()

    init {
        update()
    }

    fun update() {
        pagingList.postValue(PagingHelper.getPagedList(DataSource(), PagingHelper.getConfig(pageSize = PAGE_SIZE)))
    }

    private inner class DataSource : PagingHelper.BaseDataSource<Any>() {
        override suspend fun getItems(page: Int, pageSize: Int): Result<List<Any>> =
            if (page == 0) {
                // If loadInfo fails, that failure becomes the page's result. If the related call
                // fails, only the similar products are dropped. Example: 9 info rows and 20
                // related products make 30 items, title included, of which 20 count.
                loadInfo().suspendMap { info ->
                    val related = (loadRelated(0, pageSize) as? Success)?.value.orEmpty()
                    // The title is added only when there is at least one similar product.
                    info + (if (related.isEmpty()) emptyList() else listOf(RelatedProductsTitle) + related)
                }
            } else {
                loadRelated(page, pageSize)
            }

        /**
         * Only similar products count towards the page size.
         */
        override fun filterPagingItems(list: List<Any>): List<Any> = list.filterIsInstance<ProductUI>()
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

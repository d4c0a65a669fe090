/*
 * Serves the paginated catalog from ProductFeedDataRepository using the latest request, with only
 * the page number replaced. Page 0 also fetches a banner and publishes any sortings to the
 * filters. Page 1 may lead with a LeaveFeedback item. Every later request change reloads the list.
 */
package com.lanrivel.izi.pages.catalog.data

import com.lanrivel.banners_api.CatalogBannerProvider
import com.lanrivel.core_components.pagination.PaginationDataSource
import com.lanrivel.core_components.pagination.PaginationFooter
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedbackui.block.LeaveFeedback
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.global.product.ProductUIConverter
import com.lanrivel.izi.pages.catalog.filters.data.FiltersDataRepository
import com.lanrivel.izi.pages.catalog.filters.models.Sorting
import com.lanrivel.izi.pages.catalog.presentation.CatalogViewModel
import com.lanrivel.productdbapi.ProductUI
import com.example.global.datarepository.models.filters.RadioButtonFilterItem
import com.example.result.Result
import com.example.result.map
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The catalog's list, page by page, for the current request: the first page may lead with top
 * products and a banner and brings the sort orders the backend offers; the second page asks for
 * feedback on the app when that is due. A new request starts the list anew.
 */
class CatalogDataSource(
    private val viewModel: CatalogViewModel,
    private val initData: CatalogDataSourceInitData,
    private val productFeedDataRepository: ProductFeedDataRepository,
    private val filterDataRepository: FiltersDataRepository,
    private val feedbackDataRepository: FeedbackDataRepository,
    private val productConverter: ProductUIConverter,
    private val catalogBannerProvider: CatalogBannerProvider,
) : PaginationDataSource<Any>(initData.request.pageSize, viewModel, PaginationFooter.DEFAULT) {

    val hasError: Boolean get() = state is State.Error

    init {
        viewModel.launch {
            // drop(1) skips the value held at construction, which fetchItems reads anyway. Every
            // later request triggers reload(true).
            initData.requestStateFlow.drop(1).collect { reload(true) }
        }
    }

    override suspend fun fetchItems(page: Int): Result<List<Any>> {
        // The page comes from the caller and every other field from the latest request, so a page
        // fetched after a request change already uses the new filters.
        val request = initData.requestStateFlow.value.copy(page = page)
        val banner = if (page == 0) catalogBannerProvider.getBanner() else null
        return productFeedDataRepository.getFeed(request, banner, initData.shouldShowTopProducts).map { (items, sortings) ->
            if (page == 0 && !sortings.isNullOrEmpty()) {
                // Null entries are dropped: three sortings with one null give a Sorting of two
                // radio items, each keeping its title, value and selected flag.
                filterDataRepository.setSorting(Sorting(sortings.filterNotNull().map { RadioButtonFilterItem(it.title, it.value, it.selected) }))
            }
            val list = productConverter.mapAny(items)
            if (page == 1 && feedbackDataRepository.canShowLeaveFeedbackBlock()) listOf(LeaveFeedback()) + list else list
        }
    }

    override fun paginationItemsPredicate(item: Any): Boolean = item is ProductUI

    /**
     * Error and loading footers fail this predicate; every other item passes.
     */
    override fun filterItemsPredicate(item: Any): Boolean =
        item !is PaginationFooter.Companion.Error && item !is PaginationFooter.Companion.Loading

    /**
     * After signing in, an empty list is asked for again, since what a guest sees may differ.
     */
    fun restoreSessionIfNeeded() {
        // Only a list that loaded empty is reloaded, with false passed where the request flow
        // passes true.
        if (state is State.LoadedEmpty) reload(false)
    }

    fun removeLeaveFeedback() {
        // Removes every LeaveFeedback item and reassigns list, leaving the other items in their
        // order.
        list = list.filterNot { it is LeaveFeedback }
    }
}

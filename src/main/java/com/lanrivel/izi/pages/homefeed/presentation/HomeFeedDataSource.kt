/*
 * Builds home-feed pages for PaginationDataSource. Page 0 returns banner and category
 * placeholders, the VIP block, then either custom product blocks or a titled first page of new
 * ads. Coroutines launched on coroutineScope fill the banners and categories later. Shared state
 * loadBlocks, which page 0 sets false when no block qualifies, decides whether later pages load
 * new ads or return empty; failures go to showError.
 */
package com.lanrivel.izi.pages.homefeed.presentation

import com.lanrivel.core_components.pagination.PaginationDataSource
import com.lanrivel.core_components.pagination.PaginationFooter
import com.lanrivel.izi.R
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.global.product.ProductUIConverter
import com.lanrivel.izi.pages.homefeed.models.Banners
import com.lanrivel.izi.pages.homefeed.models.CategoryList
import com.lanrivel.izi.pages.homefeed.models.FeedTitle
import com.lanrivel.izi.pages.homefeed.models.ShowAllVip
import com.lanrivel.izi.pages.homefeed.presentation.adapters.CustomProductsBlockUI
import com.lanrivel.productdbapi.ProductUI
import com.example.global.datarepository.models.category.Category
import com.example.result.Result
import com.example.result.Success
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.map
import com.example.result.suspendMap
import com.example.result.switchMapSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject


/**
 * Used both as the VIP request size and as the full-page test that decides whether a show-all item
 * is added.
 */
const val VIP_PAGE_SIZE = 16
private const val RETRY_DELAY = 200L
/**
 * Custom blocks with fewer products are dropped, so a 15-product block never shows.
 */
private const val PRODUCT_BLOCK_MIN_SIZE = 16

class HomeFeedDataSource(
    coroutineScope: CoroutineScope,
    internal val categoriesDataRepository: CategoriesDataRepository,
    internal val globalDataRepository: GlobalDataRepository,
    internal val productUIConverter: ProductUIConverter,
    internal val showError: (Throwable) -> Unit
) : PaginationDataSource<Any>(
    16,
    coroutineScope,
    PaginationFooter.DEFAULT
), KoinComponent {

    private val productFeedDataRepository by inject<ProductFeedDataRepository>()

    /**
     * Stays true while page 0 shows custom blocks; getResponseItems sets it false when none
     * qualify, switching later pages to new ads.
     */
    internal var loadBlocks = true

    override suspend fun fetchItems(page: Int): Result<List<Any>> {
        // Page 10 always ends with an empty list; with blocks on, page 3 and above do too, and
        // pages 1 and 2 get empty results from getResponseItems.
        if (page == (10) || (loadBlocks && page > 2)) {
            return Success(emptyList())
        }
        // Page 0 takes the VIP block and then the first response page; later pages ask for their
        // own page.
        val result = if (page != 0) {
            getResponseItems(page, pageSize)
        } else {
            val vipProducts = getVipProducts()
            vipProducts.switchMapSuspend { vip ->
                getResponseItems(page, pageSize).map { listOf(*vip.toTypedArray(), *it.toTypedArray()) }
            }
        }.ifError { showError(it) }
        return if (page == 0) {

            result.suspendMap { array ->
                val banners = Banners(null)
                // Launched, not awaited, so page 0 returns without waiting for banners or
                // categories.
                coroutineScope.launch {
                    globalDataRepository.getBanners().ifSuccess {
                        banners.items = it
                    }
                }
                val categoryList = CategoryList(null)
                coroutineScope.launch {
                    // getCategoryList keeps retrying, so this coroutine may run until a non-empty
                    // list arrives or the scope is cancelled.
                    categoryList.list = getCategoryList()
                }
                // List order: banners, category strip, then the VIP block and the response items.
                listOfNotNull(banners, categoryList, *array.toTypedArray())
            }
        } else result
    }

    private suspend fun getCategoryList(): List<Category> =
        categoriesDataRepository.getCategoriesForMainPage(false).let {
            if (it.isNullOrEmpty()) retryCategoryList()
            else it
        }

    // Keeps asking every 200 ms until a non-empty category list arrives
    private suspend fun retryCategoryList(): List<Category> {
        // Each attempt waits 200 ms first; there is no retry limit, so a null or empty answer
        // repeats forever.
        delay(200)
        return categoriesDataRepository.getCategoriesForMainPage(false).let {
            if (it.isNullOrEmpty()) retryCategoryList()
            else it
        }
    }

    private suspend fun getResponseItems(
        page: Int,
        count: Int
    ): Result<List<Any>> = if (page == 0) {
        productFeedDataRepository.getCustomBlocks(16)
            .map { list ->
                list.filter {
                    it.products.size >= PRODUCT_BLOCK_MIN_SIZE
                }.map {
                    CustomProductsBlockUI(
                        it.url,
                        it.title,
                        productUIConverter.map(it.products)
                    )
                }
            }.switchMapSuspend {
                // Any qualifying block keeps loadBlocks true and the page shows blocks only.
                if (it.isNotEmpty()) {
                    return@switchMapSuspend Success(it)
                } else {
                    // With no block of 16 or more products, page 0 falls back to a new-ads title
                    // plus new-ads page 0, and later pages load getNew.
                    loadBlocks = false
                    return@switchMapSuspend getNew(page, count).map { list ->
                        listOf(FeedTitle(R.string.new_ads), *list.toTypedArray())
                    }
                }
            }.ifError { showError(it) }

    } else {
        if (!loadBlocks) {
            getNew(page, count)
        } else {
            Success(emptyList())
        }
    }

    private suspend fun getNew(page: Int, pageSize: Int): Result<List<ProductUI>> =
        productFeedDataRepository.getNew(page, pageSize)
            .map(productUIConverter::map)

    private suspend fun getVipProducts(): Result<List<Any>> = productFeedDataRepository.getVipProducts(1, VIP_PAGE_SIZE)
        .map { pair ->
            productUIConverter.map(pair.first) to pair.second
        }.map {
            listOfNotNull(
                FeedTitle(R.string.vip_ads),
                *it.first.toTypedArray(),
                if (it.first.size == VIP_PAGE_SIZE) {
                    it.second?.filter(Char::isDigit)?.toIntOrNull()?.let {
                        ShowAllVip(it)
                    }
                } else null
            )
        }

    /**
     * Only the new ads are page items: the banners, the category strip, the titles and the VIP
     * block come once, with page 0.
     */
    override fun paginationItemsPredicate(item: Any): Boolean = item is ProductUI && !item.product.isVipBlock

    /**
     * Footer error and loading markers are dropped before the next footer is added.
     */
    override fun filterItemsPredicate(item: Any): Boolean = item !is PaginationFooter.Companion.Error &&
            item !is PaginationFooter.Companion.Loading
}

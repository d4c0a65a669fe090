/*
 * Fetches product lists from the remote source and marks each product as favorite when the
 * injected isInFavorites check accepts its id. Most methods pass the call straight through and
 * re-mark favorites on a successful result. getFeed also keeps a seed string across calls: it is
 * cleared at page 0, replaced by each top-products response and sent with the next top-products
 * request.
 */
package com.lanrivel.izi.datarepository.ads

import com.lanrivel.productdbapi.CustomProductBlock
import com.lanrivel.productdbapi.Product
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.SortingListItem
import com.example.result.Result
import com.example.result.map
import com.example.result.suspendMap
import com.example.result.switchMapSuspend

class ProductFeedDataRepositoryImpl(
    private val isInFavorites: (Int) -> Boolean,
    private val iziRemoteDataSource: IziRemoteDataSource
) :
    ProductFeedDataRepository {
    /**
     * Shared by successive getFeed calls. It stays empty until a top-products response arrives.
     */
    private var seed: String = ""

    override suspend fun getNew(
        page: Int,
        size: Int
    ): Result<List<Product>> = iziRemoteDataSource.getNewProducts(page, size).setFavorite()

    override suspend fun getCustomBlocks(
        productsPerPage: Int
    ): Result<List<CustomProductBlock>> {
        // Runs only on success. Each block is copied with its product list re-marked, and the
        // block order is kept.
        return iziRemoteDataSource.getCustomBlocks(productsPerPage).suspendMap { blocks ->
            blocks.map { it.copy(products = it.products.setFavorite()) }
        }
    }

    override suspend fun getSellers(
        page: Int,
        size: Int,
        sellerId: Int
    ): Result<List<Product>> =
        iziRemoteDataSource.getSellerProducts(page, size, sellerId).setFavorite()

    override suspend fun getRelated(
        page: Int,
        size: Int,
        productId: Int
    ): Result<List<Product>> =
        iziRemoteDataSource.getRelatedProducts(page, size, productId).setFavorite()

    override suspend fun getFeed(
        feedRequest: FeedRequest,
        banner: Any?,
        withTop: Boolean
    ): Result<Pair<List<Any>, List<SortingListItem?>?>> {
        // Page 0 starts a new feed, so the seed from an earlier pass is cleared before top
        // products are requested.
        if (feedRequest.page == 0) {
            seed = ""
        }
        // A categoryId of -1 means no category, so it is turned into null for the statistics
        // fields.
        val selectedCategoryId = feedRequest.categoryId.let { if (it != -1) it else null }
        val selectedSmartcat = feedRequest.smartCategoryId

        return if (withTop) {
            // Asks for 6 top products. For example, with pageSize 20 and 6 top products returned,
            // the regular feed is asked for 14 items.
            iziRemoteDataSource.getTopProducts(feedRequest, 6, seed).switchMapSuspend {
                // The seed is stored before the feed call runs, so it changes even if that call
                // fails.
                seed = it.second
                // Top products fill the start of the page, the regular feed fills the rest
                iziRemoteDataSource.getFeed(
                    feedRequest,
                    feedRequest.pageSize - it.first.size
                ).suspendMap { response ->
                    (it.first.setFavorite() + listOfNotNull(banner) + response.first.setFavorite())
                        .apply {
                            // Only Product items get the statistics ids; the banner is skipped.
                            // The non-top branch never sets them.
                            forEach { item ->
                                (item as? Product)?.apply {
                                    categoryIdStat = selectedCategoryId
                                    smartcatIdStat = selectedSmartcat
                                }
                            }
                        } to response.second
                }
            }
        } else {
            // Without top products, the whole page size goes to the feed, and the seed is neither
            // sent nor updated.
            iziRemoteDataSource.getFeed(
                feedRequest,
                feedRequest.pageSize
            ).suspendMap { response ->
                response.first.setFavorite() to response.second
            }
        }
    }

    /**
     * These ids come back as returned, with no favorite marking.
     */
    override suspend fun getFeedIds(feedRequest: FeedRequest): Result<List<Int>?> =
        iziRemoteDataSource.getFeedIds(feedRequest)

    override suspend fun getVipProducts(page: Int, pageSize: Int): Result<Pair<List<Product>, String?>> =
        iziRemoteDataSource.getVipProducts(page, pageSize).suspendMap { it.copy(first = it.first.setFavorite()) }

    /**
     * A failed Result passes through unchanged.
     */
    private fun Result<List<Product>>.setFavorite(): Result<List<Product>> {
        return map { it.setFavorite() }
    }

    /**
     * The favorite flag is only ever set to true here, never cleared; products that are not
     * favorites keep whatever favorite value the source returned.
     */
    private fun List<Product>.setFavorite(): List<Product> {
        // isInFavorites is called once per product, and the list order is kept.
        return this.map { product ->
            if (isInFavorites(product.id)) {
                product.copy(favorite = true)
            } else {
                product
            }
        }
    }
}

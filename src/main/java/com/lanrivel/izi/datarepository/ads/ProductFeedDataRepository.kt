/*
 * Contract for paged product lists. Every getter suspends and wraps its list in Result, taking a
 * page number and size, or the products per page for custom blocks; getSellers and getRelated add
 * the seller or product id that picks the list.
 */
package com.lanrivel.izi.datarepository.ads

import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.SortingListItem
import com.example.result.Result
import com.lanrivel.productdbapi.CustomProductBlock
import com.lanrivel.productdbapi.Product

/**
 * The product lists the feeds show, each product marked when it is among the favorites.
 */
interface ProductFeedDataRepository {
    suspend fun getNew(page: Int, size: Int): Result<List<Product>>
    suspend fun getCustomBlocks(productsPerPage: Int): Result<List<CustomProductBlock>>
    suspend fun getSellers(page: Int, size: Int, sellerId: Int): Result<List<Product>>
    suspend fun getRelated(page: Int, size: Int, productId: Int): Result<List<Product>>
    /**
     * Returns the feed items as List<Any>, paired with sorting options that may be null, or may
     * hold null entries.
     */
    suspend fun getFeed(feedRequest: FeedRequest, banner: Any?, withTop: Boolean): Result<Pair<List<Any>, List<SortingListItem?>?>>
    /**
     * Both the Result's value and its list may be absent.
     */
    suspend fun getFeedIds(feedRequest: FeedRequest): Result<List<Int>?>
    /**
     * Products come paired with a String that may be null.
     */
    suspend fun getVipProducts(page: Int, pageSize: Int): Result<Pair<List<Product>, String?>>
}

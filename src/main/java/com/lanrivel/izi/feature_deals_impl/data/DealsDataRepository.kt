/*
 * Deals data source: paged fetching that pairs deals with a PageInfo, plus confirm and decline by
 * id, all suspending and wrapped in Result.
 */
package com.lanrivel.izi.feature_deals_impl.data

import com.lanrivel.izi.feature_deals_impl.data.models.Deal
import com.lanrivel.izi.feature_deals_impl.data.models.PageInfo
import com.example.result.Result

interface DealsDataRepository {

    suspend fun getDeals(pageSize: Int, page: Int):
        Result<Pair<List<Deal>, PageInfo>>

    suspend fun confirm(id: Int): Result<Any>

    suspend fun decline(id: Int): Result<Any>
}

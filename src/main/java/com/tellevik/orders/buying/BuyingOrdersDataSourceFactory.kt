/*
 * Loads buyer order pages for the shared orders base, which also receives the list ending and
 * banner provider factory.
 */
package com.tellevik.orders.buying

import com.lanrivel.banners_api.ProfileBannerProvider
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.feedback.FeedbackDataRepository
import com.example.orderapi.OrdersDataRepository
import com.example.orderapi.models.Order
import com.example.result.Result
import com.example.result.getOrNull
import com.tellevik.orders.global.BaseOrdersDataSourceFactory

class BuyingOrdersDataSourceFactory(
    listEnding: ListEnding,
    private val ordersDataRepository: OrdersDataRepository,
    private val feedbackDataRepository: FeedbackDataRepository,
    bannerProvider: () -> ProfileBannerProvider
) : BaseOrdersDataSourceFactory(listEnding, bannerProvider) {
    override suspend fun getOrders(page: Int, pageSize: Int): Result<List<Order>> {
        val result = ordersDataRepository.getBuyerOrders(page, pageSize)

        // A successful page with any confirmed order triggers one haveConfirmedOrder call, even if
        // several are confirmed; failures or pages without confirmed orders skip it, and the
        // result is returned unchanged.
        result.getOrNull()
            ?.firstOrNull { it.state.isConfirmed() }
            ?.let { feedbackDataRepository.haveConfirmedOrder() }

        return result
    }
}

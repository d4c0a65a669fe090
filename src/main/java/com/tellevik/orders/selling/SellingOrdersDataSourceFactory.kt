/*
 * Supplies paged items for the seller's order list. The base class's load pulls orders through
 * getOrders and builds the page. This override then asks the auth user repository for a ban
 * warning and puts it at the head of the page. When a warning is present, every Banner is also
 * removed from that page.
 */
package com.tellevik.orders.selling

import com.lanrivel.banners_api.Banner
import com.lanrivel.banners_api.ProfileBannerProvider
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.models.BanWarning
import com.lanrivel.izi.feature_config_api.Config
import com.example.orderapi.OrdersDataRepository
import com.example.orderapi.models.Order
import com.example.result.Result
import com.example.result.get
import com.example.result.getOrNull
import com.example.result.suspendMap
import com.tellevik.orders.global.BaseOrdersDataSourceFactory
import com.tellevik.orders.global.JustinNewPricesProvider

import org.koin.core.KoinComponent
import org.koin.core.inject

internal class SellingOrdersDataSourceFactory(
    listEnding: ListEnding,
    private val ordersDataRepository: OrdersDataRepository,
    private val authUserDataRepository: AuthUserDataRepository,
    bannerProvider: () -> ProfileBannerProvider
): BaseOrdersDataSourceFactory(listEnding, bannerProvider), KoinComponent {

    private val config: Config by inject()
    private val justinNewPricesProvider: JustinNewPricesProvider by inject()

    /**
     * Seller-side source of raw orders, called by the base class's load for each page.
     */
    override suspend fun getOrders(page: Int, pageSize: Int): Result<List<Order>> {
        return ordersDataRepository.getSellerOrders(page, pageSize)
    }

    override suspend fun load(page: Int, pageSize: Int): Result<List<Any>> {
        val result = super.load(page, pageSize)
        // When no warning was added, the unchanged base result is returned rather than the mapped
        // pair.
        return result
            .addBanWarning()
            .run {
                // With a ban warning shown, banners are dropped from the list
                if (getOrNull()?.first == true) {
                    get { it.second.filter { item -> item !is Banner } }
                } else result
            }
    }

    private suspend fun Result<List<Any>>.addBanWarning(): Result<Pair<Boolean, List<Any>>> {
        return suspendMap { list ->
            val banWarning = authUserDataRepository.getBanWarningState().getOrNull() ?: BanWarning.None
            if (banWarning != BanWarning.None) {
                // The true flag tells load to strip banners. For example, a page of [banner,
                // order] becomes [warning, banner, order] here, and load turns it into [warning,
                // order].
                true to listOf(banWarning, *list.toTypedArray())
            } else false to list
        }
    }
}

/*
 * Checks the rules under the statistics: which event requests reach the server and when, how list
 * shows are batched, and how ProductsStatsViewModel builds its chart pages, series and TOP/VIP day
 * markers. The event tests use the repository from Koin and read the server's recorded requests by
 * path and JSON fields. The view model tests feed it the Days repository with fixed counts and
 * read each state through chart(), which waits for the first Success. init must be called before
 * chart(); the paging, interval and visibility calls each produce a new state that chart() then
 * reads.
 */
package com.lanrivel.feature_product_statistics_impl

import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.feature_product_statistics_api.models.StatProduct
import com.lanrivel.izi.TabJobTest
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izimpp.helper.Success
import com.lanrivel.izimpp.stats.data.ProductStatsDataRepository
import com.lanrivel.izimpp.stats.data.network.models.ProductStats
import com.lanrivel.izimpp.stats.data.network.models.ProductStatsFull
import com.lanrivel.izimpp.stats.presentation.MILLIS_IN_DAY
import com.lanrivel.izimpp.stats.presentation.ProductsStatsViewModel
import com.lanrivel.izimpp.stats.presentation.models.ProductStatsViewData
import com.lanrivel.izimpp.stats.presentation.models.StatsTimeInterval
import com.lanrivel.izimpp.stats.presentation.models.TopVip
import com.lanrivel.izimpp.stats.presentation.models.TopVipDate
import com.lanrivel.izimpp.stats.presentation.models.TopVipDates
import com.lanrivel.izimpp.stats.presentation.models.TopVipValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * What the statistics rest on: product events reach the stand-in (views at once, list shows in
 * one batch after 5 quiet seconds), and the chart's pages, series and TOP/VIP days.
 */
class ProductStatsRulesTest : TabJobTest() {

    /** A product's card, opened from a list, counts a view of the product at the server. */
    @Test
    fun openingAProductCountsAView() {
        // Navigates straight to product 1's card, so the view comes from opening the card and not
        // from any list.
        onTab { it.navigateTo(HomeScreens.Product(1)) }
        // The event request is recognised by its path and its JSON "type" field.
        waitFor { server.requests.any { it.path == "/statz/t" && it.json!!["type"].asString == "view_product" } }
        // single() also requires that exactly one event request went out.
        assertEquals(1, server.requests.single { it.path == "/statz/t" }.json!!["product"].asJsonObject["id"].asInt)
    }

    /**
     * The phone is marked TOP, so its view event carries the promo "top"; the sofa has the default
     * StatInfo.
     */
    private val phone = StatProduct(id = 7, ownerId = 2, categoryId = 11, statInfo = StatInfo(isTop = true))
    private val sofa = StatProduct(id = 8, ownerId = 3, categoryId = 21, statInfo = StatInfo())

    @Test
    fun eventsReachTheServerAndShowsGoInOneBatch() = runBlocking {
        val stats = koinGet<ProductStatisticsDataRepository>()
        stats.markView(phone)
        // Read right after markView returns, with no wait: the view request has already been sent
        // by then.
        val view = server.requests.single { it.path == "/statz/t" }.json!!
        assertEquals("view_product", view["type"].asString)
        assertEquals(7, view["product"].asJsonObject["id"].asInt)
        assertEquals("top", view["promo"].asString)

        stats.markShow(listOf(phone))
        // The phone is shown twice; the products are compared as a set, so the batch must name
        // both, whatever the order.
        stats.markShow(listOf(sofa, phone))
        // The long timeout covers the quiet period before the batch is sent.
        waitFor(9000) { server.requests.any { it.path == "/statz/t/batch" } }
        // single() requires that both markShow calls ended up in one batch request.
        val batch = server.requests.filter { it.path == "/statz/t/batch" }.single().json!!
        assertEquals("show_product", batch["type"].asString)
        assertEquals(setOf(7, 8), batch["products"].asJsonArray.map { it.asJsonObject["id"].asInt }.toSet())
    }

    @Test
    fun productsShownWhileABatchIsOnItsWayGoInTheNextBatch() = runBlocking {
        // Each batch reply is held back 2 seconds, so the sofa's show is marked while the first
        // batch is still under way.
        server.route("POST", "/statz/t/batch") { server.ok().setBodyDelay(2, TimeUnit.SECONDS) }
        val stats = koinGet<ProductStatisticsDataRepository>()
        stats.markShow(listOf(phone))
        waitFor(9000) { server.requests.any { it.path == "/statz/t/batch" } }
        stats.markShow(listOf(sofa))
        // Allows for the delayed first reply plus a second quiet period.
        waitFor(15000) { server.requests.count { it.path == "/statz/t/batch" } == 2 }
        val batches = server.requests.filter { it.path == "/statz/t/batch" }
            .map { batch -> batch.json!!["products"].asJsonArray.map { it.asJsonObject["id"].asInt }.toSet() }
        // The sofa is not added to the batch in flight; each batch carries only what was marked
        // before it was sent.
        assertEquals(listOf(setOf(7), setOf(8)), batches)
    }

    /** 30 days of counts: views on day i are i, orders 100 + i, phones 200 + i. */
    private class Days(val canShowOrders: Boolean) : ProductStatsDataRepository {
        override suspend fun getProductStats(id: Int) = throw UnsupportedOperationException()
        override suspend fun getProductsStats(ids: List<Int>): Map<Int, ProductStats> = throw UnsupportedOperationException()
        override suspend fun canShowOrdersStats(productId: Int) = canShowOrders
        /**
         * Thirty entries, index 0 the oldest day and 29 today.
         */
        override suspend fun getProductFullStats(id: Int) =
            (0 until 30).map { ProductStatsFull(0, it, 0, 200 + it, 0, 100 + it) }
    }

    /**
     * Skips loading states and returns the first Success value; if none ever comes, first() keeps
     * waiting.
     */
    private fun chart(model: ProductsStatsViewModel): ProductStatsViewData = runBlocking {
        (model.screenState.first { it is Success } as Success).value
    }

    @Test
    fun weeksPageBackFromTodayAndMonthShowsAll() = runBlocking {
        val model = ProductsStatsViewModel(Days(canShowOrders = true))
        // The lambda gives no TOP and no VIP dates.
        model.init(1) { TopVipDates(emptyList(), emptyList()) }
        // The first weekly page is the last 7 of 30 days, indices 23 to 29.
        assertEquals((23 until 30).map { it.toFloat() }, chart(model).chartData.viewData)
        // selectNextPage goes one week back in time: indices 16 to 22.
        model.selectNextPage()
        assertEquals((16 until 23).map { it.toFloat() }, chart(model).chartData.viewData)
        // After paging back, the page that returns toward today is enabled.
        assertTrue(chart(model).inputData.isPrevPageEnabled)
        model.setTimeInterval(StatsTimeInterval.MONTHLY)
        // The monthly interval shows all 30 days on one page.
        assertEquals(30, chart(model).chartData.viewData!!.size)
    }

    @Test
    fun ordersOrPhoneAndHiddenSeries() = runBlocking {
        val seller = ProductsStatsViewModel(Days(canShowOrders = true))
        seller.init(1) { TopVipDates(emptyList(), emptyList()) }
        // The last day's orders are 100 + 29 = 129.
        assertEquals(129f, chart(seller).chartData.orderData!!.last())
        // When orders can be shown, the phone series is null; only one of the two is given.
        assertNull(chart(seller).chartData.showPhoneData)
        assertTrue(chart(seller).inputData.isOrderSwitcherVisible)
        // A hidden series is null in the chart data, not empty.
        seller.setViewVisible(false)
        assertNull(chart(seller).chartData.viewData)

        val noOrders = ProductsStatsViewModel(Days(canShowOrders = false))
        noOrders.init(1) { TopVipDates(emptyList(), emptyList()) }
        assertNull(chart(noOrders).chartData.orderData)
        // Without orders the phone series takes their place, with the last day at 200 + 29 = 229.
        assertEquals(229f, chart(noOrders).chartData.showPhoneData!!.last())
    }

    @Test
    fun topStartsOnItsDayAndStaysActiveForItsDuration() = runBlocking {
        val model = ProductsStatsViewModel(Days(canShowOrders = true))
        // Four days and one second ago, so the start falls on the day four days before today:
        // index 2 of the week whose index 6 is today.
        val started = System.currentTimeMillis() - 4 * MILLIS_IN_DAY - 1000
        // With 3 as its length, the TOP covers three days: its start day plus two active days.
        model.init(1) { TopVipDates(listOf(TopVipDate(started, 3)), emptyList()) }
        val top = chart(model).chartData.topData!!
        // the last 7 days: 6 days ago .. today
        assertEquals(TopVipValue.None, top[1])
        assertTrue(top[2] is TopVipValue.Start && (top[2] as TopVipValue.Start).type == TopVip.TOP)
        assertTrue(top[3] is TopVipValue.Active && top[4] is TopVipValue.Active)
        assertEquals(TopVipValue.None, top[5])
        // With an empty VIP list, every day's VIP marker is None.
        assertTrue(chart(model).chartData.vipData!!.all { it == TopVipValue.None })
    }
}

/*
 * Builds DealsDataRepositoryImpl over real Retrofit and Apollo clients pointed at a BackendServer,
 * logs in as user 1, and drives DealHandlerImpl against it on Robolectric's paused main looper.
 * idle moves the looper's clock forward, so the five-second undo passes without real waiting.
 * waitUntil both advances the looper and sleeps, since server calls may finish on other threads
 * while the handler's follow-up runs on the main one. Interfaces the handler needs but the checks
 * never touch are dynamic proxies that give a fixed answer. scope is cancelled in tearDown, so no
 * countdown outlives its test.
 */
package com.lanrivel.izi.feature_deals_impl

import android.app.Application
import android.os.Looper
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.product.ProductScreenProvider
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.NetworkConnectivity
import com.example.iziapiclient.ResponseErrorInterceptor
import com.example.iziapiclient.RetrofitClientFactory
import com.example.iziapiclient.useragent.UserAgentBuilder
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import com.example.result.Value
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.feature_config_api.CommissionInfo
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.feature_deals_impl.data.DealsApi
import com.lanrivel.izi.feature_deals_impl.data.DealsDataRepositoryImpl
import com.lanrivel.izi.feature_deals_impl.data.models.Deal
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealHandlerImpl
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealPlaceholder
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealsBanner
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealsPageModel
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealsWriteToSupport
import com.lanrivel.izi.feature_deals_impl.presentation.models.NoDealsUIModel
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import stubs.server.BackendServer
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The rules the deals rest on, against the backend stand-in: a seller's pending deals come with
 * their product, price, buyer and commission; "sold" and "no" take the deal off the list at once
 * and reach the server only when the five-second undo is over; undo puts it back and sends
 * nothing. The page shows placeholders while loading, and a no-deals row once it is empty.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class DealsRulesTest {
    private lateinit var server: BackendServer
    private var token = ""
    private lateinit var deals: DealsDataRepositoryImpl
    private val scope = MainScope()

    @Before
    fun setUp() {
        server = BackendServer().start()
        val host = server.url
        val factory = RetrofitClientFactory(
            baseHost = host,
            httpSafe = true,
            networkConnectivity = object : NetworkConnectivity { override fun isConnected() = true },
            responseErrorInterceptor = { ResponseErrorInterceptor {} },
            versionName = "1.14.4",
            userAgent = UserAgentBuilder("izi", "1.14.4"),
            tokenProvider = { token },
            localeCodeProvider = { "uk" },
            externalUrlToReBuildUrl = { host }
        )
        val apollo = IziApolloClientFactory("${host}mobile-api/v1/graphql-json", factory.getClient()).get()
        // A Config whose getDefaultCommissionInfo returns CommissionInfo.DEFAULT; every other call
        // returns null.
        val config = proxy<Config> { name -> if (name == "getDefaultCommissionInfo") CommissionInfo.DEFAULT else null }
        deals = DealsDataRepositoryImpl(apollo, factory.build(DealsApi::class.java), object : On401Handler { override fun invoke() {} }, config)
        // Login comes after the clients are built; tokenProvider reads the field on each request.
        token = server.login(1)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun aSellersPendingDealComesWithItsProductBuyerAndCommission() = runBlocking {
        // Page size 20, page 1; the result pairs the deals with their page info.
        val (list, page) = deals.getDeals(20, 1).ok()
        val deal = list.single()
        // Deal 1 is for product 3, the oak table at 4500 ₴, requested by user 2.
        assertEquals(listOf(1, 3, "Oak table", "4500 ₴", 2), listOf(deal.id, deal.productId, deal.productName, deal.productPrice, deal.userId))
        assertTrue(deal.commissionVisible)
        assertEquals(false, page.hasNextPage)

        // Logged in as user 2, the buyer, the same call returns no deals, since only the seller's
        // pending deals are listed.
        token = server.login(2)
        assertTrue(deals.getDeals(20, 1).ok().first.isEmpty())
    }

    @Test
    fun soldReachesTheServerOnlyAfterTheUndoTimeAndUndoPutsTheDealBack() {
        val list = runBlocking { deals.getDeals(20, 1).ok().first }
        var sold = 0
        // The handler writes the shown list into this Value, and the test reads it back to see
        // deals removed and restored.
        val shown = object : Value<List<Deal>>() { override var value: List<Deal> = list }
        val handler = handler(shown) { sold++ }

        // Sold takes the deal off the shown list at once and shows the undo bar; after two seconds
        // nothing has been sent.
        handler.onSoldClicked(list[0])
        idle(2000)
        assertTrue(shown.value.isEmpty())
        assertTrue(handler.cancelDealState.value.visible)
        // cancelTimer is the undo: the list comes back unchanged, and even six seconds later the
        // deal stays pending.
        handler.cancelTimer()
        assertEquals(list, shown.value)
        idle(6000)
        assertEquals("pending", server.store.deals[1]!!.state)

        handler.onSoldClicked(list[0])
        // Without undo the countdown ends, the confirm reaches the server, onSold runs once and
        // the bar hides.
        idle(6000)
        waitUntil { server.store.deals[1]!!.state == "confirmed" && sold == 1 }
        assertTrue(shown.value.isEmpty())
        assertEquals(false, handler.cancelDealState.value.visible)
    }

    @Test
    fun noDeclinesTheDealWhenTheUndoTimeIsOver() {
        val list = runBlocking { deals.getDeals(20, 1).ok().first }
        val shown = object : Value<List<Deal>>() { override var value: List<Deal> = list }
        // onNoClicked runs the same countdown and then declines the deal, after which the deal no
        // longer appears in the seller's list.
        handler(shown) {}.onNoClicked(list[0])
        idle(6000)
        waitUntil { server.store.deals[1]!!.state == "declined" }
        assertTrue(runBlocking { deals.getDeals(20, 1).ok().first.isEmpty() })
    }

    @Test
    fun thePageShowsPlaceholdersWhileLoadingAndANoDealsRowWhenEmpty() {
        // While loading (a null list, loading true), the page shows the header, the banner, three
        // placeholders and the write-to-support row.
        assertEquals(listOf(BalanceUIModel::class, DealsBanner::class, DealPlaceholder::class, DealPlaceholder::class,
            DealPlaceholder::class, DealsWriteToSupport::class), DealsPageModel("10 ₴", null, true).list.map { it::class })
        // An empty list once loading is over drops the banner and shows NoDealsUIModel in place of
        // the deals.
        assertEquals(listOf(BalanceUIModel::class, NoDealsUIModel::class, DealsWriteToSupport::class),
            DealsPageModel("10 ₴", emptyList(), false).list.map { it::class })
        val deal = Deal(1, "", 3, "Oak table", "4500 ₴", "4500", null, "", "Taras", 2)
        // With a null balance the page holds only the deals, with no header, banner or support
        // row.
        assertEquals(listOf(deal), DealsPageModel(null, listOf(deal), false).list)
    }

    /**
     * Only the shown list, the repository and onSold matter here; analytics, chat and the product
     * screen are proxies that return null.
     */
    private fun handler(shown: Value<List<Deal>>, onSold: () -> Unit) = DealHandlerImpl(
        scope, IziRouter(), deals, proxy<AnalyticsEventReceiver> { null }, proxy<IBesidaWrapper> { null },
        proxy<ProductScreenProvider> { null }, shown, onSold
    )

    /**
     * Answers every method of T from its name alone and ignores the arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private fun <T> Result<T>.ok(): T = (this as? Success)?.value ?: throw AssertionError((this as Failure).message)

    /**
     * Moves the main looper's clock forward by ms and runs the tasks that fall due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each round advances the looper 10 ms and sleeps 10 ms, for up to five seconds of real time.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            idle(10)
            Thread.sleep(10)
        }
    }
}

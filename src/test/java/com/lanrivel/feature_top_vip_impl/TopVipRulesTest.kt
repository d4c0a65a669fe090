package com.lanrivel.feature_top_vip_impl

import android.app.Application
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.NetworkConnectivity
import com.example.iziapiclient.ResponseErrorInterceptor
import com.example.iziapiclient.RetrofitClientFactory
import com.example.iziapiclient.useragent.UserAgentBuilder
import com.example.izipay.models.Card
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_promo_gift_api.PublicPromoGiftDataRepository
import com.lanrivel.feature_top_vip_impl.remote.RemoteTopVipDataRepository
import com.lanrivel.feature_top_vip_impl.remote.TopVipRetrofitClient
import com.lanrivel.feature_top_vip_impl.select.models.Option
import com.lanrivel.feature_top_vip_impl.select.presentation.models.Top
import com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipSummary
import com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.Card as SavedCard
import java.lang.reflect.Proxy
import java.math.BigDecimal

/**
 * The rules a TOP/VIP choice rests on: a block starts on its longest package; the sum is the
 * prices of the packages of the blocks that are on, less the bonuses (never below zero); the
 * auto-renew note shows only while a block that is on renews. Against the backend stand-in: a
 * promotion is bought with the bonuses taken off its price, and is paid, and on, only once the
 * bank says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopVipRulesTest {
    /**
     * The prices 49.00, 89.00 and 99.00 are what the sum test adds up; top14 is the longer TOP
     * package, the one Top is expected to start on.
     */
    private val top7 = Option(1, "TOP 7", 7, 0, "49.00", Option.TOP, true)
    private val top14 = Option(2, "TOP 14", 14, 2, "89.00", Option.TOP, false)
    private val vip7 = Option(3, "VIP 7", 7, 0, "99.00", Option.VIP, true)

    private val server = BackendServer().start()
    /**
     * Holds the session from the last server.login; the factory's tokenProvider lambda reads this
     * field, so calls made after the login carry it although the repository was built before it.
     */
    private var token = ""

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPromotionTakesTheBonusesOffAndIsOnOnlyOnceTheBankSaysItIsPaid() = runBlocking {
        val repository = repository()
        // User 1 gets one verified saved card, which getInfo is expected to list by its id.
        server.store.users[1]!!.cards += SavedCard("visa", "411111******1111", verified = true)
        // The bonus of 20 recorded here is what createPromo spends below with its "20" argument.
        server.store.addTxn(1, "bonus", BigDecimal(20), 2, orderId = 7)
        token = server.login(1)

        val info = repository.getInfo(3).ok()
        assertEquals(listOf("Oak table", "visa"), listOf(info.productName, info.cards.single().id))
        assertEquals(listOf(Option.TOP, Option.TOP, Option.VIP), info.options.map { it.type })

        // Buys options 2 and 3 for product 3 with 20 of bonus; the product then answers with the
        // same transaction.
        val transaction = repository.createPromo(3, listOf(2, 3), listOf(2), "20").ok()
        assertEquals(transaction, repository.getProductTransaction(3).ok())
        val promo = repository.getTransactionPromo(transaction).ok()
        // The promo holds a 14-day TOP and a 7-day VIP, and its total of 168 is both prices less
        // the 20 of bonus; compareTo ignores scale, so "168.00" passes too.
        assertEquals(listOf(14, 7), listOf(promo.top?.baseDays, promo.vip?.baseDays))
        assertEquals(0, BigDecimal(promo.total).compareTo(BigDecimal(168)))

        // Paying with the card returns a non-blank answer, yet the transaction stays failed and
        // the product off until the bank's answer comes.
        assertTrue(repository.promoPayment(transaction, info.cards.single()).ok().isNotBlank())
        assertEquals("failed", repository.checkStatus(transaction).ok().status)
        assertFalse(repository.checkIfPromoActivated(3).ok())

        // Stands in for the bank confirming the payment; only after it does the status read
        // success and the promotion count as on.
        server.markPromoPaid(transaction)
        assertEquals("success", repository.checkStatus(transaction).ok().status)
        assertTrue(repository.checkIfPromoActivated(3).ok())
    }

    private fun repository(): RemoteTopVipDataRepository {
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
        // No promo gift is running: the gift repository answers that there is none.
        val gifts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PublicPromoGiftDataRepository::class.java)) { _, _, _ ->
            Failure("no gift")
        } as PublicPromoGiftDataRepository
        return RemoteTopVipDataRepository(
            IziApolloClientFactory("${host}mobile-api/v1/graphql-json", factory.getClient()).get(),
            factory.build(TopVipRetrofitClient::class.java), gifts, RuntimeEnvironment.getApplication(),
            object : On401Handler { override fun invoke() {} }
        )
    }

    /**
     * A Success yields its value; any other Result is taken as a Failure and thrown as an
     * AssertionError with its message, so a failed call stops the test at that line.
     */
    private fun <T> Result<T>.ok(): T = (this as? Success)?.value ?: throw AssertionError((this as Failure).message)

    @Test
    fun theSumFollowsTheChosenPackagesAndTheBonuses() {
        val top = Top(listOf(top7, top14))
        val vip = Vip(listOf(vip7))
        val summary = TopVipSummary(top, vip, isImageExists = false)
        assertEquals(top14, top.activeOption)
        // Both blocks start on: 89 + 99 = 188, shown without decimals as the amount is whole.
        assertEquals("188 ₴", summary.sum.get())

        top.observableSelectedOption.set(top7)
        // 49 + 99 = 148 once the TOP choice moves to top7.
        assertEquals("148 ₴", summary.sum.get())
        // With VIP off only TOP's 49 is left, and the block stays visible while one block is on.
        vip.onEnabledChanged(false)
        assertEquals(listOf("49 ₴", true), listOf(summary.sum.get(), summary.blockVisible.get()))

        // A bonus of 20.5 takes 49 to 28.50; a sum with a fraction shows two decimals, and the
        // discount line shows the bonus as negative.
        summary.observableBonusValue.set(20.5)
        assertEquals(listOf("28.50 ₴", "-20.50 ₴", true),
            listOf(summary.sum.get(), summary.observableBonusDiscountValue.get(), summary.observableBonusesVisible.get()))
        summary.observableBonusValue.set(500.0)
        // A bonus above the sum floors the total at 0.
        assertEquals("0 ₴", summary.sum.get())

        top.onEnabledChanged(false)
        assertEquals(listOf(null, false), listOf(top.activeOption, summary.blockVisible.get()))
    }

    @Test
    fun theAutoRenewNoteShowsOnlyWhileABlockThatIsOnRenews() {
        val top = Top(listOf(top7))
        val summary = TopVipSummary(top, null, isImageExists = true)
        // A single block starts with the note hidden; showSkip is expected true for a summary
        // built with isImageExists true.
        assertEquals(listOf(false, true), listOf(summary.subscriptionsVisible.get(), summary.showSkip))
        top.switchSubscription()
        assertEquals(true, summary.subscriptionsVisible.get())
        top.onEnabledChanged(false)
        // Turning the block off hides the note though renewal stays switched on.
        assertEquals(false, summary.subscriptionsVisible.get())
    }
}

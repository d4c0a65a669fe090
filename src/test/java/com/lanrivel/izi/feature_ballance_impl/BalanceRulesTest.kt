/*
 * Connects real Retrofit and Apollo clients to a BackendServer on a local URL and logs in user 1,
 * who has a verified saved card. Against that server it checks the balance repository,
 * BalancePageModel and BonusesViewModel. A single RetrofitClientFactory reads the mutable token
 * field on each request, so the token set after login reaches every call, GraphQL included. Koin
 * holds only a ContextProxy backed by the app's resources and a last-visit use case that does
 * nothing. tearDown stops Koin and the server, so each test starts with a fresh store.
 */
package com.lanrivel.izi.feature_ballance_impl

import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.example.core_navigation.cicerone.IziRouter
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.NetworkConnectivity
import com.example.iziapiclient.ResponseErrorInterceptor
import com.example.iziapiclient.RetrofitClientFactory
import com.example.iziapiclient.useragent.UserAgentBuilder
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import com.lanrivel.core_components.components.card.Card
import com.lanrivel.core_components.interfaces.BaseUpdateLastVisitUseCase
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.izi.feature_ballance_impl.data.BalanceRetrofitApi
import com.lanrivel.izi.feature_ballance_impl.data.RemoteBalanceDataRepository
import com.lanrivel.izi.feature_bonuses_impl.BonusesViewModel
import com.lanrivel.izi.feature_bonuses_impl.data.BonusDataRepositoryImpl
import com.tellevik.OrderScreenProvider
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.model.BalancePageModel
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.CommissionTransaction
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.DateDelimiter
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.GenericTransaction
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.LoadMoreTransactions
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.NoTransactions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.Card as SavedCard
import java.lang.reflect.Proxy
import java.math.BigDecimal

/**
 * The rules the balance and its top-up rest on, against the backend stand-in: an invoice is paid
 * by a saved card only, its status stays failed until the payment goes through, and the page
 * lists the balance's transactions by date with the right row for each type; bonuses come in pages
 * until the last one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BalanceRulesTest {
    private lateinit var server: BackendServer
    /**
     * Read on every request through tokenProvider; it stays empty until setUp logs in.
     */
    private var token = ""
    private lateinit var balance: RemoteBalanceDataRepository
    private lateinit var apollo: ApolloClient
    private val on401 = object : On401Handler { override fun invoke() {} }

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
        // Apollo is given the factory's client, so GraphQL requests carry the same token as the
        // Retrofit ones.
        apollo = IziApolloClientFactory("${host}mobile-api/v1/graphql-json", factory.getClient()).get()
        balance = RemoteBalanceDataRepository(factory.build(BalanceRetrofitApi::class.java), apollo, on401)
        // Dates are read through Moment, which takes the app's texts from Koin's ContextProxy; view
        // models report the last visit through Koin too.
        val res = RuntimeEnvironment.getApplication().resources
        // A dynamic proxy of ContextProxy. getString(id, args) is answered from the app's
        // resources, taking the format arguments from the second parameter when it is an array.
        // Any other method throws, so an unexpected use fails the test at once.
        val proxy = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContextProxy::class.java)) { _, m, a ->
            if (m.name == "getString") res.getString(a[0] as Int, *(a.getOrNull(1) as? Array<*> ?: emptyArray<Any>()))
            else throw UnsupportedOperationException(m.name)
        } as ContextProxy
        val lastVisit = object : BaseUpdateLastVisitUseCase { override suspend fun invoke() {} }
        startKoin { modules(listOf(module { single { proxy }; single<BaseUpdateLastVisitUseCase> { lastVisit } })) }
        // User 1 gets one verified card; purchaseInvoice below succeeds only with that card's type
        // string.
        server.store.users[1]!!.cards += SavedCard("visa", "411111******1111", verified = true)
        token = server.login(1)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Unwraps a Success, or throws AssertionError with the Failure's message.
     */
    private fun <T> Result<T>.ok(): T = (this as? Success)?.value ?: throw AssertionError((this as Failure).message)

    @Test
    fun aTopUpIsPaidOnlyOnceTheBankSaysSoAndThenShowsOnThePage() = runBlocking {
        val invoiceId = balance.createInvoice("150").ok()
        // Paying with a card type the user has not saved is refused.
        assertTrue(balance.purchaseInvoice(invoiceId, "unknown", null) is Failure)
        val confirmation = balance.purchaseInvoice(invoiceId, "visa", null).ok()
        assertTrue(confirmation.isNotBlank())
        // A confirmation alone does not pay the invoice; its status stays failed until the server
        // marks it paid.
        assertEquals("failed", balance.getInvoiceStatus(invoiceId).ok().status)

        server.markInvoicePaid(invoiceId)
        assertEquals("success", balance.getInvoiceStatus(invoiceId).ok().status)
        balance.updateBalance()
        // compareTo is used so that 150 and 150.00 count as equal, since BigDecimal's equals also
        // compares scale.
        assertEquals(0, BigDecimal(balance.balance.value.amount).compareTo(BigDecimal(150)))

        val transactions = balance.getTransactions(1, 30).ok()
        // The balance header comes first, then the transactions wrapped in card top and bottom
        // rows, with a date row before each day.
        val rows = BalancePageModel("150", transactions, hasMore = false).list
        assertTrue(rows[0] is BalanceUIModel)
        // One transaction on one day gives Top, DateDelimiter, GenericTransaction and Bottom, so
        // the top-up is rows[3].
        assertEquals(listOf(Card.Top::class, DateDelimiter::class, GenericTransaction::class, Card.Bottom::class), rows.drop(1).map { it::class })
        assertEquals(invoiceId, (rows[3] as GenericTransaction).id)
    }

    @Test
    fun eachTypeGetsItsRowAndMoreCanBeLoadedOnlyWhenThePageWasFull() {
        // Each transaction has orderId 7 and invoiceId 100 + id, and typeValue picks its row
        // class.
        fun txn(id: Int, type: Int, date: String) = com.lanrivel.izi.ballance_api.data.models.Transaction(
            id, "10 ₴", "0 ₴", orderId = 7, invoiceId = 100 + id, promoTransactionId = null, date = date, typeValue = type, title = "t$id")

        // drop(2) skips the balance header and the card top. Types 1 and 2 on 1 May and type 9 on
        // 2 May give: a date row, a commission row, a generic row, a date row, a generic row, then
        // LoadMoreTransactions because hasMore is true.
        val rows = BalancePageModel("0", listOf(txn(1, 1, "1 May"), txn(2, 2, "1 May"), txn(3, 9, "2 May")), hasMore = true).list.drop(2)
        assertEquals(listOf(DateDelimiter::class, CommissionTransaction::class, GenericTransaction::class,
            DateDelimiter::class, GenericTransaction::class, LoadMoreTransactions::class, Card.Bottom::class), rows.map { it::class })
        // The commission row carries the order, 7.
        assertEquals(7, (rows[1] as CommissionTransaction).orderId)
        // A generic row's id is the invoice id, 100 + 2.
        assertEquals(102, (rows[2] as GenericTransaction).id)

        // An empty list puts NoTransactions right after the header, while a null list leaves only
        // the header.
        assertTrue(BalancePageModel("0", emptyList(), hasMore = false).list[1] is NoTransactions)
        assertEquals(1, BalancePageModel("0", null, hasMore = false).list.size)
    }

    @Test
    fun bonusesShowTheirValueAndLoadPageAfterPageUntilTheLast() {
        // 51 bonus transactions of 2 each make 102 in all, one more than a first page of 50.
        repeat(51) { server.store.addTxn(1, "bonus", BigDecimal(2), 2, orderId = 7) }
        // An OrderScreenProvider whose every call returns null.
        val orders = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderScreenProvider::class.java)) { _, _, _ -> null } as OrderScreenProvider
        val bonuses = BonusesViewModel(IziRouter(), BonusDataRepositoryImpl(on401, apollo), orders)

        bonuses.loadInitData()
        // The view model loads asynchronously, so the test polls until the first page of 50 and
        // the balance are there.
        waitUntil { bonuses.pageModel.transactions?.size == 50 && bonuses.pageModel.balance.isNotEmpty() }
        // The balance text is cut down to digits and dots before parsing, so a currency sign or
        // spaces do not affect the comparison.
        assertEquals(0, BigDecimal(bonuses.pageModel.balance.filter { it.isDigit() || it == '.' }).compareTo(BigDecimal(102)))
        assertTrue(bonuses.pageModel.hasNextPage)

        bonuses.loadNewPage()
        waitUntil { bonuses.pageModel.transactions?.size == 51 }
        // The second page brings the 51st transaction and ends paging.
        assertEquals(listOf(2, false), listOf(bonuses.pageModel.page, bonuses.pageModel.hasNextPage))
        bonuses.loadNewPage()
        // Another loadNewPage after the last page must change nothing; the sleep gives any load it
        // started time to arrive.
        Thread.sleep(300)
        assertEquals(51, bonuses.pageModel.transactions?.size)
    }

    /**
     * Polls condition every 20 ms on the test thread and throws AssertionError after 5000 ms.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }
}

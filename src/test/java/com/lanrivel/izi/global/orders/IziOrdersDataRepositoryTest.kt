/*
 * Wires a real IziApiClient (Retrofit plus Apollo) to a BackendServer started for each test, then
 * drives IziOrdersDataRepository and RemoteIziPayClient through it, so every call goes over HTTP
 * to the local server. The signed-in side is switched by replacing the token that the client
 * factory reads on each request, which lets one test act as buyer and seller in turn. Koin is
 * started with only a ContextProxy so that the order mappers can resolve their texts. setUp and
 * tearDown must pair startKoin with stopKoin, because Koin refuses a second start.
 */
package com.lanrivel.izi.global.orders

import android.app.Application
import com.example.global.datarepository.remote.IziClientRemoteDataSource
import com.example.iziapiclient.IziApiClient
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.NetworkConnectivity
import com.example.iziapiclient.ResponseErrorInterceptor
import com.example.iziapiclient.RetrofitClient
import com.example.iziapiclient.RetrofitClientFactory
import com.example.iziapiclient.useragent.UserAgentBuilder
import com.example.izipay.models.Order
import com.example.izipayimpl.RemoteIziPayClient
import com.example.orderapi.models.OrderState
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_remote.On401Handler
import kotlinx.coroutines.delay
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
import java.io.File
import java.lang.reflect.Proxy

/**
 * What the order pages rest on, against the backend stand-in: an order reaches the buyer's and the
 * seller's lists, the seller approves or cancels it, the buyer marks it received, and a price asked
 * twice is fetched once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IziOrdersDataRepositoryTest {
    private lateinit var server: BackendServer
    /**
     * The tokenProvider lambda reads this at each request, so asBuyer or asSeller takes effect on
     * the next call without rebuilding the client.
     */
    private var token = ""
    private lateinit var pay: RemoteIziPayClient
    private lateinit var orders: IziOrdersDataRepository

    @Before
    fun setUp() {
        server = BackendServer().start()
        // The GraphQL address below is built by plain concatenation, so it relies on this url
        // ending in a slash.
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
        val api = IziApiClient(
            retrofitApi = factory.build(RetrofitClient::class.java),
            apolloClient = IziApolloClientFactory("${host}mobile-api/v1/graphql-json", factory.getClient()).get(),
            getFileByPath = { File(it) },
            on401Handler = object : On401Handler { override fun invoke() {} }
        )
        val app = RuntimeEnvironment.getApplication()
        val res = app.resources
        // Texts come from the app's resources, as AndroidContextProxy gives them.
        val proxy = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContextProxy::class.java)) { _, m, a ->
            when (m.name) {
                "getString", "getText" -> if (a.size == 1) res.getString(a[0] as Int)
                    else res.getString(a[0] as Int, *(a[1] as Array<*>))
                "getStringResourceByName" -> res.getString(res.getIdentifier(a[0] as String, "string", app.packageName))
                else -> throw UnsupportedOperationException(m.name)
            }
        } as ContextProxy
        // The order mappers read their texts through the app's Koin ContextProxy.
        startKoin { modules(listOf(module { single { proxy } })) }
        pay = RemoteIziPayClient(api, app)
        orders = IziOrdersDataRepository(IziClientRemoteDataSource(api) { proxy })
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Unwraps a Success, or turns a Failure into an AssertionError that carries its message, so a
     * failed call shows the server's reason.
     */
    private fun <T> Result<T>.ok(): T = (this as? Success<T>)?.value ?: throw AssertionError((this as Failure).message)

    /**
     * Signing in only replaces the token. User 1 acts as the buyer and user 2 as the seller of
     * product 4.
     */
    private fun asBuyer() { token = server.login(1) }
    private fun asSeller() { token = server.login(2) }

    /** User 1 orders user 2's product 4, to pick up, paid in cash on receipt. */
    private fun order(): Int = runBlocking {
        asBuyer()
        val order = Order(null, null, null, "", "", 1, "Olena", "Koval", "", "+380501112233", "", 4, 0, 3, 1)
        // The value returned by createOrder is used as the order's id, which the tests use to pick
        // the order out of the list results.
        pay.createOrder(order).ok()
    }

    @Test
    fun anOrderReachesBothSidesIsApprovedByTheSellerAndReceivedByTheBuyer() = runBlocking {
        val id = order()
        // single with a predicate fails if the order is absent or listed twice, so this also
        // checks that there is no duplicate entry.
        val bought = orders.getBuyerOrders(0, 20).ok().single { it.id == id }
        assertEquals(OrderState.NEW, bought.state)

        asSeller()
        assertEquals(OrderState.NEW, orders.getSellerOrders(0, 20).ok().single { it.id == id }.state)
        assertTrue(orders.confirm(id) is Success)
        // The state is read back after confirm instead of relying on the Success alone.
        assertEquals(OrderState.APPROVED, orders.getSellerOrderInfo(id, true).ok().order.state)

        asBuyer()
        assertTrue(orders.markAsReceived(id) is Success)
        assertEquals(OrderState.RECEIVED, orders.getBuyerOrderInfo(id).ok().order.state)
    }

    @Test
    fun anOrderCancelledWithAReasonCanNoLongerBeApprovedOrReceived() = runBlocking {
        val id = order()
        // Any offered reason will do. Its value is sent together with an empty comment.
        val reason = orders.getCancellationReasons(false).ok().first()
        assertTrue(orders.cancel(id, reason.value, "") is Success)
        assertEquals(OrderState.CANCELLED_BY_BUYER, orders.getBuyerOrderInfo(id).ok().order.state)
        // Once the order is cancelled, both the buyer's receive and the seller's confirm must come
        // back as Failure values rather than throw.
        assertTrue(orders.markAsReceived(id) is Failure)

        asSeller()
        assertTrue(orders.confirm(id) is Failure)
    }

    @Test
    fun aPriceIsFetchedOnceForTheSameProductCountAndPaymentButAFailureIsAskedAgain() = runBlocking {
        asBuyer()
        val first = orders.getOrderPrice(4, 2, 1).ok()
        delay(200) // the cache stores the price on its own dispatcher, without the caller waiting
        val again = orders.getOrderPrice(4, 2, 1).ok()
        assertEquals(first.priceLocal, again.priceLocal)
        // Worked trace of the cache. The first (4, 2, 1) call makes one order/price request, and
        // the repeat is served from the cache, so the count stays 1. Changing the count to 1 makes
        // a new key and a second request. Product 999 fails, and failures are not cached, so its
        // two calls add two requests, for a total of 4.
        assertEquals(1, server.requests("order/price").size)
        orders.getOrderPrice(4, 1, 1)
        assertEquals(2, server.requests("order/price").size)

        assertTrue(orders.getOrderPrice(999, 1, 1) is Failure)
        assertTrue(orders.getOrderPrice(999, 1, 1) is Failure)
        assertEquals(4, server.requests("order/price").size)
    }
}

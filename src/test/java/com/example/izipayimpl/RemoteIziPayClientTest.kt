/*
 * Builds RemoteIziPayClient over an IziApiClient pointed at a local BackendServer and signed in as
 * user 1. It checks order creation, a first card payment, payment-status polling, adding and
 * confirming a card, and reloading a warehouse list. The server's helpers play the bank's part:
 * markPaid and confirmCard mark an order or card as passed, requests lists the calls made to a
 * path, and route scripts replies for a path so a test can queue answers or failures.
 */
package com.example.izipayimpl

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.example.iziapiclient.IziApiClient
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.NetworkConnectivity
import com.example.iziapiclient.ResponseErrorInterceptor
import com.example.iziapiclient.RetrofitClient
import com.example.iziapiclient.RetrofitClientFactory
import com.example.iziapiclient.useragent.UserAgentBuilder
import com.example.izipay.FAILED
import com.example.izipay.SUCCESS
import com.example.izipay.models.CardFullInfo
import com.example.izipay.models.DeliveryOptionObj.NOVA_POSHTA
import com.example.izipay.models.Order
import com.example.result.Failure
import com.example.result.Success
import com.lanrivel.core_remote.On401Handler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import java.io.File

/**
 * The card payments that the payment screens rest on, against the backend stand-in: a card is
 * tokenised, sent, confirmed by the bank (here: by the test), and only then counts as paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteIziPayClientTest {
    private lateinit var server: BackendServer
    private var token = ""
    private lateinit var pay: RemoteIziPayClient

    /**
     * The card that the other tests expect to be accepted.
     */
    private val card = CardFullInfo("4111111111111111", 12, 35, "123")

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
        val api = IziApiClient(
            retrofitApi = factory.build(RetrofitClient::class.java),
            apolloClient = IziApolloClientFactory("${host}mobile-api/v1/graphql-json", factory.getClient()).get(),
            getFileByPath = { File(it) },
            on401Handler = object : On401Handler { override fun invoke() {} }
        )
        // The payment client is given the application context along with the API client.
        pay = RemoteIziPayClient(api, RuntimeEnvironment.getApplication())
        // The token is set after the client is built; tokenProvider reads it on each request.
        token = server.login(1)
    }

    @After
    fun tearDown() = server.stop()

    /** User 1 orders user 2's product 4, to pick up, paid safely by card. */
    private fun order(): Int = runBlocking {
        // runBlocking lets order() be called from inside the tests' own runBlocking bodies.
        val order = Order(null, null, null, "", "", 1, "Olena", "Koval", "", "+380501112233", "", 4, 0, 1, 1)
        (pay.createOrder(order) as Success).value
    }

    @Test
    fun anOrderPaidByANewCardStaysUnpaidUntilTheBankConfirmsIt() = runBlocking {
        val orderId = order()
        val result = pay.firstPayment(orderId, card)
        // The first payment returns the bank's confirmation URL and really posts to
        // widget/purchase/order.
        assertTrue((result as Success).value.confiramationUrl.isNotBlank())
        assertTrue(server.requests("widget/purchase/order").isNotEmpty())

        val unpaid = (pay.getOrderPaymentStatus(orderId) as Success).value
        // Until the bank confirms, the status reads FAILED with a transaction status attached.
        assertEquals(FAILED, unpaid.status)
        assertTrue(unpaid.transactionStatus != null)

        server.markPaid(orderId)
        assertEquals(SUCCESS, (pay.getOrderPaymentStatus(orderId) as Success).value.status)
    }

    @Test
    fun aCardThatFailsTheChecksIsNeverSent() = runBlocking {
        val orderId = order()
        // This card differs from card only in its last digit; the client rejects it before making
        // any request.
        val result = pay.firstPayment(orderId, CardFullInfo("4111111111111112", 12, 35, "123"))
        assertTrue(result is Failure)
        // No purchase request at all shows that the card was never sent.
        assertTrue(server.requests("widget/purchase/order").isEmpty())
    }

    @Test
    fun anAddedCardIsConfirmedOnlyAfterItsCheck() = runBlocking {
        val lookUp = (pay.addCard(card) as Success).value
        assertTrue(lookUp.confirmationUrl.isNotBlank())
        // addCard returns the card masked to its first six and last four digits, still unconfirmed
        // until the server confirms it.
        assertEquals("4111 11** **** 1111", lookUp.card.mask)
        assertFalse((pay.isConfirmed(lookUp.card.id) as Success).value)

        server.confirmCard(lookUp.card.id)
        assertTrue((pay.isConfirmed(lookUp.card.id) as Success).value)
    }

    /**
     * While the bank still processes a payment the status is asked again (every 2 s), until it
     * answers; the answer, success or failure, is what the screens get.
     */
    @Test
    fun aPaymentStillProcessingIsAskedAgainUntilTheBankAnswers() = runBlocking {
        // Two new orders, each with a queue of answers. The paid order takes three requests and
        // the failed one two, which gives the 5 status requests counted below.
        val answers = mutableMapOf(order() to ArrayDeque(listOf("processing", "processing", SUCCESS)), order() to ArrayDeque(listOf("processing", FAILED)))
        // Replaces the server's handler for this path. Each request takes the next queued answer
        // for the order id captured from the URL.
        server.route("GET", "/mobile-api/v1/order/(\\d+)/payment-status") { c ->
            server.ok(mapOf("status" to answers[c.id()]!!.removeFirst(), "transaction_status" to null))
        }
        // mutableMapOf keeps insertion order, so the first order created is the paid one and the
        // second the failed one.
        val (paid, failed) = answers.keys.toList()
        assertEquals(SUCCESS, (pay.getOrderPaymentStatus(paid) as Success).value.status)
        assertEquals(FAILED, (pay.getOrderPaymentStatus(failed) as Success).value.status)
        assertEquals(5, server.requests("payment-status").size)
    }

    /** A warehouse list that failed to load once (a dropped connection) is asked for again, not kept empty. */
    @Test
    fun warehousesThatFailedToLoadOnceAreAskedForAgain() = runBlocking {
        // One 503 and then the real list.
        var failures = 1
        server.route("GET", "/mobile-api/v1/delivery/nova_poshta/warehouses") {
            if (failures-- > 0) server.fail(503, "server_unavailable")
            else server.ok(mapOf("warehouses" to listOf(mapOf("id" to "w-kyiv-1", "name" to "Warehouse No. 1, Khreshchatyk 22"))))
        }
        // The failed load gives an empty list rather than a Failure.
        assertTrue(pay.getWarehouse(NOVA_POSHTA, "c-kyiv").isEmpty())
        // The second call asks again and gets the warehouse, so the empty result was not kept.
        assertEquals(listOf("w-kyiv-1"), pay.getWarehouse(NOVA_POSHTA, "c-kyiv").map { it.id })
    }
}

/*
 * Runs RemoteCardManagementDataRepository over real Retrofit and Apollo clients against an
 * in-process BackendServer, then reads every outcome back through getCards. Each test starts a
 * fresh server, seeds user 1 with three cards, logs in, and then calls one repository operation:
 * makePrimary, delete or verify. The token field is read by the client's tokenProvider on each
 * request, so setting it at the end of setUp authorizes all later calls without rebuilding the
 * clients.
 */
package com.lanrivel.cardmanagementimpl

import android.app.Application
import com.example.iziapiclient.IziApiClient
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.NetworkConnectivity
import com.example.iziapiclient.ResponseErrorInterceptor
import com.example.iziapiclient.RetrofitClient
import com.example.iziapiclient.RetrofitClientFactory
import com.example.iziapiclient.useragent.UserAgentBuilder
import com.example.result.Failure
import com.example.result.Success
import com.lanrivel.core_remote.On401Handler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.Card
import java.io.File

/**
 * The wallet's card rules against the backend stand-in: which card is primary, changing it,
 * deleting a card, and confirming a card by the code sent by SMS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteCardManagementDataRepositoryTest {
    private lateinit var server: BackendServer
    /**
     * Starts empty and is read lazily by the tokenProvider lambda, so assigning the login token
     * later still reaches every request.
     */
    private var token = ""
    private lateinit var cards: RemoteCardManagementDataRepository

    @Before
    fun setUp() {
        // A new server per test keeps primary changes, deletions and verifications from leaking
        // into other tests; tearDown stops it.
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
        // The Apollo client is built on the same factory's getClient() and pointed at the GraphQL
        // path under the same host as the Retrofit API.
        cards = RemoteCardManagementDataRepository(
            IziApiClient(
                retrofitApi = factory.build(RetrofitClient::class.java),
                apolloClient = IziApolloClientFactory("${host}mobile-api/v1/graphql-json", factory.getClient()).get(),
                getFileByPath = { File(it) },
                on401Handler = object : On401Handler { override fun invoke() {} }
            )
        )
        // The !! requires the server store to already hold user 1. Cards are added in the order
        // visa, mc, new, and listings come back in that order; only the first two are verified,
        // and visa starts as primary.
        server.store.users[1]!!.apply {
            this.cards += Card("visa", "411111******1111", verified = true)
            this.cards += Card("mc", "555555******4444", verified = true)
            this.cards += Card("new", "400000******0002")
            primaryCardId = "visa"
        }
        token = server.login(1)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Casting to Success means a Failure from getCards ends the test with a ClassCastException
     * instead of an assertion message.
     */
    private fun list() = runBlocking { (cards.getCards() as Success).value }

    @Test
    fun theListKnowsThePrimaryCardAndMakingAnotherPrimaryMovesIt() {
        val before = list()
        assertEquals("visa", before.selectedId)
        assertEquals(listOf(true, true, false), before.cards.map { it.validated })

        assertTrue(runBlocking { cards.makePrimary("mc") } is Success)
        assertEquals("mc", list().selectedId)
    }

    @Test
    fun deletingThePrimaryCardLeavesTheOthers() {
        // Deleting even the primary card succeeds, and the two remaining ids keep their original
        // order.
        assertTrue(runBlocking { cards.delete("visa") } is Success)
        assertEquals(listOf("mc", "new"), list().cards.map { it.id })
    }

    @Test
    fun aCardIsVerifiedOnlyWithTheCodeSentForIt() = runBlocking {
        // Calling verify without a code asks the server to send one. smsCode then reads the code
        // stored for "new", and the !! fails the test if none was sent.
        cards.verify("new")
        val code = server.smsCode("new")!!

        // The wrong code is chosen so it always differs from the real one: "1111" when the sent
        // code is "0000", otherwise "0000". The failed attempt must leave the card unvalidated.
        assertTrue(cards.verify("new", if (code == "0000") "1111" else "0000") is Failure)
        assertEquals(false, list().cards.first { it.id == "new" }.validated)

        assertTrue(cards.verify("new", code) is Success)
        assertEquals(true, list().cards.first { it.id == "new" }.validated)
    }
}

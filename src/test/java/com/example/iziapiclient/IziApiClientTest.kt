/*
 * Builds IziApiClient in the same way for every test: REST through RetrofitClientFactory and
 * GraphQL through an Apollo client over the factory's OkHttp client, both pointed at a local
 * BackendServer. It then checks model parsing, favourites, a refused token, form errors and an
 * unreachable host. The token and refused fields are read and written through lambdas, so a test
 * can change the token after the client is built and can count the calls to the 401 handler.
 */
package com.example.iziapiclient

import android.app.Application
import com.example.iziapiclient.models.user.ChangeGeneralInfoRequest
import com.example.iziapiclient.useragent.UserAgentBuilder
import com.example.result.Failure
import com.example.result.Success
import com.lanrivel.core_remote.On401Handler
import evo.company.errors.NoInternetConnectionException
import evo.company.errors.api.AuthBadTokenException
import evo.company.errors.api.FormValidationException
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
import java.io.File

/**
 * IziApiClient against the backend stand-in, built the way IziApiClientDefinition builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IziApiClientTest {
    /**
     * A new server is started for each test in setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer
    /**
     * Empty until a test logs in; tokenProvider reads it on every request.
     */
    private var token = ""
    private var refused = 0
    private lateinit var client: IziApiClient

    @Before
    fun setUp() {
        server = BackendServer().start()
        client = client(server.url)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * host must end with a slash, because the GraphQL path is appended to it directly.
     */
    private fun client(host: String): IziApiClient {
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
        return IziApiClient(
            retrofitApi = factory.build(RetrofitClient::class.java),
            apolloClient = IziApolloClientFactory("${host}mobile-api/v1/graphql-json", factory.getClient()).get(),
            getFileByPath = { File(it) },
            on401Handler = object : On401Handler { override fun invoke() { refused++ } }
        )
    }

    @Test
    fun categoriesQueryIsReadIntoTheModels() = runBlocking {
        // Casting to Success makes a Failure fail the test with a ClassCastException.
        val categories = (client.getCategories("1") as Success).value.categories
        val phones = categories.first { it.id == 11 }
        assertEquals("Phones", phones.title)
        // Phones sits under category 35, which the next line checks is Electronics.
        assertEquals(35, phones.parentId)
        assertTrue(categories.any { it.id == 35 && it.title == "Electronics" })
    }

    @Test
    fun favoriteAddedIsReadBack() = runBlocking {
        token = server.login(1)
        assertTrue(client.addProductToFavorites(4) is Success)
        val favorites = (client.getFavorites(0, 10) as Success).value.favoriteProducts.nodes
        // The product id is reached through the GraphQL fragments of each favourite node.
        assertEquals(listOf(4), favorites.map { it.fragments.catalogProductItem.product.fragments.productItem.id })
    }

    @Test
    fun refusedTokenReachesOn401Handler() = runBlocking {
        // A token the server refuses becomes AuthBadTokenException and calls the 401 handler
        // exactly once.
        token = "expired"
        val result = client.addProductToFavorites(4)
        assertTrue((result as Failure).message is AuthBadTokenException)
        assertEquals(1, refused)
    }

    @Test
    fun formErrorBodyBecomesTheAppsError() = runBlocking {
        token = server.login(1)
        // An empty first name makes the server answer with a form error body for the name field.
        val result = client.changeGeneralInfo(ChangeGeneralInfoRequest("", "Koval", null, null))
        val error = (result as Failure).message as FormValidationException
        assertEquals("Enter your name", error.profileUpdatingException.nameError)
        // A form error does not count as a refused token.
        assertEquals(0, refused)
    }

    @Test
    fun unreachableServerIsANetworkError() = runBlocking {
        // The server is stopped and port 1 refuses connections, so the request fails even though
        // networkConnectivity reports a connection.
        server.stop()
        val result = client("http://127.0.0.1:1/").getCategoriesCount()
        // A connection that fails is mapped to NoInternetConnectionException.
        assertTrue((result as Failure).message is NoInternetConnectionException)
    }
}

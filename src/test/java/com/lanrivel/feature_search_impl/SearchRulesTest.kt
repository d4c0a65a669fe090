/*
 * Checks the search repository's rules: the query history kept in shared preferences and
 * autocomplete from the backend. repository() wires SearchDataRepositoryImpl by hand against a
 * local server, with a preferences value in a file named "history", so two repositories in one
 * test read and write the same history. Each test gets its own server, started when the class is
 * constructed and stopped after the test.
 */
package com.lanrivel.feature_search_impl

import android.content.Context
import com.example.result.getOrNull
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.lanrivel.core_components.delegates.sharedprefs.SharedPreferencesValue
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_search_impl.data.SearchDataRepository
import com.lanrivel.feature_search_impl.data.SearchDataRepositoryImpl
import com.lanrivel.feature_search_impl.data.SearchRemoteClient
import com.lanrivel.feature_search_impl.data.SearchRetrofitApi
import com.lanrivel.feature_search_impl.data.models.SearchHistory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.BackendServer

/** The rules search rests on: the history kept in the app's preferences, and autocomplete from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchRulesTest {
    /**
     * Started as a field, so every test instance has a running server before its test body runs.
     */
    private val server = BackendServer().start()

    @After fun stop() = server.stop()

    /** The repository as SearchDataRepositoryDefinition builds it, on the stand-in. */
    private fun repository(): SearchDataRepository {
        val api = Retrofit.Builder().baseUrl(server.url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(SearchRetrofitApi::class.java)
        // Both repositories in a test open the same preferences file, which is how the history
        // outlives the first repository.
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("history", Context.MODE_PRIVATE)
        return SearchDataRepositoryImpl(
            SearchRemoteClient(api, object : On401Handler { override fun invoke() = Unit }),
            SharedPreferencesValue(preferences, SearchHistory::class.java, "history", SearchHistory(emptyList())),
        )
    }

    @Test
    fun historyPutsTheLatestQueryFirstOnceAndKeepsItAcrossRepositories() = runBlocking {
        val first = repository()
        // "phone" is added twice; the second add moves it to the front instead of keeping a
        // duplicate.
        listOf("phone", "bike", "phone case", "phone").forEach { first.addToHistory(it) }
        first.removeFromHistory("bike")

        val again = repository()
        // Read through a new repository: newest first, "phone" once, and "bike" gone after its
        // removal.
        assertEquals(listOf("phone", "phone case"), again.getHistory("ph").getOrNull())
        // A filter that matches nothing gives an empty list, not null.
        assertEquals(emptyList<String>(), again.getHistory("x").getOrNull())
    }

    @Test
    fun historySuggestsAtMostFiveOfTheLatestQueries() = runBlocking {
        val repository = repository()
        (1..7).forEach { repository.addToHistory("query $it") }
        // Of seven queries, an empty filter suggests only the five newest, newest first: 7 down to
        // 3.
        assertEquals((7 downTo 3).map { "query $it" }, repository.getHistory("").getOrNull())
    }

    @Test
    fun autocompleteGivesTheCategoriesAndSmartCategoriesThatMatch() = runBlocking {
        val response = repository().search("phone").getOrNull()!!
        assertEquals(listOf("Phones"), response.categories.map { it.title })
        assertEquals(listOf("iPhone"), response.smartcats.map { it.title })
        // Exactly one autocomplete request went out, with the query as its search_term parameter.
        assertTrue(server.requests("search_autocomplete").single().path.endsWith("search_term=phone"))
    }
}

/*
 * Runs MergeFavoritesUseCase against an in-memory FavoriteProductsDataRepository. Its
 * mergeFavorites fails a set number of times before it succeeds and records every map it was sent.
 * The tests read how many merges were tried, which ids and times they carried, and whether the
 * stored favorites were cleared.
 */
package com.lanrivel.izi.pages.favorites

import android.app.Application
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.datarepository.ads.models.FavoriteTransaction
import com.lanrivel.izi.pages.favorites.products.logic.MergeFavoritesUseCase
import com.lanrivel.productdbapi.Product
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Favorites a guest kept on the device are sent to the account at sign-in: the device keeps them
 * until the server takes them, and the merge is tried three times.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesRulesTest {

    /**
     * timeAdded is set after construction, so each product carries the time it was added.
     */
    private fun product(id: Int, added: Long) = Product(
        id, "", "", "", "Product $id", 0L, "10", "₴", "10", "", 0, false, false, "", true, 1, "", false
    ).apply { timeAdded = added }

    /**
     * failures is the number of merge calls that fail before the first success.
     */
    private class DeviceFavorites(vararg products: Product, private val failures: Int) : FavoriteProductsDataRepository {
        val stored = products.toMutableList()
        val merges = mutableListOf<Map<Int, String>>()
        override suspend fun getFavorite(page: Int, size: Int): Result<List<Product>> = Success(emptyList())
        override fun getFavoritesTransactions() = MutableSharedFlow<FavoriteTransaction>()
        override suspend fun getAllFavorites(): List<Product> = stored.toList()
        override suspend fun removeFromFavorite(id: Int) = Unit
        override suspend fun removeFromFavorite(product: Product) = Unit
        /**
         * Each call records its map first, so merges.size includes the current call.
         */
        override suspend fun mergeFavorites(productIdsToTimeAdded: Map<Int, String>): Result<Any> {
            merges += productIdsToTimeAdded
            // With failures = 1 the first call fails and the second succeeds; with 10, every call
            // within three tries fails.
            return if (merges.size <= failures) Failure(RuntimeException("offline")) else Success(Unit)
        }
        override suspend fun onFavoriteClicked(product: Product) = Unit
        override fun isInFavorites(id: Int) = stored.any { it.id == id }
        /**
         * Empties stored, so the tests see whether the use case cleared the device.
         */
        override suspend fun clearFavorites() = stored.clear()
    }

    @Test
    fun guestFavoritesAreSentWithTheTimeTheyWereAddedAndClearedOnceTheServerTakesThem() = runBlocking {
        val device = DeviceFavorites(product(5, 1_000L), product(9, 2_000L), failures = 1)

        MergeFavoritesUseCase(device)()

        // One failure and then a success make two calls.
        assertEquals(2, device.merges.size)
        assertEquals(setOf(5, 9), device.merges.last().keys)
        // Each product's time is sent as a string, and the test checks only that none is blank.
        assertTrue(device.merges.last().values.all { it.isNotBlank() })
        assertTrue(device.stored.isEmpty())
    }

    @Test
    fun afterThreeFailedMergesTheFavoritesStayOnTheDevice() = runBlocking {
        val device = DeviceFavorites(product(5, 1_000L), failures = 10)

        MergeFavoritesUseCase(device)()

        // Three tries, all failing; the use case does not try a fourth time.
        assertEquals(3, device.merges.size)
        // The product is still stored because no merge succeeded.
        assertEquals(1, device.stored.size)
    }

    @Test
    fun nothingIsSentWithoutGuestFavorites() = runBlocking {
        val device = DeviceFavorites(failures = 0)

        MergeFavoritesUseCase(device)()

        // An empty device store leads to no merge call at all.
        assertTrue(device.merges.isEmpty())
    }
}

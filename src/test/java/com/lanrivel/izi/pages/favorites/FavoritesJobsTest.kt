package com.lanrivel.izi.pages.favorites

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.favorites.presentation.ui.FavoritesFragment
import com.lanrivel.izi.pages.favorites.products.presentation.ui.FavoritesProductsFragment
import com.lanrivel.izi.pages.favorites.search.presentation.FavoriteSearchFragment
import com.lanrivel.izi.pages.homefeed.presentation.ui.HomeFeedFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.server.Subscription

/** The favorites (jobs 20-23): the tab reached from the app's start through its bottom bar, and the hearts of the lists. */
@Config(qualifiers = "w360dp-h1600dp")
class FavoritesJobsTest : JobTest() {

    @Test
    fun job20_theFavoritesTabShowsItsProductsAndRequestsPages() {
        val main = startApp()
        main.openTab(TabScreenTags.FAVORITE_TAB)
        val favorites = main.shown(FavoritesFragment::class.java)!!
        assertNotNull(favorites.requireView().text("Ads"))
        assertNotNull(favorites.requireView().text("Requests"))
    }

    @Test
    fun job21_aSignedInUsersFavoritesShowInTheList() {
        server.store.users[2]!!.favorites += 1
        signIn(2)
        val main = startApp()
        main.openTab(TabScreenTags.FAVORITE_TAB)
        waitFor { main.shown(FavoritesProductsFragment::class.java)?.view?.text("iPhone 12, 128 GB") != null }
    }

    @Test
    fun job22_aGuestsHeartIsKeptOnTheDeviceAndMergedAtSignIn() {
        val main = startApp()
        waitFor { main.shown(HomeFeedFragment::class.java)?.view?.text("Oak table") != null }
        var row = main.shown(HomeFeedFragment::class.java)!!.requireView().text("Oak table")!!
        while (row.findViewById<View>(R.id.favorite) == null) row = row.parent as View
        row.findViewById<View>(R.id.favorite).performClick()
        val local = koinGet<FavoriteProductsDataRepository>()
        waitFor { runBlocking { local.getAllFavorites() }.any { it.id == 3 } }

        signIn(2)
        waitFor { 3 in server.store.users[2]!!.favorites }
        waitFor { runBlocking { local.getAllFavorites() }.isEmpty() }
    }

    @Test
    fun job23_theRequestsPageListsTheUsersSavedSearches() {
        server.store.subscriptions[900] = Subscription(900, 2, "table", null, null, emptyList())
        signIn(2)
        val main = startApp()
        main.openTab(TabScreenTags.FAVORITE_TAB)
        val tabs = main.shown(FavoritesFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tabs)
        tabs.getTabAt(1)!!.select()
        idle()
        waitFor { main.shown(FavoriteSearchFragment::class.java)?.view?.textStarting("table") != null }
    }

    private fun signIn(userId: Int) = runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }

    private fun View.textStarting(value: String): View? = find { it is TextView && it.isShown && it.text.startsWith(value, ignoreCase = true) }
}

/*
 * Runs the app through JobTest against a stub server whose data sits in server.store. Each test
 * starts the app, taps the bottom bar's favorites tab or a list row, finds the fragment on screen
 * and polls with waitFor until an expected text or server record appears. Signing in stores a
 * token from the stub server's login in AuthUserDataRepository before the app starts. That is how
 * a user's server-side favorites and saved searches reach the pages. The heart test checks both
 * the device store, read through Koin, and the stub user's favorites.
 */
package com.lanrivel.izi.pages.favorites

import android.view.View
import android.widget.TextView
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.pages.favorites.presentation.ui.FavoritesFragment
import com.lanrivel.izi.pages.catalog.presentation.ui.CatalogFragment
import com.lanrivel.izi.pages.categories.smartcategory.presentation.ui.SmartCategoryCategoriesDialog
import androidx.fragment.app.FragmentActivity
import com.lanrivel.izi.pages.favorites.products.presentation.ui.FavoritesProductsFragment
import com.lanrivel.izi.pages.favorites.search.presentation.FavoriteSearchFragment
import com.lanrivel.izi.pages.homefeed.presentation.ui.HomeFeedFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.server.Subscription

/** The favorites: the tab reached from the app's start through its bottom bar, and the hearts of the lists. */
@Config(qualifiers = "w360dp-h1600dp")
class FavoritesJobsTest : JobTest() {

    @Test
    fun theFavoritesTabShowsItsProductsAndRequestsPages() {
        val main = startApp()
        main.tapTab(R.id.favorites)
        // The !! fails the test at once if the favorites page is not the fragment shown.
        val favorites = main.shown(FavoritesFragment::class.java)!!
        assertNotNull(favorites.requireView().text("Ads"))
        assertNotNull(favorites.requireView().text("Requests"))
        // A guest has no favorites yet: the page says so and leads to the main page.
        waitFor { favorites.requireView().text(app.getString(R.string.no_favorites_title)) != null }
        favorites.requireView().text(app.getString(R.string.to_main_page))!!.tap()
        waitFor { main.shown(HomeFeedFragment::class.java)?.isVisible == true }
    }

    @Test
    fun aSignedInUsersFavoritesShowInTheList() {
        // Product 1 is put in user 2's server favorites before sign-in, so the tab's first load
        // already holds it.
        server.store.users[2]!!.favorites += 1
        signIn(2)
        val main = startApp()
        main.tapTab(R.id.favorites)
        waitFor { main.shown(FavoritesProductsFragment::class.java)?.view?.text("iPhone 12, 128 GB") != null }
        // With a favorite listed, the empty-state title must be absent.
        assertNull(main.shown(FavoritesProductsFragment::class.java)!!.requireView().text(app.getString(R.string.no_favorites_title)))
    }

    @Test
    fun aGuestsHeartIsKeptOnTheDeviceAndMergedAtSignIn() {
        val main = startApp()
        waitFor { main.shown(HomeFeedFragment::class.java)?.view?.text("Oak table") != null }
        var row = main.shown(HomeFeedFragment::class.java)!!.requireView().text("Oak table")!!
        // Climbs from the title text up through its parents to the first view that holds the heart
        // button, which is that product's row.
        while (row.findViewById<View>(R.id.favorite) == null) row = row.parent as View
        row.findViewById<View>(R.id.favorite).tap()
        val local = koinGet<FavoriteProductsDataRepository>()
        // getAllFavorites suspends, so each poll runs it blocking until product 3 is stored on the
        // device.
        waitFor { runBlocking { local.getAllFavorites() }.any { it.id == 3 } }

        signIn(2)
        // Sign-in sends the device's favorite to the account: product 3 reaches user 2 on the
        // server.
        waitFor { 3 in server.store.users[2]!!.favorites }
        // Once the server has taken it, the device store is emptied.
        waitFor { runBlocking { local.getAllFavorites() }.isEmpty() }
    }

    @Test
    fun aSavedSearchOpensItsCatalog() {
        // A saved search of user 2 with the text "table".
        server.store.subscriptions[900] = Subscription(900, 2, "table", null, null, emptyList())
        val main = openSavedSearches()
        main.shown(FavoriteSearchFragment::class.java)!!.requireView().textStarting("table")!!.clickableRow().tap()
        val catalog = main.awaitCatalog("Oak table")
        // The catalog is narrowed to the search text, so a product that does not match it is
        // absent.
        assertNull(catalog.text("iPhone 12, 128 GB"))
    }

    /** A saved search of a smart category opens its catalog, whose category filter offers the smart category's own. */
    @Test
    fun aSavedSmartCategoryOpensItsCatalogWithItsCategories() {
        // The 1 here matches the "smartCatId":1 that the request check below expects.
        server.store.subscriptions[901] = Subscription(901, 2, null, null, 1, emptyList())
        // The categories the picker lists come from the categories worker, which runs once a network is up.
        runWorkAsADeviceDoes()
        val main = openSavedSearches()
        main.shown(FavoriteSearchFragment::class.java)!!.requireView().text("iPhone")!!.clickableRow().tap()
        val catalog = main.awaitCatalog("iPhone 12, 128 GB")
        assertNull(catalog.text("Samsung Galaxy S21"))
        assertNull(catalog.text("Oak table"))

        // Waits for the category filter's row and then taps that same text to open the picker.
        waitFor { catalog.findViewById<View>(R.id.filters).text("Все категории") != null }
        catalog.findViewById<View>(R.id.filters).text("Все категории")!!.clickableRow().tap()
        waitFor { main.shown(SmartCategoryCategoriesDialog::class.java)?.view?.text("Телефони") != null }
        // Only the categories that hold the smart category's products are offered (the list laid out whole).
        val picker = main.shown(SmartCategoryCategoriesDialog::class.java)!!.requireView()
        // Lays the picker out 4000 px tall, so an absent title means the category is not offered,
        // not that its row lies off screen.
        picker.measure(View.MeasureSpec.makeMeasureSpec(picker.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        picker.layout(0, 0, picker.width, 4000)
        assertNull(picker.text("Ноутбуки"))
        main.shown(SmartCategoryCategoriesDialog::class.java)!!.requireView().text("Телефони")!!.clickableRow().tap()
        // Picking a category closes the dialog.
        waitFor { main.shown(SmartCategoryCategoriesDialog::class.java) == null }
        // Looks up the picked category's id by its Ukrainian title.
        val phones = server.store.categories.values.first { it.titleUk == "Телефони" }.id
        // Spaces are removed from each body before the check, so JSON formatting doesn't matter;
        // one graphql request must carry both the smart category id and the category id.
        waitFor { server.requests("graphql").any { it.body.replace(" ", "").let { b -> "\"smartCatId\":1" in b && "\"categoryId\":$phones" in b } } }
    }

    /** The favorites tab of user 2, its Requests page once it lists a saved search. */
    private fun openSavedSearches(): FragmentActivity {
        signIn(2)
        val main = startApp()
        main.tapTab(R.id.favorites)
        main.shown(FavoritesFragment::class.java)!!.requireView().text("Requests")!!.clickableRow().tap()
        // The saved-search "show" text appears once the list has loaded the subscription.
        waitFor { main.shown(FavoriteSearchFragment::class.java)?.view?.text(app.getString(R.string.saved_search_show)) != null }
        return main
    }

    private fun FragmentActivity.awaitCatalog(product: String): View {
        waitFor { shown(CatalogFragment::class.java)?.view?.text(product) != null }
        return shown(CatalogFragment::class.java)!!.requireView()
    }

    /**
     * setToken suspends, so it is run blocking, which stores the stub server's token for the user
     * before the app starts.
     */
    private fun signIn(userId: Int) = runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }

    /**
     * Matches only TextViews on screen whose text starts with value, ignoring case.
     */
    private fun View.textStarting(value: String): View? = find { it is TextView && it.isShown && it.text.startsWith(value, ignoreCase = true) }

}

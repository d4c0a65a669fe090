/*
 * Drives the app end to end under Robolectric, signed in as user 1. The tests cover the My
 * products tabs, the product management card, deactivating and marking sold, moderation comments
 * and the import page. Each test starts the app and moves through it by tapping views. It waits on
 * conditions with waitFor, then asserts on server.store or on the requests the server recorded.
 * The private helpers hold the navigation paths and readiness checks: manage, openMyProducts,
 * chooseOption and waitShown. A test only needs a product's visible name.
 */
package com.lanrivel.izi.pages.myproducts

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.lanrivel.izi.pages.profile.dialogs.SoldInAnotherPlace
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.global.optiondialog.SelectOptionDialog
import com.example.global.web.IziWebDialog
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.ui.ProductStatsFragment
import com.lanrivel.feature_top_vip_impl.select.presentation.PromoSelectFragment
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.moderation.presentation.ui.ModerationCommentsFragment
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.dialogs.ProductSoldThankYouDialog
import com.lanrivel.izi.pages.myproducts.tabs.moderation.presentation.ui.ModerationProductsFragment
import com.lanrivel.izi.pages.productcard.managment.ui.ProductCardManagementFragment
import com.lanrivel.izi.pages.profile.importboarding.ImportOnBoardingDialog
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import org.robolectric.Shadows.shadowOf
import stubs.server.StatEvent
import com.lanrivel.izi.pages.myproducts.presentation.ui.MyProductsFragment
import com.lanrivel.izi.pages.myproducts.presentation.ui.ProductTab
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ui.ActiveProductsFragment
import com.lanrivel.izi.pages.myproducts.tabs.deactivated.presentation.ui.DeactivatedProductsFragment
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.ui.UpdateProductsFragment
import com.google.android.material.tabs.TabLayout
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.server.DAY
import stubs.server.now

/**
 * "My products" as the profile opens it, for the seller Olena (user 1): her own
 * active products, bumping all of them, managing one of them from its card, the moderators'
 * comments on a rejected one, and importing her ads from another site.
 * The screen is tall so that the lists lay out their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
class MyProductsJobsTest : JobTest() {

    /**
     * Runs before every test: stores a token for user 1 from server.login and blocks until that is
     * done, so startApp opens signed in.
     */
    @Before
    fun signIn() { runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) } }

    @Test
    fun theActiveTabListsTheSellersOwnProducts() {
        val main = startApp()
        main.openMyProducts()
        // The wait for the seller's own row comes first; checking absence on a list not yet filled
        // would pass for the wrong reason.
        val list = main.waitShown(ActiveProductsFragment::class.java) { it.text("Oak table") != null }
        assertEquals(null, list.text("Winter coat"))
        // The row shows the product's price and its counts.
        val row = list.text("Oak table")!!.clickableRow()
        assertTrue(row.text("4500 UAH") != null && row.findViewById<TextView>(R.id.viewsCount).text.isNotBlank())
    }

    /** Each tab's title reads whole on the phone's width, with its count, the Update tab's too. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTabTitlesReadWholeWithTheirCounts() {
        // Ten days since the last update puts product 3 in the Update tab, which is why its title
        // is expected to read Update 1.
        server.store.products[3]!!.updatedAt = now() - 10 * DAY
        val main = startApp()
        main.openMyProducts()
        val tabs = main.shown(MyProductsFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tabs)
        // Measuring waits for the counted title, the longest form the Update title takes here.
        waitFor { tabs.getTabAt(ProductTab.UPDATE.ordinal)!!.text.toString() == "Update 1" }
        for (title in (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view.find { v -> v is TextView } as TextView }) {
            assertTrue("${title.text}", title.layout.lineCount == 1 && title.layout.getEllipsisCount(0) == 0)
        }
    }

    @Test
    fun bumpAllRefreshesEveryActiveProductOnTheServer() {
        // Ten days back makes every product of user 1 due for a bump, and this value is also the
        // bar a refreshed product must pass.
        val before = now() - 10 * DAY
        server.store.products.values.filter { it.ownerId == 1 }.forEach { it.updatedAt = before }
        // The oak table was bumped two days ago: the Update tab doesn't list it, and Bump all leaves it.
        val bumped = now() - 2 * DAY
        // Two days back keeps product 3 out of the Update tab and out of Bump all.
        server.store.products[3]!!.updatedAt = bumped
        val main = startApp()
        main.openMyProducts(ProductTab.UPDATE)
        // Bump all is matched by the start of its label, not by the whole text.
        val tab = main.waitShown(UpdateProductsFragment::class.java) { it.textStarting("Bump all") != null }
        assertEquals(null, tab.text("Oak table"))
        tab.textStarting("Bump all")!!.clickableRow().tap()
        // The refresh-all request shows that the tap went through; the store is only checked after
        // it arrives.
        waitFor { server.requests("/product/refresh-all").isNotEmpty() }
        // Every other product of the owner must now be later than ten days ago, while product 3
        // keeps exactly its two-day-old stamp.
        assertTrue(server.store.products.values.filter { it.ownerId == 1 && it.id != 3 }.all { it.updatedAt > before })
        assertEquals(bumped, server.store.products[3]!!.updatedAt)
    }

    @Test
    fun theManagementCardShowsTheStatisticsAndOpensPromotionAndMoreStatistics() {
        // Three view events for product 3 are what the card's statistics must show as 3.
        repeat(3) { server.store.events += StatEvent(3, "view_product", now()) }
        val main = startApp()
        val card = manage(main, "Oak table")
        waitFor { card.text("3") != null }
        card.text(app.getString(R.string.promote))!!.tap()
        waitFor { main.shown(PromoSelectFragment::class.java) != null }

        // Back from the promotion picker must lead to the card again; idle lets the back stack
        // settle before the card is looked up afresh.
        main.onBackPressed()
        idle()
        main.shown(ProductCardManagementFragment::class.java)!!.requireView().findViewById<View>(R.id.moreStats).tap()
        waitFor { main.shown(ProductStatsFragment::class.java) != null }
    }

    @Test
    fun deactivatingAsNotSoldAndActivatingAgainReachTheServer() {
        val main = startApp()
        val card = manage(main, "Oak table")
        card.text(app.getString(R.string.deactivate))!!.tap()
        main.chooseOption(app.getString(R.string.not_sold))
        // The card reloads and tells the product is deactivated instead of offering its actions.
        waitFor { card.text("Deactivated") != null }
        // The not sold choice leaves the product in the server's hidden state.
        assertEquals("hidden", server.store.products[3]!!.state)

        // It comes back from the deactivated tab of My products, reached from the profile.
        main.onBackPressed()
        // Waiting for the bottom bar makes sure the card has closed before openMyProducts taps the
        // profile tab.
        waitFor { main.findViewById<View>(R.id.bottomNavigationView).isShown }
        main.openMyProducts(ProductTab.DEACTIVATED)
        val tab = main.waitShown(DeactivatedProductsFragment::class.java) { it.text("Oak table") != null }
        // The row's action button takes a hidden product's first action, which
        // ManageProductRulesTest shows is activate.
        tab.text("Oak table")!!.clickableRow().findViewById<View>(R.id.action).tap()
        waitFor { server.store.products[3]!!.state == "active" }
    }

    @Test
    fun markingSoldHereShowsTheThankYouPage() {
        val main = startApp()
        val card = manage(main, "Oak table")
        card.text(app.getString(R.string.deactivate))!!.tap()
        main.chooseOption(app.getString(R.string.sold_on_izi))
        waitFor { main.shown(ProductSoldThankYouDialog::class.java) != null }
        // Selling on the site ends in the state sold, with soldType 0 as recorded by the server.
        assertEquals("sold", server.store.products[3]!!.state)
        assertEquals(0, server.store.products[3]!!.soldType)
    }

    @Test
    fun markingSoldElsewhereSendsWhereItWasSold() {
        val main = startApp()
        val card = manage(main, "Oak table")
        card.text(app.getString(R.string.deactivate))!!.tap()
        main.chooseOption(app.getString(R.string.sold_on_another_place))
        // The sheet counts as ready once it shows the product's name.
        waitFor { main.shown(SoldInAnotherPlace::class.java)?.view?.text("Oak table") != null }
        val dialog = main.shown(SoldInAnotherPlace::class.java)!!.requireView()
        (dialog.findViewById<View>(R.id.input).find { it is EditText } as EditText).setText("At the market")
        dialog.text(app.getString(R.string.sold_elsewhere_send))!!.tap()
        waitFor { server.store.products[3]!!.state == "sold" }
        // The typed text reaches the server as soldPlace.
        assertEquals("At the market", server.store.products[3]!!.soldPlace)
    }

    @Test
    fun theSoldElsewhereSheetClosesByItsReadableClose() {
        val main = startApp()
        manage(main, "Oak table").text(app.getString(R.string.deactivate))!!.tap()
        main.chooseOption(app.getString(R.string.sold_on_another_place))
        waitFor { main.shown(SoldInAnotherPlace::class.java)?.view?.text("Oak table") != null }
        // Close stands on the sheet's white: its word must not be white too.
        val close = main.shown(SoldInAnotherPlace::class.java)!!.requireView().findViewById<TextView>(R.id.close)
        // Compared with the white colour resource, so a Close drawn white on the white sheet
        // fails.
        assertNotEquals(app.getColor(R.color.white), close.currentTextColor)
        close.tap()
        waitFor { main.shown(SoldInAnotherPlace::class.java) == null }
        // Closing the sheet sends no change: the product stays active.
        assertEquals("active", server.store.products[3]!!.state)
    }

    @Test
    fun deletingFromMoreActionsReachesTheServer() {
        // A product due for a bump gathers its actions under More.
        server.store.products[3]!!.updatedAt = now() - 10 * DAY
        val main = startApp()
        val card = manage(main, "Oak table")
        // With the product due for a bump, its actions sit behind moreActions, as the first bar in
        // ManageProductRulesTest shows.
        card.findViewById<View>(R.id.moreActions).tap()
        main.chooseOption(app.getString(R.string.delete))
        waitFor { server.store.products[3]!!.state == "deleted" }
    }

    @Test
    fun aRejectedProductShowsTheModeratorsComments() {
        // The product is set declined with two comments before the app starts, so the first load
        // already sees them.
        server.store.products[2]!!.apply { state = "declined"; moderationComments = listOf("The photo shows another product", "The price is not real") }
        val main = startApp()
        // My products' moderation tab lists the rejected laptop.
        main.openMyProducts(ProductTab.MODERATION)
        val list = main.waitShown(ModerationProductsFragment::class.java) { it.text("Laptop 15 inch") != null }
        list.text("Laptop 15 inch")!!.clickableRow().tap()
        // The card takes the tap only once its details view is shown.
        val card = main.waitShown(ProductCardManagementFragment::class.java) { it.findViewById<View>(R.id.details)?.isShown == true }
        card.findViewById<View>(R.id.details).tap()

        // The wait is on the second comment, then the first is checked, so both must be listed.
        val comments = main.waitShown(ModerationCommentsFragment::class.java) { it.text("The price is not real") != null }
        assertTrue(comments.text("The photo shows another product") != null)
    }

    @Test
    fun importOpensTheSitesImportPageSignedIn() {
        val main = startApp()
        main.tapTab(R.id.profile)
        waitFor { main.shown(ProfileFragment::class.java)?.view?.isShown == true }
        // The first visit of the profile offers the import; the user takes the offer.
        waitFor { main.shown(ImportOnBoardingDialog::class.java)?.view != null }
        main.shown(ImportOnBoardingDialog::class.java)!!.requireView().findViewById<View>(R.id._import).tap()

        // The nested lets give null until the dialog, its WebView and a loaded URL all exist, so
        // this waits for the load to be started.
        waitFor { main.shown(IziWebDialog::class.java)?.view?.let { it.webView()?.let { w -> shadowOf(w).lastLoadedUrl } } != null }
        val web = main.shown(IziWebDialog::class.java)!!.requireView().webView()!!
        // The URL must be exactly the import link that LinkHelper provides.
        assertEquals(koinGet<LinkHelper>().import, shadowOf(web).lastLoadedUrl)
        // The page opens signed in: the site's session cookie, asked from the server, is set for it.
        assertTrue(server.requests("/auth/cookie-session").isNotEmpty())
        // A null from getCookie becomes an empty string, so a missing cookie fails this assertion
        // rather than throwing.
        assertTrue(CookieManager.getInstance().getCookie(shadowOf(web).lastLoadedUrl).orEmpty().isNotEmpty())
    }

    /**
     * Opens the management card of one of the seller's products as she does: the profile tab lists
     * her active products, and a tap on one opens its card. Returns the card's view once its
     * management bar shows.
     */
    private fun manage(main: FragmentActivity, name: String): View {
        main.tapTab(R.id.profile)
        val profile = main.waitShown(ProfileFragment::class.java) { it.text(name) != null }
        profile.text(name)!!.clickableRow().tap()
        // The card counts as ready when Promote shows; a card without that label would make this
        // wait time out.
        return main.waitShown(ProductCardManagementFragment::class.java) { it.text(app.getString(R.string.promote)) != null }
    }

    /** Taps the option with this label in the option sheet that shows. */
    /** The profile's "all ads" opens My products; a tab other than the first is chosen by its title. */
    private fun FragmentActivity.openMyProducts(tab: ProductTab = ProductTab.ACTIVE) {
        tapTab(R.id.profile)
        waitFor { shown(ProfileFragment::class.java)?.view?.isShown == true }
        shown(ProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.allAds).tap()
        waitFor { shown(MyProductsFragment::class.java)?.view != null }
        // Active is the tab My products opens on, so only other tabs take a tap. Titles are
        // matched by their start because they carry counts, such as Update 1.
        if (tab != ProductTab.ACTIVE) shown(MyProductsFragment::class.java)!!.requireView().textStarting(app.getString(tab.titleId))!!.clickableRow().tap()
    }

        private fun FragmentActivity.chooseOption(label: String) {
        // Waits until the option's label shows in SelectOptionDialog, taps its row, and idles so
        // the choice has taken effect before the caller goes on.
        waitFor { shown(SelectOptionDialog::class.java)?.view?.text(label) != null }
        shown(SelectOptionDialog::class.java)!!.requireView().text(label)!!.clickableRow().tap()
        idle()
    }

    /**
     * The first WebView in this view's subtree, or null if there is none.
     */
    private fun View.webView(): WebView? = find { it is WebView } as WebView?

    /** Waits until a fragment of this type is added with a view that satisfies [ready]; returns that view. */
    private fun <T : Fragment> FragmentActivity.waitShown(type: Class<T>, ready: (View) -> Boolean): View {
        // The fragment has up to 15000 ms to be added with a view that passes ready. The view of
        // the fragment shown at that point is returned.
        waitFor(15000) { shown(type)?.view?.let(ready) == true }
        return shown(type)!!.requireView()
    }

    /**
     * Only visible TextViews count. The first one in traversal order whose text begins with value
     * is returned, or null.
     */
    private fun View.textStarting(value: String): View? = find { it is TextView && it.isShown && it.text.startsWith(value) }

}

package com.lanrivel.izi

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.lanrivel.appversionchecker.MustBeUpdatedDialog
import com.lanrivel.appversionchecker.ShouldBeUpdatedDialog
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.categories.dao.CategoryDao
import com.lanrivel.izi.pages.addproduct.presentation.ui.AddProductDialog
import com.lanrivel.izi.pages.favoritecontainer.presentation.ui.FavoritesContainerFragment
import com.lanrivel.izi.pages.homecontainer.presentation.ui.HomeContainerFragment
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.lanrivel.izi.pages.servererror.presentation.ServerErrorDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * The app's start and its shell, each from where a user starts it.
 */
class ShellJobsTest : JobTest() {

    /** A link or a push tapped while the app runs: it reaches the launcher, which hands it to the running main screen. */
    private fun FragmentActivity.deliver(intent: Intent) {
        // The launcher component's class is loaded by name, as in startApp, so the splash activity
        // gets the intent just as it does when a user opens the app.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!
        @Suppress("UNCHECKED_CAST")
        val splash = Class.forName(launcher.className) as Class<android.app.Activity>
        Robolectric.buildActivity(splash, intent.setComponent(launcher)).setup()
        // 600 ms equals JobTest's SPLASH_DELAY, which gives the splash activity time to start its
        // next activity.
        idle(600)
        // The intent the splash activity started is taken from the shadow application's queue
        // rather than built here, so its data and extras are the ones the launcher code set.
        val next = shadowOf(app).nextStartedActivity
        // MainActivity is singleTask: the running one gets the link as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, next)
        idle()
    }

    /**
     * A link arrives as an ACTION_VIEW intent with the URL as its data, unlike a push, whose link
     * rides in an extra.
     */
    private fun FragmentActivity.openLink(url: String) = deliver(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    @Test
    fun launcherOpensTheMainScreenWithItsTabs() {
        val main = startApp()
        val bar = main.findViewById<View>(R.id.bottomNavigationView)
        // Every tab shows its name, not only the selected one.
        for (tab in listOf("Home", "Favorites", "Chat", "Profile")) assertNotNull(tab, bar.text(tab))
        // Home is the tab the app opens on.
        assertTrue(main.currentTab is HomeContainerFragment)
        // The tap goes to the label's nearest clickable ancestor, because the label text itself
        // need not take clicks.
        bar.text("Favorites")!!.clickableRow().tap()
        assertTrue(main.currentTab is FavoritesContainerFragment)

        // The centre "+" says what it does and opens the add form.
        val plus = main.findViewById<View>(R.id.addProductButton)
        // The plus button shows no words, so its content description is what says what it does.
        assertEquals(app.getString(R.string.add_product), plus.contentDescription)
        plus.tap()
        waitFor { main.shown(AddProductDialog::class.java) != null }
    }

    @Test
    fun oldAppVersionMustBeUpdated() {
        // The test passes only if the app's version is below 150; with minSupported 1, the next
        // test gets the dialog that can be put off instead.
        server.setAppVersion(latest = "200", minSupported = "150")
        val main = startApp()
        waitFor { main.shown(MustBeUpdatedDialog::class.java) != null }
        val dialog = main.shown(MustBeUpdatedDialog::class.java)!!.requireView()
        assertNotNull(dialog.text(app.getString(R.string.must_be_updated_title)))
        dialog.findViewById<View>(R.id.update).tap()
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun newerVersionOffersAnUpdateThatCanWait() {
        server.setAppVersion(latest = "200", minSupported = "1")
        val main = startApp()
        waitFor { main.shown(ShouldBeUpdatedDialog::class.java) != null }
        val dialog = main.shown(ShouldBeUpdatedDialog::class.java)!!.requireView()
        assertNotNull(dialog.text(app.getString(R.string.should_be_updated_title)))
        dialog.findViewById<View>(R.id.remindLater).tap()
        waitFor { main.shown(ShouldBeUpdatedDialog::class.java) == null }
    }

    @Test
    fun serverDownShowsTheServerErrorUntilItIsBack() {
        server.setDown(true)
        val main = startApp()
        // The dialog must be attached and on screen, not just added, which is why its view's
        // isShown is checked.
        waitFor(10_000) { main.shown(ServerErrorDialog::class.java)?.view?.isShown == true }
        val page = main.shown(ServerErrorDialog::class.java)!!.requireView()
        assertNotNull(page.text(app.getString(R.string.server_error_title)))
        // The backend comes back before the tap, so the reload can succeed.
        server.setDown(false)
        page.findViewById<View>(R.id.reload).tap()
        // The paused looper moves 3 s of app time ahead so that posts the reload delayed can run;
        // waitFor then keeps pumping it while real time passes.
        idle(3000)
        waitFor(10_000) { main.shown(ServerErrorDialog::class.java) == null }
    }

    @Test
    fun workerStoresTheServersCategories() {
        // This must run before startApp so the categories worker's network and process conditions
        // hold from the start.
        runWorkAsADeviceDoes()
        startApp()
        val dao = koinGet<CategoryDao>()
        // The server sends every category under its root ("All categories"). Room answers off the
        // main thread only, as the worker asks it.
        val served = server.store.categories.values.filter { it.parentId != null }.map { it.id }.toSet()
        // Each poll compares sets, so the wait ends only when the stored ids equal the served
        // ones, with none missing and none extra.
        waitFor(10_000) { runBlocking(Dispatchers.IO) { dao.getAll().map { it.id }.toSet() } == served }
    }

    @Test
    fun favoritesLinkOpensTheFavoritesTab() {
        val main = startApp()
        main.openLink("https://shop.example/favorites")
        waitFor { main.currentTab is FavoritesContainerFragment }
    }

    @Test
    fun aPushTappedWhileTheAppRunsOpensItsLink() {
        val main = startApp()
        // A push's link comes as its "url" extra, not as the intent's data.
        main.deliver(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("url", "https://shop.example/favorites"))
        waitFor { main.currentTab is FavoritesContainerFragment }
    }

    @Test
    fun productLinkStartsTheAppOnThatProduct() {
        val product = server.store.products.values.first { it.name == "Oak table" }
        val main = startApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/product/${product.id}-oak-table")))
        // hasText searches the card's whole view tree, because the name can sit inside nested
        // groups.
        waitFor { main.shown(ProductCardFragment::class.java)?.view?.hasText(product.name) == true }
    }

    @Test
    fun aFavoritesLinkThatStartedTheAppKeepsTheFavoritesTabWhenTheDeviceTurns() {
        // Signing in through the repository before startApp means the app starts with user 1's
        // token already stored.
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) }
        val main = startApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/favorites")))
        waitFor { main.currentTab is FavoritesContainerFragment }

        // turn() recreates the activity and returns the new instance; the old main screen is not
        // used after this.
        val turned = main.turn()
        waitFor { turned.currentTab != null }
        // The extra 500 ms let any late tab switch after the restore happen first, so a tab that
        // falls back to Home fails the check.
        idle(500)
        assertTrue("${turned.currentTab}", turned.currentTab is FavoritesContainerFragment)
    }

    private fun View.hasText(text: String): Boolean =
        this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    @Test
    fun signingInBringsTheAccountsBalanceWarningAndSigningOutTakesItAway() {
        // The transaction is added under the store's lock, the same lock the tests use around
        // every store change.
        synchronized(server.store) { server.store.addTxn(2, "order_commission", BigDecimal("-40"), 1) }
        val main = startApp()
        val warning = main.findViewById<View>(R.id.balanceWarning)
        val users = koinGet<AuthUserDataRepository>()
        runBlocking { users.setToken(server.login(2)) }
        // The warning view is looked up once and watched, so the same view must become visible on
        // sign-in and go hidden again on logOut, with no restart in between.
        waitFor(10_000) { warning.visibility == View.VISIBLE }
        users.logOut()
        waitFor { warning.visibility != View.VISIBLE }
    }
}

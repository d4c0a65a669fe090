package com.lanrivel.izi

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrivel.appversionchecker.MustBeUpdatedDialog
import com.lanrivel.appversionchecker.ShouldBeUpdatedDialog
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.categories.dao.CategoryDao
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.favoritecontainer.presentation.ui.FavoritesContainerFragment
import com.lanrivel.izi.pages.homecontainer.presentation.ui.HomeContainerFragment
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.lanrivel.izi.pages.servererror.presentation.ServerErrorDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * Jobs 1-7: the app's start and its shell, each from where a user starts it.
 */
class ShellJobsTest : JobTest() {

    /** A link tapped while the app runs: it reaches the launcher, which hands it to the running main screen. */
    private fun FragmentActivity.openLink(url: String) {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!
        @Suppress("UNCHECKED_CAST")
        val splash = Class.forName(launcher.className) as Class<android.app.Activity>
        Robolectric.buildActivity(splash, Intent(Intent.ACTION_VIEW, Uri.parse(url)).setComponent(launcher)).setup()
        idle(600)
        val next = shadowOf(app).nextStartedActivity
        // MainActivity is singleTask: the running one gets the link as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, next)
        idle()
    }

    @Test
    fun launcherOpensTheMainScreenWithItsTabs() {
        val main = startApp()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(
            listOf(R.id.home, R.id.favorites, R.id.chat, R.id.profile),
            (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId }
        )
        assertTrue(main.currentTab is HomeContainerFragment)
        main.openTab(TabScreenTags.FAVORITE_TAB)
        assertTrue(main.currentTab is FavoritesContainerFragment)
    }

    @Test
    fun oldAppVersionMustBeUpdated() {
        server.setAppVersion(latest = "200", minSupported = "150")
        val main = startApp()
        waitFor { main.shown(MustBeUpdatedDialog::class.java) != null }
    }

    @Test
    fun newerVersionOffersAnUpdateThatCanWait() {
        server.setAppVersion(latest = "200", minSupported = "1")
        val main = startApp()
        waitFor { main.shown(ShouldBeUpdatedDialog::class.java) != null }
        main.shown(ShouldBeUpdatedDialog::class.java)!!.requireView().findViewById<View>(R.id.remindLater).performClick()
        waitFor { main.shown(ShouldBeUpdatedDialog::class.java) == null }
    }

    @Test
    fun serverDownShowsTheServerErrorUntilItIsBack() {
        server.setDown(true)
        val main = startApp()
        waitFor(10_000) { main.shown(ServerErrorDialog::class.java) != null }
        server.setDown(false)
        main.shown(ServerErrorDialog::class.java)!!.requireView().findViewById<View>(R.id.reload).performClick()
        idle(3000)
        waitFor(10_000) { main.shown(ServerErrorDialog::class.java) == null }
    }

    @Test
    fun workerStoresTheServersCategories() {
        runWorkAsADeviceDoes()
        startApp()
        val dao = koinGet<CategoryDao>()
        // The server sends every category under its root ("All categories"). Room answers off the
        // main thread only, as the worker asks it.
        val served = server.store.categories.values.filter { it.parentId != null }.map { it.id }.toSet()
        waitFor(10_000) { runBlocking(Dispatchers.IO) { dao.getAll().map { it.id }.toSet() } == served }
    }

    @Test
    fun favoritesLinkOpensTheFavoritesTab() {
        val main = startApp()
        main.openLink("https://shop.example/favorites")
        waitFor { main.currentTab is FavoritesContainerFragment }
    }

    @Test
    fun productLinkStartsTheAppOnThatProduct() {
        val product = server.store.products.values.first { it.name == "Oak table" }
        val main = startApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/product/${product.id}-oak-table")))
        waitFor { main.shown(ProductCardFragment::class.java)?.view?.hasText(product.name) == true }
    }

    private fun View.hasText(text: String): Boolean =
        this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    @Test
    fun signingInBringsTheAccountsBalanceWarningAndSigningOutTakesItAway() {
        synchronized(server.store) { server.store.addTxn(2, "order_commission", BigDecimal("-40"), 1) }
        val main = startApp()
        val warning = main.findViewById<View>(R.id.balanceWarning)
        val users = koinGet<AuthUserDataRepository>()
        runBlocking { users.setToken(server.login(2)) }
        waitFor(10_000) { warning.visibility == View.VISIBLE }
        users.logOut()
        waitFor { warning.visibility != View.VISIBLE }
    }
}

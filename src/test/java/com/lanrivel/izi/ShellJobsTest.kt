package com.lanrivel.izi

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrivel.appversionchecker.MustBeUpdatedDialog
import com.lanrivel.appversionchecker.ShouldBeUpdatedDialog
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.favoritecontainer.presentation.ui.FavoritesContainerFragment
import com.lanrivel.izi.pages.homecontainer.presentation.ui.HomeContainerFragment
import com.lanrivel.izi.pages.servererror.presentation.ServerErrorDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/**
 * Jobs 1, 2, 4, 5 and 6: the app's start and its shell, each from where a user starts it.
 */
class ShellJobsTest : JobTest() {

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

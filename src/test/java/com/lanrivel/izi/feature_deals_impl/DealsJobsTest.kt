/*
 * Runs the deals screens inside the whole app that JobTest starts. Before each test the show_deals
 * remote-config default is on and user 1's token is saved. The first test goes from the profile to
 * the orders hub, opens its third tab, closes the one-time onboarding, marks the oak table's deal
 * sold and waits out the undo bar until the server has the deal confirmed. The second test opens
 * the deals popup through DealsScreenStarter on the current tab's router and declines the deal.
 * row and hasText find a list row by any TextView inside it, however deeply nested.
 */
package com.lanrivel.izi.feature_deals_impl

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.feature_deals_api.DealsScreenStarter
import com.lanrivel.izi.feature_deals_impl.presentation.ui.DealsFragment
import com.lanrivel.izi.feature_deals_impl.presentation.ui.DealsPopupFragment
import com.lanrivel.izi.feature_deals_impl.onboarding.presentation.ui.DealsOnBoardingDialogFragment
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.core_navigation.common.CurrentTabRouterProvider
import com.tellevik.orders.presentation.OrdersFragment
import com.google.android.material.tabs.TabLayout
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Deals from the app's start against the backend stand-in: the seller opens the
 * deals tab of the orders hub (the profile's "orders") (its onboarding explains deals the first time), sees the buyer's
 * request for the oak table and says it was sold; the popup that shows the seller's pending deals
 * declines one with "No".
 */
class DealsJobsTest : JobTest() {

    @Before
    fun dealsOn() {
        // Set before each test, ahead of startApp.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("show_deals" to true))
        // Saving the token in the auth repository makes the app start logged in as user 1.
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) }
    }

    @Test
    fun aSellerConfirmsABuyersDealInTheOrdersHub() {
        val main = startApp()
        main.openTab(TabScreenTags.PROFILE_TAB)
        // Waits until the profile's orders entry is on screen before tapping it.
        waitFor { main.shown(ProfileFragment::class.java)?.view?.findViewById<View>(R.id.orders)?.isShown == true }
        main.shown(ProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.orders).tap()
        waitFor { main.shown(OrdersFragment::class.java)?.view != null }
        // Tab index 2 is the deals tab.
        main.shown(OrdersFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.view.tap()
        waitFor { main.shown(DealsFragment::class.java) != null }
        // The first visit of the deals tab explains deals; "good" closes it, and it shows no more.
        waitFor { main.shown(DealsOnBoardingDialogFragment::class.java) != null }
        main.shown(DealsOnBoardingDialogFragment::class.java)!!.requireView().findViewById<View>(R.id.good).tap()
        waitFor { main.shown(DealsOnBoardingDialogFragment::class.java) == null }
        // Closing the onboarding clears canShowDealsInfo, which is what keeps it from showing
        // again.
        assertFalse(koinGet<PreferencesDataRepository>().canShowDealsInfo)
        val list = main.shown(DealsFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.row { it.hasText("Oak table") } != null }

        list.row { it.hasText("Oak table") }!!.findViewById<View>(R.id.dealSold).tap()
        // The row leaves the list at once, while the server still has the deal as pending.
        waitFor { list.row { it.hasText("Oak table") } == null }
        assertEquals("pending", server.store.deals[1]!!.state)
        // The bar that lets the seller take it back while the countdown runs.
        val bar = main.shown(DealsFragment::class.java)!!.requireView().findViewById<View>(R.id.cancelContainer)
        // The text is read from R.string.deal_accepted through the activity, so the check follows
        // the app's own string.
        waitFor { bar.isShown && bar.find { it is TextView && it.text.toString() == main.getString(R.string.deal_accepted) } != null }
        // Six seconds outlast the undo countdown, after which the sold call reaches the server.
        idle(6000)
        waitFor { server.store.deals[1]!!.state == "confirmed" }
    }

    @Test
    fun theDealsPopupDeclinesABuyersDeal() {
        val main = startApp()
        val router = (main as CurrentTabRouterProvider).currentTabRouter!!
        // DealsScreenStarter shows the popup of pending deals on the router it is given.
        koinGet<DealsScreenStarter>().start(MainScope(), router)
        waitFor { main.shown(DealsPopupFragment::class.java) != null }
        val list = main.shown(DealsPopupFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.row { it.hasText("Oak table") } != null }

        list.row { it.hasText("Oak table") }!!.findViewById<View>(R.id.dealNo).tap()
        // Six seconds outlast the undo countdown, so the decline is sent.
        idle(6000)
        waitFor { server.store.deals[1]!!.state == "declined" }
        waitFor { main.shown(DealsPopupFragment::class.java) == null }
        // Declining must never send the confirm request.
        assertTrue(server.requests("deals/1/confirm").isEmpty())
    }

    /**
     * Searches only the attached children, which are the rows laid out on screen.
     */
    private fun RecyclerView.row(match: (View) -> Boolean): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull(match)

    /**
     * Walks the view tree depth-first and matches any TextView whose text equals the given text
     * exactly.
     */
    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }
}

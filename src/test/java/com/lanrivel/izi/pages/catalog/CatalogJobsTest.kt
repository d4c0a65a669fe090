package com.lanrivel.izi.pages.catalog

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.feature_search_impl.presentation.ui.SearchFragment
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.pages.catalog.favorite.presentation.SubscriptionCreatedDialog
import com.lanrivel.izi.pages.catalog.presentation.ui.CatalogFragment
import com.lanrivel.izi.pages.homefeed.presentation.ui.HomeFeedFragment
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.lanrivel.izi.pages.productpreview.presentation.ui.ProductPreviewDialog
import com.lanrivel.izi.pages.user.seller.presentation.ui.SellerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home feed, quick preview, search, saved search, product card and seller (jobs 8, 9, 14, 15, 18, 19)
 * from the app's start: the home tab, then
 * the taps a user makes, checking what shows and what reached the backend stand-in. The screen is
 * tall so that the lists lay out most of their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
class CatalogJobsTest : JobTest() {

    @Test
    fun job08_theHomeFeedShowsTheNewProducts() {
        val feed = startApp().shown(HomeFeedFragment::class.java)!!.requireView()

        feed.await("Oak table")
        feed.await("New ads")
        assertTrue(server.requests("graphql").any { "newProducts" in it.body })
    }

    @Test
    fun job09_aLongPressPreviewsAProductAndTheFingerLiftedOnGoToOpensIt() {
        val main = startApp()
        main.await("Oak table")
        main.text("Oak table")!!.row().performLongClick()
        idle()
        val preview = main.shown(ProductPreviewDialog::class.java)!!.requireView()

        // The finger stays down: it moves onto the "open" button of the preview and lifts there.
        val list = main.shown(HomeFeedFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val goTo = preview.findViewById<View>(R.id.goTo).let { val at = IntArray(2); it.getLocationOnScreen(at); at[0] + it.width / 2f to at[1] + it.height / 2f }
        list.touch(MotionEvent.ACTION_MOVE, goTo)
        list.touch(MotionEvent.ACTION_UP, goTo)
        idle()

        val card = main.shown(ProductCardFragment::class.java)!!.requireView()
        card.await("Solid oak dining table.")
    }

    @Test
    fun job14_aSearchSuggestsAsItIsTypedListsTheFoundProductsAndIsRemembered() {
        val main = startApp()
        var search = main.openSearch()
        search.findViewById<EditText>(R.id.query).apply {
            setText("table")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        idle()

        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("Oak table")
        assertNull(catalog.withText("Winter coat"))
        catalog.findViewById<View>(R.id.back).performClick()
        idle()

        search = main.openSearch()
        search.findViewById<EditText>(R.id.query).setText("ta")
        search.await("table")
    }

    @Test
    fun job15_aSignedInUserSavesASearchAsASubscription() {
        signIn(1)
        val main = startApp()
        val search = main.openSearch()
        search.findViewById<EditText>(R.id.query).apply {
            setText("coat")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        idle()
        val catalog = main.shown(CatalogFragment::class.java)!!.requireView()
        catalog.await("Winter coat")

        waitFor { catalog.findViewById<View>(R.id.filters).findViewById<View>(R.id.favoriteSearch) != null }
        catalog.findViewById<View>(R.id.filters).findViewById<View>(R.id.favoriteSearch).tap()

        waitFor { main.shown(SubscriptionCreatedDialog::class.java) != null }
        waitFor { server.requests("subscri").any { "coat" in it.body || "coat" in it.path } }
    }

    @Test
    fun job18_aProductOfTheFeedOpensItsCardAndTheSellersPhone() {
        val main = startApp()
        main.await("Oak table").tap()

        val card = main.shown(ProductCardFragment::class.java)!!.requireView()
        card.await("Solid oak dining table.")
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+380501112233"))
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        card.findViewById<View>(R.id.call)!!.performClick()
        waitFor { shadowOf(app).nextStartedActivity?.data?.toString() == "tel:+380501112233" }
        assertTrue(server.requests("sellers_phone").isNotEmpty())
    }

    @Test
    fun job19_theSellerBlockOfACardOpensTheSellersPageWithHisProducts() {
        val main = startApp()
        main.await("Winter coat").tap()
        val card = main.shown(ProductCardFragment::class.java)!!.requireView()
        card.await("Taras").tap()

        val seller = main.shown(SellerFragment::class.java)!!.requireView()
        seller.await("Wooden train set")
        seller.await("Winter coat")
        assertNull(seller.withText("Oak table"))
    }

    private fun signIn(userId: Int) = runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }

    /** Taps the home tab's search bar and returns the search screen's view. */
    private fun FragmentActivity.openSearch(): View {
        waitFor { shown(HomeFeedFragment::class.java)?.view != null }
        shown(HomeFeedFragment::class.java)!!.requireView().findViewById<View>(R.id.query).performClick()
        idle()
        return shown(SearchFragment::class.java)!!.requireView()
    }

    /** A touch of the finger that stays down since the long press, at a point of the screen. */
    private fun View.touch(action: Int, at: Pair<Float, Float>) {
        val origin = IntArray(2).also { getLocationOnScreen(it) }
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, at.first, at.second, 0)
        event.offsetLocation(-origin[0].toFloat(), -origin[1].toFloat())
        dispatchTouchEvent(event)
        event.recycle()
    }

    /** The first shown text view under this one that reads [text]. */
    private fun View.withText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The nearest clickable view around this one (a list row). */
    private fun View.row(): View {
        var view: View = this
        while (!view.isClickable && !view.isLongClickable) view = view.parent as View
        return view
    }

    /** Taps the view, or the nearest clickable view around it (a list row). */
    private fun View.tap() {
        row().performClick()
        idle()
    }

    private fun FragmentActivity.text(text: String): TextView? = window.decorView.withText(text)

    /** Waits until the main screen shows [text]; fails naming the texts that it shows. */
    private fun FragmentActivity.await(text: String): TextView = window.decorView.await(text)

    /** Waits until a text view under this one reads [text]; fails naming the texts that show. */
    private fun View.await(text: String): TextView {
        try {
            waitFor { withText(text) != null }
        } catch (e: AssertionError) {
            throw AssertionError("no \"$text\" among ${texts(this)}")
        }
        return withText(text)!!
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

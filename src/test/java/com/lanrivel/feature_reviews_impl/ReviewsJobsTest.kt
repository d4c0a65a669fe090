/*
 * Drives reviews through the UI: reading a user's rating and reviews by tab, and leaving a review
 * from an order's page. The first test seeds reviews through the repository as user 2, then opens
 * user 1's profile, the reviews page, its tabs and its info dialog. The second test walks profile,
 * orders, the buying tab and the order, taps a star, fills in the request page and checks the
 * review stored on the server. Rows are found by their shown texts, and the stars get a synthetic
 * touch at a chosen fraction of their width.
 */
package com.lanrivel.feature_reviews_impl

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepository
import com.lanrivel.feature_reviews_impl.presentation.DialogRating
import com.lanrivel.feature_reviews_impl.presentation.ReviewsFragment
import com.lanrivel.feature_reviews_impl.request.ReviewRequestFragment
import com.lanrivel.feature_reviews_impl.request.ThankUPageGood
import com.lanrivel.izi.TabJobTest
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.tellevik.orders.buying.details.presentation.BuyingOrderFragment
import com.tellevik.orders.buying.presentation.BuyerOrdersFragment
import com.tellevik.orders.presentation.OrdersFragment
import kotlinx.coroutines.runBlocking
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.server.OrderStatus

/**
 * Ratings and reviews as users reach them: Olena (user 1) sold her phone (product 1)
 * to Taras (user 2), who reviews her from his order's page; she reads her reviews from her profile.
 * The screen is tall so that the lists lay out their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
class ReviewsJobsTest : TabJobTest() {

    /**
     * Olena taps "reviews" on her profile: her rating, and each review with its author's
     * side of the deal (Taras bought from her once and sold to her once); the "bad" tab keeps the
     * bad one, the "good and neutral" tab the 3-star one; the info sign explains the rating.
     */
    @Test
    fun theUsersRatingAndReviewsShowByKind() {
        // The reviews below are left as user 2, who is the buyer on orders made by addOrder's
        // defaults.
        signIn(2)
        runBlocking {
            // Each review gets its own new received order, because an order takes only one review.
            koinGet<ReviewsDataRepository>().leaveReview(5, "Quick and polite", server.store.addOrder(OrderStatus.RECEIVED))
            koinGet<ReviewsDataRepository>().leaveReview(2, "Scratched", server.store.addOrder(OrderStatus.RECEIVED))
            // This order swaps the sides, user 1 buying from user 2, so its review shows as
            // written by the seller.
            koinGet<ReviewsDataRepository>().leaveReview(5, "Paid at once", server.store.addOrder(OrderStatus.RECEIVED, buyerId = 1, sellerId = 2))
            koinGet<ReviewsDataRepository>().leaveReview(3, "Slow but fine", server.store.addOrder(OrderStatus.RECEIVED))
        }
        onProfileTab(1)
        tap(ProfileFragment::class.java, R.id.reviews)
        waitFor { showsText(ReviewsFragment::class.java, "Olena") }
        // The four ratings 5, 2, 5 and 3 average 15 / 4 = 3.75, shown as "3.8".
        assertTrue(showsText(ReviewsFragment::class.java, "3.8"))
        val page = tab.shown(ReviewsFragment::class.java)!!.requireView()
        val pager = page.findViewById<ViewPager>(R.id.viewPager)
        // The list is the view of the fragment for the pager's current tab; it is null until that
        // fragment has a view.
        fun list() = (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).view
        // A row is the parent of the shown TextView carrying the review text, so texts(row) also
        // covers the author's side label.
        fun row(text: String) = list()?.find { it is TextView && it.isShown && it.text.toString() == text }?.let { it.parent as View }
        waitFor { row("Quick and polite") != null && row("Scratched") != null && row("Paid at once") != null }
        assertTrue(texts(row("Quick and polite")).contains(tab.getString(R.string.from_buyer)))
        assertTrue(texts(row("Paid at once")).contains(tab.getString(R.string.from_seller)))

        // Tab 2 keeps only the bad review: the 2-star one.
        page.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.view.tap()
        waitFor { row("Scratched") != null }
        // Both the 5-star and the 3-star reviews must be absent from the bad tab.
        assertEquals(listOf(null, null), listOf(row("Quick and polite"), row("Slow but fine")))
        page.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.tap()
        // Tab 1 holds the good and neutral reviews, the 3-star one among them.
        waitFor { row("Slow but fine") != null && row("Quick and polite") != null }

        tap(ReviewsFragment::class.java, R.id.info)
        // Waits for the dialog's title before reading its text.
        waitFor { tab.shown(DialogRating::class.java)?.view?.text(tab.getString(R.string.rating_info_title)) != null }
        assertTrue(texts(tab.shown(DialogRating::class.java)!!.view).contains(tab.getString(R.string.rating_info_text)))
        tab.shown(DialogRating::class.java)!!.requireView().findViewById<View>(R.id.confirm).tap()
        // Confirming closes the dialog.
        waitFor { tab.shown(DialogRating::class.java) == null }
    }

    /** Taras opens his received order (profile, orders, buying) and taps the fourth star. */
    @Test
    fun theBuyerRatesTheSellerFromTheOrderPage() {
        // A received order with addOrder's default sides: user 2 buys from user 1.
        val received = server.store.addOrder(OrderStatus.RECEIVED)
        onProfileTab(2)
        tap(ProfileFragment::class.java, R.id.orders)
        waitFor { tab.shown(OrdersFragment::class.java)?.view != null }
        // Tab 1 of the orders page is the buying side.
        tab.shown(OrdersFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.tap()
        waitFor { showsText(BuyerOrdersFragment::class.java, "iPhone 12") }
        val orders = tab.shown(BuyerOrdersFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until orders.childCount).map { orders.getChildAt(it) }.first { row -> texts(row).any { "iPhone 12" in it } }.tap()
        // Waits for stars that are shown and measured, since tapAt works from the view's width.
        waitFor { tab.shown(BuyingOrderFragment::class.java)?.view?.shownStars() != null }
        // Three quarters of the way across a five-star bar lands in the fourth star, which gives
        // the rating 4 checked below.
        tab.shown(BuyingOrderFragment::class.java)!!.requireView().shownStars()!!.tapAt(0.75f)

        waitFor { showsText(ReviewRequestFragment::class.java, "Olena") }
        val request = tab.shown(ReviewRequestFragment::class.java)!!.requireView()
        request.findViewById<EditText>(R.id.comment).setText("Works well")
        request.findViewById<View>(R.id.send).tap()
        waitFor { tab.shown(ThankUPageGood::class.java) != null }
        val left = server.store.reviews.single()
        // The stored review carries the order it was left on, the rating from the tap and the
        // typed comment.
        assertEquals(listOf(received, 4, "Works well"), listOf(left.orderId, left.rating, left.text))
    }

    private fun View.shownStars(): MaterialRatingBar? = when {
        // width > 0 keeps out bars that are not measured yet, where a tap by fraction would hit 0.
        this is MaterialRatingBar && isShown && width > 0 -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownStars() }
        else -> null
    }

    /** A finger's tap at [fraction] of the view's width. */
    private fun View.tapAt(fraction: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one time and point: halfway down the view and the given fraction
            // across.
            val event = MotionEvent.obtain(time, time, action, width * fraction, height / 2f, 0)
            dispatchTouchEvent(event)
            // Each obtained event goes back to the pool once dispatched.
            event.recycle()
        }
        // Lets the work queued by the tap run before the caller checks the result.
        idle()
    }
}

/*
 * Runs the app through TabJobTest against the stub server and acts on its screens as a user would.
 * Rows are found by their binding class, forms are filled, and the test waits until the complaint
 * arrives in server.store. The rating test marks a product sold through FeedbackDataRepository,
 * opens the seller's active products and finds the LeaveFeedback item in the paged list. It then
 * taps a star and follows the dialogs it opens.
 */
package com.lanrivel.izi.pages.feedback

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.views.HintedEditText
import com.example.views.feedback.AnimatedRatingBar
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedbackui.block.LeaveFeedback
import com.lanrivel.feedbackui.dialogs.BadFeedbackDialog
import com.lanrivel.izi.R
import com.lanrivel.izi.TabJobTest
import com.lanrivel.izi.databinding.ItemFeedbackEmailMessageBinding
import com.lanrivel.izi.databinding.ItemProductNumberBinding
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.ui.ProfileFeedbackFragment
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ui.ActiveProductsFragment
import com.lanrivel.izi.pages.feedback.presentation.ui.FeedbackFragment
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.Assert.assertTrue

/**
 * A complaint about a product from its card, and the app's rating block with what
 * a low rating opens. The screen is tall so that the lists lay out their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
class FeedbackJobsTest : TabJobTest() {

    /** The product card's "report" link opens the complaint form; the report reaches the server. */
    @Test
    fun aProductIsReportedFromItsCard() {
        signIn(2)
        // tab holds the activity that the shown, tap and idle helpers below act on.
        tab = startApp()
        waitFor { tab.window.decorView.text("Oak table") != null }
        tab.window.decorView.text("Oak table")!!.clickableRow().tap()
        // The card's list is looked up anew on each call instead of being held.
        val list = { tab.shown(ProductCardFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.productCardRecyclerView) }
        waitFor { list().adapter!!.itemCount > 3 }
        // The row's second text is the "report" link (the first, the product's number).
        (list().rowOf(ItemProductNumberBinding::class.java).root as ViewGroup).getChildAt(1).tap()

        // The form shows its message row first and the reasons above it once they load: the
        // user scrolls up to them.
        waitFor { showsText(FeedbackFragment::class.java, tab.getString(R.string.complaint_title)) }
        val form = tab.shown(FeedbackFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { form.adapter!!.itemCount > 2 }
        // The reason rows sit above the message row, so the list is scrolled to the top and idled
        // until they are laid out.
        form.scrollToPosition(0)
        idle()
        // The first radio button is the first reason, the one the server is expected to receive as
        // reason 1.
        val reason = form.first(RadioButton::class.java)!!
        assertEquals("Wrong category", reason.text.toString())
        reason.tap()
        val message = form.rowOf(ItemFeedbackEmailMessageBinding::class.java).root
        // HintedEditText wraps an EditText, and the text is set on that inner field.
        message.findViewById<HintedEditText>(R.id.message).first(EditText::class.java)!!.setText("Fake photos")
        message.findViewById<View>(R.id.send).tap()
        waitFor { server.store.complaints.isNotEmpty() }
        val sent = server.store.complaints.single()
        // The complaint is checked as user 2, product 3, reason 1 and the typed text.
        assertEquals(listOf(2, 3, 1, "Fake photos"), listOf(sent.userId, sent.body["product_id"].asInt, sent.body["reason"].asInt, sent.body["text"].asString))
    }

    /**
     * A seller who sold a product is asked to rate the app below her products; two stars
     * open the bad-feedback dialog, whose "write to us" opens the app's feedback page.
     */
    @Test
    fun aLowRatingOfTheAppOpensTheFeedbackDialog() {
        // Marking a product sold is what makes the rating block appear among the seller's
        // products.
        koinGet<FeedbackDataRepository>().productSold()
        // My products (the profile's "all my ads"): the rating block follows the seller's active
        // products, and the user scrolls down to it.
        onProfileTab(1)
        tap(ProfileFragment::class.java, R.id.allAds)
        val products = { tab.shown(ActiveProductsFragment::class.java)?.view?.first(RecyclerView::class.java) }
        // Reads the paged adapter's current list, or an empty list while the adapter or list is
        // missing.
        val items = { (products()?.adapter as PagedListAdapter<*, *>?)?.currentList.orEmpty() }
        waitFor { items().any { it is LeaveFeedback } }
        val position = items().indexOfFirst { it is LeaveFeedback }
        // Scrolls to the block and idles, so a view holder exists at that position.
        products()!!.scrollToPosition(position)
        idle()
        val row = products()!!.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(texts(row).contains(tab.getString(R.string.leave_feedback_title)))
        // The second star: a rating of two.
        row.first(AnimatedRatingBar::class.java)!!.getChildAt(1).tap()
        // Two stars are a low rating, so the bad-feedback dialog opens.
        waitFor { tab.shown(BadFeedbackDialog::class.java)?.view != null }
        val dialog = tab.shown(BadFeedbackDialog::class.java)!!.requireView()
        assertTrue(texts(dialog).contains(tab.getString(R.string.bad_feedback_title)))
        dialog.findViewById<View>(R.id.writeAMessage).tap()
        // The test ends once the profile's feedback page has a view.
        waitFor { tab.shown(ProfileFeedbackFragment::class.java)?.view != null }
    }
}

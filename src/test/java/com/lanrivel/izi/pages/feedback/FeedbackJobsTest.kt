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
import com.lanrivel.izi.pages.myproducts.presentation.MyProductsScreen
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ui.ActiveProductsFragment
import com.lanrivel.izi.pages.feedback.presentation.ui.FeedbackFragment
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Jobs 83 and 84: a complaint about a product from its card, and the app's rating block with what
 * a low rating opens.
 */
class FeedbackJobsTest : TabJobTest() {

    /** Job 83: the product card's "report" link opens the complaint form; the report reaches the server. */
    @Test
    fun job83_aProductIsReportedFromItsCard() {
        signIn(2)
        onTab { it.navigateTo(HomeScreens.Product(1)) }
        val list = { tab.shown(ProductCardFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.productCardRecyclerView) }
        waitFor { list().adapter!!.itemCount > 3 }
        // The row's second text is the "report" link (the first, the product's number).
        (list().rowOf(ItemProductNumberBinding::class.java).root as ViewGroup).getChildAt(1).performClick()
        idle()

        // The form shows its message row first and the reasons above it once they load: the
        // user scrolls up to them.
        val form = tab.shown(FeedbackFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { form.adapter!!.itemCount > 2 }
        form.scrollToPosition(0)
        idle()
        val reason = form.first(RadioButton::class.java)!!
        assertEquals("Wrong category", reason.text.toString())
        reason.performClick()
        val message = form.rowOf(ItemFeedbackEmailMessageBinding::class.java).root
        message.findViewById<HintedEditText>(R.id.message).first(EditText::class.java)!!.setText("Fake photos")
        message.findViewById<View>(R.id.send).performClick()
        waitFor { server.store.complaints.isNotEmpty() }
        val sent = server.store.complaints.single()
        assertEquals(listOf(2, 1, 1, "Fake photos"), listOf(sent.userId, sent.body["product_id"].asInt, sent.body["reason"].asInt, sent.body["text"].asString))
    }

    /** Job 84: a seller who sold a product is asked to rate the app; two stars open the bad-feedback dialog. */
    @Test
    fun job84_aLowRatingOfTheAppOpensTheFeedbackDialog() {
        koinGet<FeedbackDataRepository>().productSold()
        signIn(1)
        // My products (the profile's "all my ads"): the rating block follows the seller's active
        // products, and the user scrolls down to it.
        onTab { it.navigateTo(MyProductsScreen()) }
        val products = { tab.shown(ActiveProductsFragment::class.java)?.view?.first(RecyclerView::class.java) }
        val items = { (products()?.adapter as PagedListAdapter<*, *>?)?.currentList.orEmpty() }
        waitFor { items().any { it is LeaveFeedback } }
        val position = items().indexOfFirst { it is LeaveFeedback }
        products()!!.scrollToPosition(position)
        idle()
        val row = products()!!.findViewHolderForAdapterPosition(position)!!.itemView
        // The second star: a rating of two.
        row.first(AnimatedRatingBar::class.java)!!.getChildAt(1).performClick()
        waitFor { tab.shown(BadFeedbackDialog::class.java) != null }
    }
}

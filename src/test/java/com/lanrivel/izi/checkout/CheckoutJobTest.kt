package com.lanrivel.izi.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.checkout.firstpayment.FirstPaymentFragment
import com.lanrivel.izi.checkout.paymentoption.presentation.ui.PaymentOptionSelectDialog
import com.lanrivel.izi.checkout.presentation.CheckoutFragment
import com.lanrivel.izi.checkout.success.PaymentSuccessFragment
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.tellevik.PaymentFailedFragment
import com.tellevik.cityselect.SelectCityDialog
import com.tellevik.secure.Card3dSecureDialog
import com.tellevik.warehouseselect.SelectWarehouseDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.Card
import stubs.server.OrderStatus

/**
 * Buying: from a product's card, Buy opens the checkout with the product; the buyer
 * chooses how many, how to pay and where to deliver, and going on creates the order at the
 * backend and opens its payment. Then paying for it by a new or a saved card through
 * the bank's 3-D Secure page, and the result page; the stand-in reports the order paid only when
 * the test marks it so.
 */
class CheckoutJobTest : JobTest() {

    private fun signIn(userId: Int) = runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }

    /** Waits until the screen shows [text], scrolling its list through its rows as a user does, and returns its view. */
    private fun View.await(text: String): TextView {
        val list = find { it is RecyclerView } as RecyclerView?
        var position = -1
        waitFor {
            text(text) != null || false.also {
                val count = list?.adapter?.itemCount ?: 0
                if (count > 0) list!!.scrollToPosition(++position % count)
            }
        }
        return text(text) as TextView
    }

    /** The dialog laid out at the screen's size (the host leaves a bottom sheet's list at no height), so its rows show. */
    private fun DialogFragment.laidOut(): View = requireView().apply {
        val metrics = resources.displayMetrics
        measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /** Taps the row of the picker [type], titled [title], that reads [text], once the picker lists it. */
    private fun FragmentActivity.pick(type: Class<out DialogFragment>, title: String, text: String) {
        waitFor { shown(type)?.view != null && shown(type)!!.laidOut().text(text) != null }
        assertTrue(shown(type)!!.requireView().findViewById<View>(R.id.titleTV).let { it.isShown && (it as TextView).text.toString() == title })
        shown(type)!!.laidOut().text(text)!!.clickableRow().tap()
    }

    private val FragmentActivity.checkout: View get() = shown(CheckoutFragment::class.java)!!.requireView()

    /**
     * Buys [count] of product 1 as user 2 from its card in the home feed, as the buyer does, until
     * the order's payment starts: the form for a new card, or, with a saved card, the bank's page at
     * once.
     */
    private fun FragmentActivity.buyUntil(count: Int = 1, total: String? = null, paymentStarts: FragmentActivity.() -> Boolean) {
        window.decorView.await("iPhone 12, 128 GB").clickableRow().tap()
        waitFor { shown(ProductCardFragment::class.java)?.view?.findViewById<View>(R.id.buy)?.let { it.isShown && it.height > 0 } == true }
        shown(ProductCardFragment::class.java)!!.requireView().findViewById<View>(R.id.buy).tap()

        waitFor { shown(CheckoutFragment::class.java)?.view?.text("iPhone 12, 128 GB") != null }
        repeat(count - 1) { checkout.findViewById<View>(R.id.add).tap() }

        // The product takes several payment options: the buyer picks the safe payment.
        checkout.await(getString(R.string.payment_option_choose)).clickableRow().tap()
        waitFor { shown(PaymentOptionSelectDialog::class.java)?.view != null }
        val options = shown(PaymentOptionSelectDialog::class.java)!!.requireView()
        options.findViewById<View>(R.id.safePayment).tap()
        waitFor { options.findViewById<View>(R.id.confirm).isEnabled }
        options.findViewById<View>(R.id.confirm).tap()

        // The city and its warehouse, from their pickers.
        checkout.await(getString(R.string.delivery_city_hint)).clickableRow().tap()
        pick(SelectCityDialog::class.java, getString(R.string.delivery_city_hint), "Kyiv")
        checkout.await(getString(R.string.delivery_warehouse_hint)).clickableRow().tap()
        pick(SelectWarehouseDialog::class.java, getString(R.string.department), "Warehouse No. 1, Khreshchatyk 22")
        total?.let { checkout.await(it) }
        checkout.await(getString(R.string.go_to_payment)).tap()

        waitFor { paymentStarts() }
    }

    private fun FragmentActivity.buyUntilTheCardForm(count: Int = 1): View {
        buyUntil(count) { shown(FirstPaymentFragment::class.java)?.view != null }
        return shown(FirstPaymentFragment::class.java)!!.requireView()
    }

    /** The bank's 3-D Secure page of the payment: the buyer leaves it with its close button. */
    private fun FragmentActivity.leave3dSecurePage() {
        waitFor { shown(Card3dSecureDialog::class.java)?.view != null }
        shown(Card3dSecureDialog::class.java)!!.requireView().findViewById<View>(R.id.close).tap()
    }

    private fun startSignedIn(): FragmentActivity = startApp().also { signIn(2) }

    /**
     * Buying several items: the count, set before the payment option, makes the summary's
     * total and the amount that the card page asks.
     */
    @Test
    fun buyingSeveralFromTheProductCardCreatesTheOrderAndItsPaymentAsksTheirTotal() {
        synchronized(server.store) { server.store.products[1]!!.quantity = 4 }
        val main = startSignedIn()
        main.buyUntil(count = 3, total = "45000 ₴") { shown(FirstPaymentFragment::class.java)?.view?.text("45000 ₴") != null }
        val order = server.store.orders.values.single()
        assertEquals(listOf(1, 2, 1, 1, 3), listOf(order.productId, order.buyerId, order.delivery, order.payment, order.quantity))
        assertEquals("w-kyiv-1", order.form.getAsJsonObject("warehouse").get("id").asString)
    }

    /** The comment's hint makes way for the comment typed in its field. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCommentsHintMakesWayForTheTypedComment() {
        val main = startSignedIn()
        main.window.decorView.await("iPhone 12, 128 GB").clickableRow().tap()
        waitFor { main.shown(ProductCardFragment::class.java)?.view?.findViewById<View>(R.id.buy)?.let { it.isShown && it.height > 0 } == true }
        main.shown(ProductCardFragment::class.java)!!.requireView().findViewById<View>(R.id.buy).tap()
        waitFor { main.shown(CheckoutFragment::class.java)?.view != null }
        val hint = main.checkout.await(main.getString(R.string.checkout_comment_hint))
        val field = (hint.parent as View).findViewById<EditText>(R.id.text)
        field.setText("Please call before sending")
        idle(1000)
        assertTrue(hint.bottom <= field.top + field.totalPaddingTop)
    }

    /** Paying by a new card and its result page: the bank's check, the order paid. */
    @Test
    fun payingByANewCardPassesThe3dSecurePageAndShowsTheSuccessPage() {
        val main = startSignedIn()
        val form = main.buyUntilTheCardForm()
        val order = server.store.orders.values.single()
        val pay = form.findViewById<View>(R.id.pay)
        assertFalse(pay.isEnabled)
        form.findViewById<EditText>(R.id.card).setText("4111111111111111")
        form.findViewById<EditText>(R.id.date).setText("1235")
        form.findViewById<EditText>(R.id.cvv).setText("123")
        pay.tap()

        // The buyer confirms on the bank's page, and the payment service tells the backend.
        waitFor { order.paymentStarted }
        server.markPaid(order.id)
        main.leave3dSecurePage()

        // The seller (a seed user who has not signed in here), and when he confirms.
        waitFor { main.shown(PaymentSuccessFragment::class.java)?.view?.text("Olena") != null }
        val page = main.shown(PaymentSuccessFragment::class.java)!!.requireView()
        assertTrue(page.findViewById<TextView>(R.id.step).text.isNotBlank())
        assertEquals(1, server.requests("/payments/widget/purchase/order").size)
        page.findViewById<View>(R.id.watchOrder).tap()
    }

    /**
     * Paying by a saved card, and the result page's other outcome: the checkout pays by the buyer's primary
     * card at once, and the bank's page is left without the payment completed.
     */
    @Test
    fun aSavedCardPaymentThatTheBankDidNotCompleteShowsTheFailedPage() {
        synchronized(server.store) {
            server.store.users[2]!!.apply { cards += Card("card-1", "4111 11** **** 1111", verified = true); primaryCardId = "card-1" }
        }
        val main = startSignedIn()
        main.buyUntil { shown(Card3dSecureDialog::class.java) != null }
        val order = server.store.orders.values.single()
        assertTrue(order.paymentStarted)
        main.leave3dSecurePage()

        waitFor { main.shown(PaymentFailedFragment::class.java)?.view != null }
        val page = main.shown(PaymentFailedFragment::class.java)!!.requireView()
        assertEquals("Not paid", page.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(OrderStatus.NEW, order.status)
        val payment = server.requests("/order/${order.id}/payment").single { it.method == "POST" }
        assertEquals("card-1", JsonParser.parseString(payment.body).asJsonObject["card"].asJsonObject["id"].asString)
        page.findViewById<View>(R.id.tryAgain).tap()
    }

    /** A payment that the bank timed out shows the failed page with the picture for a timeout. */
    @Test
    fun aPaymentThatTimedOutShowsTheTimeoutPictureOnTheFailedPage() {
        server.route("GET", "/mobile-api/v1/order/(\\d+)/payment-status") {
            server.ok(mapOf("status" to "failed", "transaction_status" to mapOf("code" to "TIMEOUT", "title" to "Time is over", "text" to "The bank did not answer in time")))
        }
        synchronized(server.store) {
            server.store.users[2]!!.apply { cards += Card("card-1", "4111 11** **** 1111", verified = true); primaryCardId = "card-1" }
        }
        val main = startSignedIn()
        main.buyUntil { shown(Card3dSecureDialog::class.java) != null }
        main.leave3dSecurePage()

        waitFor { main.shown(PaymentFailedFragment::class.java)?.view != null }
        val page = main.shown(PaymentFailedFragment::class.java)!!.requireView()
        assertEquals("Time is over", page.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(R.drawable.ill_time_is_over, shadowOf(page.findViewById<ImageView>(R.id.image).drawable).createdFromResId)
    }
}

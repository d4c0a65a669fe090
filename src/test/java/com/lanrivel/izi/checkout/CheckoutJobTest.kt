package com.lanrivel.izi.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.izipay.models.City
import com.example.izipay.models.Warehouse
import com.example.views.SimplePrimaryButton
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.google.gson.JsonParser
import com.lanrivel.izi.checkout.firstpayment.FirstPaymentFragment
import com.lanrivel.izi.checkout.paymentoption.presentation.ui.PaymentOptionSelectDialog
import com.lanrivel.izi.checkout.presentation.CheckoutFragment
import com.lanrivel.izi.checkout.presentation.uimodels.PaymentOptionSelectBlock
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock
import com.lanrivel.izi.checkout.presentation.uimodels.SummaryPayment
import com.lanrivel.izi.checkout.success.PaymentSuccessFragment
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.tellevik.PaymentFailedFragment
import com.tellevik.secure.Card3dSecureDialog
import com.tellevik.warehouseselect.models.DeliveryBlock
import kotlinx.coroutines.runBlocking
import stubs.server.Card
import stubs.server.OrderStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 62, buying: from a product's card, Buy opens the checkout with the product; the buyer
 * chooses how to pay and where to deliver, and going on creates the order at the backend and
 * opens its payment. Jobs 63 and 64: paying for it by a new or a saved card through the bank's
 * 3-D Secure page, and the result page; the stand-in reports the order paid only when the test
 * marks it so.
 */
class CheckoutJobTest : JobTest() {

    private fun signIn(userId: Int) = runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }

    private val CheckoutFragment.list get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private val CheckoutFragment.items: List<Any>
        get() = (list.adapter as MultiTypedDataBindingAdapter<*>).getItems().map { it as Any }

    /** The row of the first page item of type [T], scrolled into view. */
    private inline fun <reified T> CheckoutFragment.row(): View {
        val position = items.indexOfFirst { it is T }
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.find(type: Class<out View>): View? = when {
        type.isInstance(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    private fun FragmentActivity.checkout() = shown(CheckoutFragment::class.java)

    /**
     * Buys product 1 as user 2 from its card, as the buyer does (job 62), until the order's payment
     * starts: the form for a new card, or, with a saved card, the bank's page at once.
     */
    private fun FragmentActivity.buyUntil(paymentStarts: FragmentActivity.() -> Boolean) {
        signIn(2)
        open(HomeScreens.Product(1))
        waitFor { shown(ProductCardFragment::class.java)?.view?.findViewById<View>(R.id.buy)?.isShown == true }
        shown(ProductCardFragment::class.java)!!.requireView().findViewById<View>(R.id.buy).performClick()

        waitFor { checkout()?.items?.any { it is ProductBlock } == true }
        val checkout = checkout()!!
        assertTrue(checkout.row<ProductBlock>().texts().any { "iPhone 12" in it })

        // The product takes several payment options: the buyer picks the safe payment.
        // The row's card (its first child) takes the click.
        (checkout.row<PaymentOptionSelectBlock>() as ViewGroup).getChildAt(0).performClick()
        waitFor { shown(PaymentOptionSelectDialog::class.java) != null }
        val options = shown(PaymentOptionSelectDialog::class.java)!!.requireView()
        options.findViewById<View>(R.id.safePayment).performClick()
        waitFor { options.findViewById<View>(R.id.confirm).isEnabled }
        options.findViewById<View>(R.id.confirm).performClick()
        waitFor { checkout.items.any { it is DeliveryBlock } && checkout.items.any { it is SummaryPayment } }

        // The city and warehouse, as their pickers hand them back.
        checkout.onFragmentResult(bundleOf("city" to City("c-kyiv", "Kyiv")))
        checkout.onFragmentResult(bundleOf("warehouse" to Warehouse("w-kyiv-1", "Warehouse No. 1, Khreshchatyk 22")))
        idle()
        checkout.row<SummaryPayment>().find(SimplePrimaryButton::class.java)!!.performClick()

        waitFor { paymentStarts() }
    }

    private fun FragmentActivity.buyUntilTheCardForm(): FirstPaymentFragment {
        buyUntil { shown(FirstPaymentFragment::class.java) != null }
        return shown(FirstPaymentFragment::class.java)!!
    }

    /** The bank's 3-D Secure page of the payment: the test leaves it with its close button. */
    private fun FragmentActivity.leave3dSecurePage() {
        waitFor { shown(Card3dSecureDialog::class.java) != null }
        shown(Card3dSecureDialog::class.java)!!.requireView().findViewById<View>(R.id.close).performClick()
    }

    @Test
    fun buyingFromTheProductCardCreatesTheOrderAndOpensItsPayment() {
        startApp().buyUntilTheCardForm()
        val order = server.store.orders.values.single()
        assertEquals(listOf(1, 2, 1, 1), listOf(order.productId, order.buyerId, order.delivery, order.payment))
        assertEquals("w-kyiv-1", order.form.getAsJsonObject("warehouse").get("id").asString)
    }

    /** Job 63 and its result page (job 64): a new card, the bank's check, the order paid. */
    @Test
    fun payingByANewCardPassesThe3dSecurePageAndShowsTheSuccessPage() {
        server.login(1) // the seller has been on the site: the success page tells when
        val main = startApp()
        val form = main.buyUntilTheCardForm().requireView()
        val order = server.store.orders.values.single()
        val pay = form.findViewById<View>(R.id.pay)
        assertFalse(pay.isEnabled)
        form.findViewById<EditText>(R.id.card).setText("4111111111111111")
        form.findViewById<EditText>(R.id.date).setText("1235")
        form.findViewById<EditText>(R.id.cvv).setText("123")
        assertTrue(pay.isEnabled)
        pay.performClick()

        // The buyer confirms on the bank's page, and the payment service tells the backend.
        waitFor { order.paymentStarted }
        server.markPaid(order.id)
        main.leave3dSecurePage()

        waitFor { main.shown(PaymentSuccessFragment::class.java) != null }
        val page = main.shown(PaymentSuccessFragment::class.java)!!.requireView()
        waitFor { page.findViewById<TextView>(R.id.step).text.isNotBlank() }
        assertEquals(1, server.requests("/payments/widget/purchase/order").size)
    }

    /**
     * Job 63 by a saved card, and job 64's other result: the checkout pays by the buyer's primary
     * card at once, and the bank's page is left without the payment completed.
     */
    @Test
    fun aSavedCardPaymentThatTheBankDidNotCompleteShowsTheFailedPage() {
        synchronized(server.store) {
            server.store.users[2]!!.apply { cards += Card("card-1", "4111 11** **** 1111", verified = true); primaryCardId = "card-1" }
        }
        val main = startApp()
        main.buyUntil { shown(Card3dSecureDialog::class.java) != null }
        val order = server.store.orders.values.single()
        assertTrue(order.paymentStarted)
        main.leave3dSecurePage()

        waitFor { main.shown(PaymentFailedFragment::class.java) != null }
        val page = main.shown(PaymentFailedFragment::class.java)!!.requireView()
        assertEquals("Not paid", page.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(OrderStatus.NEW, order.status)
        val payment = server.requests("/order/${order.id}/payment").single { it.method == "POST" }
        assertEquals("card-1", JsonParser.parseString(payment.body).asJsonObject["card"].asJsonObject["id"].asString)
    }
}

package com.lanrivel.izi.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.izipay.models.City
import com.example.izipay.models.Warehouse
import com.example.views.SimplePrimaryButton
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.checkout.firstpayment.FirstPaymentFragment
import com.lanrivel.izi.checkout.paymentoption.presentation.ui.PaymentOptionSelectDialog
import com.lanrivel.izi.checkout.presentation.CheckoutFragment
import com.lanrivel.izi.checkout.presentation.uimodels.PaymentOptionSelectBlock
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock
import com.lanrivel.izi.checkout.presentation.uimodels.SummaryPayment
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.tellevik.warehouseselect.models.DeliveryBlock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 62, buying: from a product's card, Buy opens the checkout with the product; the buyer
 * chooses how to pay and where to deliver, and going on creates the order at the backend and
 * opens its payment.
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

    @Test
    fun buyingFromTheProductCardCreatesTheOrderAndOpensItsPayment() {
        val main = startApp()
        signIn(2)
        main.open(HomeScreens.Product(1))
        waitFor { main.shown(ProductCardFragment::class.java)?.view?.findViewById<View>(R.id.buy)?.isShown == true }
        main.shown(ProductCardFragment::class.java)!!.requireView().findViewById<View>(R.id.buy).performClick()

        waitFor { main.checkout()?.items?.any { it is ProductBlock } == true }
        val checkout = main.checkout()!!
        assertTrue(checkout.row<ProductBlock>().texts().any { "iPhone 12" in it })

        // The product takes several payment options: the buyer picks the safe payment.
        // The row's card (its first child) takes the click.
        (checkout.row<PaymentOptionSelectBlock>() as ViewGroup).getChildAt(0).performClick()
        waitFor { main.shown(PaymentOptionSelectDialog::class.java) != null }
        val options = main.shown(PaymentOptionSelectDialog::class.java)!!.requireView()
        options.findViewById<View>(R.id.safePayment).performClick()
        waitFor { options.findViewById<View>(R.id.confirm).isEnabled }
        options.findViewById<View>(R.id.confirm).performClick()
        waitFor { checkout.items.any { it is DeliveryBlock } && checkout.items.any { it is SummaryPayment } }

        // The city and warehouse, as their pickers hand them back.
        checkout.onFragmentResult(bundleOf("city" to City("c-kyiv", "Kyiv")))
        checkout.onFragmentResult(bundleOf("warehouse" to Warehouse("w-kyiv-1", "Warehouse No. 1, Khreshchatyk 22")))
        idle()
        checkout.row<SummaryPayment>().find(SimplePrimaryButton::class.java)!!.performClick()

        waitFor { main.shown(FirstPaymentFragment::class.java) != null }
        val order = server.store.orders.values.single()
        assertEquals(listOf(1, 2, 1, 1), listOf(order.productId, order.buyerId, order.delivery, order.payment))
        assertEquals("w-kyiv-1", order.form.getAsJsonObject("warehouse").get("id").asString)
    }
}

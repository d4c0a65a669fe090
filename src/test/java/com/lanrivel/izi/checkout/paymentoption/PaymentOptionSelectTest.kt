/*
 * Shows PaymentOptionSelectDialog the way the checkout does: as a child of a host fragment that
 * implements its callback, driven by taps. open builds a bare activity, commits the host Page
 * synchronously, shows the dialog in the host's child manager and idles until it is attached. The
 * first test follows the minimum-count offer through the nested CodMinCountDialog, then on to the
 * price request sent to the server and the answer the host receives. The second test checks that
 * no offer appears when the product is not multiple.
 */
package com.lanrivel.izi.checkout.paymentoption

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.izipay.models.DeliveryOption
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.paymentoption.presentation.ui.CodMinCountDialog
import com.lanrivel.izi.checkout.paymentoption.presentation.ui.PaymentOptionSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The payment option choice of the checkout page, shown as the checkout page shows it: in
 * the child fragments of a page that takes its answer. Cash on delivery with prepayment needs an
 * order of 100 ₴ at least, for products sold by the piece.
 */
class PaymentOptionSelectTest : JobTest() {

    /** Stands for the checkout page: takes the dialog's answer. */
    class Page : Fragment(), PaymentOptionSelectDialog.Companion.Callback {
        /**
         * Stays null until the dialog confirms; the tests read it after tapping confirm.
         */
        var answer: PaymentOptionSelectDialog.Companion.Callback.Data? = null
        override fun onPaymentOptionConfirmed(data: PaymentOptionSelectDialog.Companion.Callback.Data) {
            answer = data
        }
    }

    /**
     * Payment options 1 and 2 both offer these two carriers, with ids 1 and 2 and prices 70 and
     * 50.
     */
    private val carriers = listOf(DeliveryOption(1, "Nova Poshta", "70", null), DeliveryOption(2, "Meest", "50", null))

    private fun open(isMultiple: Boolean): Pair<Page, PaymentOptionSelectDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Page()
        // commitNow attaches the host at once, so its child fragment manager can show the dialog
        // right after.
        activity.supportFragmentManager.beginTransaction().add(page, "checkout").commitNow()
        // A quantity of 1 at 30 ₴ is below the 100 ₴ minimum, which is what makes the offer appear
        // in the first test.
        val data = PaymentOptionSelectScreenData(
            paymentOption = 1, quantity = 1, deliveryOptionsByPaymentOptions = mapOf(1 to carriers, 2 to carriers),
            productId = 5, productLocalPrice = "30 ₴", isMultiple = isMultiple,
            productTitle = "Wooden train set", productImageUrl = "",
        )
        PaymentOptionSelectDialog.newInstance(data).show(page.childFragmentManager, "options")
        idle()
        // The dialog is fetched back by tag from the host's child manager, where show placed it.
        return page to page.childFragmentManager.findFragmentByTag("options") as PaymentOptionSelectDialog
    }

    private fun PaymentOptionSelectDialog.view(id: Int): View = requireView().findViewById(id)

    @Test
    fun cashWithPrepaymentBelowTheMinimumOffersTheMinimumCountAndConfirmsWithIt() {
        val (page, options) = open(isMultiple = true)
        options.view(R.id.codWithPrepayment).tap()

        assertTrue(options.view(R.id.safePaymentCheck).isShown)
        // The offer is a child of the dialog; single fails if it is missing or was shown twice.
        val offer = options.childFragmentManager.fragments.filterIsInstance<CodMinCountDialog>().single()
        // 4 is the smallest count for which 4 × 30 ₴ = 120 ₴ reaches 100 ₴; 3 would give only 90
        // ₴.
        assertEquals("Cash on delivery with prepayment takes orders from 100 ₴: take 4 at 30 ₴ each, 120 ₴ in all.",
            offer.requireView().findViewById<TextView>(R.id.body).text.toString())
        offer.requireView().findViewById<View>(R.id.confirm).tap()

        // Accepting the offer must select the option, enable confirm and send a price request with
        // quantity 4. All three are polled together because the request goes out asynchronously.
        waitFor {
            options.view(R.id.codWithPrepaymentCheck).isShown && options.view(R.id.confirm).isEnabled &&
                server.requests("order/price").lastOrNull()?.json?.get("quantity")?.asInt == 4
        }
        // The carrier with id 2 gives the delivery price when the option allows it.
        assertEquals("50", options.requireView().findViewById<TextView>(R.id.deliveryPrice).text.toString())
        // The last price request carries payment option 2, the one that was chosen.
        assertEquals(2, server.requests("order/price").last().json!!["payment_option"].asInt)

        options.view(R.id.confirm).tap()
        // The host receives option 2 and the raised count 4, not the original quantity 1.
        assertEquals(2, page.answer!!.paymentOption)
        assertEquals(4, page.answer!!.count)
    }

    @Test
    fun aProductSoldAsOneItemTakesCashWithPrepaymentAtOnce() {
        val (_, options) = open(isMultiple = false)
        options.view(R.id.codWithPrepayment).tap()

        // With isMultiple false, the option is selected directly.
        waitFor { options.view(R.id.codWithPrepaymentCheck).isShown }
        // No minimum-count offer was added to the dialog's children.
        assertNull(options.childFragmentManager.fragments.firstOrNull { it is CodMinCountDialog })
    }
}

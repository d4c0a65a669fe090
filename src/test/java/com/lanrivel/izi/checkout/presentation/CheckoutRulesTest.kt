/*
 * These tests build a CheckoutUIModel with page() from fixed seller and product data and a map
 * from payment option id to its delivery options, then read the model's block list, chosen options
 * and summary block. Each test changes an option or a field on the model and checks the blocks and
 * summary that follow. Some tests read a summary captured before the change, so they expect it to
 * update in place. The last test builds two pages from the same default details to check that one
 * page's typing doesn't reach the other's summary.
 */
package com.lanrivel.izi.checkout.presentation

import com.example.izipay.models.CheckoutInfo
import com.example.izipay.models.City
import com.example.izipay.models.DeliveryInfo
import com.example.izipay.models.DeliveryOption
import com.example.izipay.models.Street
import com.example.izipay.models.Warehouse
import com.lanrivel.izi.checkout.presentation.data.CheckoutUIModel
import com.lanrivel.izi.checkout.presentation.uimodels.DeliveryBlockPlaceholder
import com.lanrivel.izi.checkout.presentation.uimodels.NoneDeliveryMethodSummaryPayment
import com.lanrivel.izi.checkout.presentation.uimodels.PaymentOptionSelectBlock
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock
import com.lanrivel.izi.checkout.presentation.uimodels.SafePaymentDescBlock
import com.lanrivel.izi.checkout.presentation.uimodels.SummaryPayment
import com.tellevik.userform.models.UserBlock
import com.tellevik.userform.models.UserBlockLite
import com.tellevik.warehouseselect.models.DeliveryBlock
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules of the checkout page (CheckoutUIModel): which blocks show for which payment and
 * delivery option, and what the summary shows and allows.
 */
class CheckoutRulesTest {

    /**
     * In the first test the summary shows the third argument as the carrier's price ("45 грн" for
     * Justin, "60 грн" for Nova Poshta).
     */
    private val novaPoshta = DeliveryOption(1, "Nova Poshta", "60 грн", null)
    private val justin = DeliveryOption(2, "Justin", "45 грн", "55 грн")
    /**
     * This is the only option under payment id 3 in the third test, where it leads to the short
     * form and the NoneDeliveryMethodSummaryPayment.
     */
    private val noDelivery = DeliveryOption(3, "Meet the seller", "0 грн", null)

    /**
     * The buyer has a name, a surname and a phone but City.DEFAULT and Warehouse.DEFAULT, so city
     * and warehouse start unchosen.
     */
    private val buyer = DeliveryInfo(
        "Ivan", "Petrenko", "", "+380501234567", "ivan@example.com",
        City.DEFAULT, Street.DEFAULT, Warehouse.DEFAULT, emptyList(), "", "", ""
    )

    private fun page(options: Map<Int, List<DeliveryOption>>, info: DeliveryInfo = buyer): CheckoutUIModel {
        // The callback only writes back when the model it gets is this page; while the constructor
        // is still running, built is null and such calls are dropped.
        var built: CheckoutUIModel? = null
        // As the view model does: the page takes the delivery option of a chosen payment option.
        return CheckoutUIModel(
            CheckoutInfo(
                7, "Seller", 42, 3, "Lamp", "1250.50", "1 250,50 грн", "", "", "4.9",
                options, true, null, false
            ),
            info, { "" }, { true }, { option, model -> if (model === built) model.deliveryOption = option },
            MutableStateFlow(emptyList()), ""
        ).also { built = it }
    }

    /**
     * reified lets the `is T` check run on the list's elements; the result is true if any block is
     * a T.
     */
    private inline fun <reified T> CheckoutUIModel.has() = list.any { it is T }

    @Test
    fun `the only payment option is taken at once, the summary counts the items and the chosen carrier's price`() {
        val page = page(mapOf(1 to listOf(novaPoshta, justin)))

        // A map with a single payment key has that option chosen without user input.
        assertEquals(1, page.paymentOption)
        assertEquals(2, page.deliveryOption) // Justin comes first when offered
        assertTrue(page.has<SafePaymentDescBlock>() && page.has<DeliveryBlock>() && page.has<UserBlock>())
        val summary = page.summaryBlock!!
        assertEquals("45 грн", summary.deliveryPricing.price)

        page.list.filterIsInstance<ProductBlock>().single().productCount.set(3)
        // The product block's count feeds the summary's total: 3 × 1250.50 = 3751.50, so the 45
        // грн delivery isn't added to this figure.
        assertEquals("3751.50 ₴", summary.totalPrice.get())

        // Setting deliveryOption re-reads summaryBlock and deliveryBlock, which then show option
        // 1's price and selection.
        page.deliveryOption = 1
        assertEquals("60 грн", page.summaryBlock!!.deliveryPricing.price)
        assertEquals(1, page.deliveryBlock!!.selectedDeliveryOption)
    }

    @Test
    fun `the summary allows going on only once the city and the warehouse are chosen`() {
        val page = page(mapOf(1 to listOf(novaPoshta)))
        val summary = page.summaryBlock!!
        // Both city and warehouse must be set; the asserts in between show that the city alone
        // leaves the summary disabled.
        assertFalse(summary.enabled)

        page.deliveryBlock!!.city = City("kyiv", "Kyiv")
        assertFalse(summary.enabled)
        page.deliveryBlock!!.warehouse = Warehouse("1", "Warehouse No. 1")
        assertTrue(summary.enabled)
    }

    @Test
    fun `with several payment options the page waits for a choice, cash without a carrier shows the short form`() {
        val page = page(mapOf(1 to listOf(novaPoshta), 3 to listOf(noDelivery)))

        // With two payment keys nothing is chosen (-1), and no summary exists until the user
        // picks.
        assertEquals(-1, page.paymentOption)
        assertTrue(page.has<PaymentOptionSelectBlock>() && page.has<DeliveryBlockPlaceholder>())
        assertFalse(page.has<SummaryPayment>())

        page.paymentOption = 3
        assertTrue(page.has<UserBlockLite>() && page.summaryBlock is NoneDeliveryMethodSummaryPayment)
        assertFalse(page.has<DeliveryBlock>() || page.has<UserBlock>())

        // Switching back from 3 to 1 swaps the lite user block for the full one and the delivery
        // block, and the callback takes the only carrier of option 1.
        page.paymentOption = 1
        assertTrue(page.has<DeliveryBlock>() && page.has<UserBlock>() && page.has<SafePaymentDescBlock>())
        assertFalse(page.has<UserBlockLite>())
        assertEquals(1, page.deliveryOption)
        assertEquals(1, page.summaryBlock!!.paymentOption)
    }

    @Test
    fun `typing in a later checkout with the default details leaves an earlier checkout's summary alone`() {
        // Both pages start from DeliveryInfo.DEFAULT; earlier gets a city and a warehouse but no
        // name, surname or phone of its own.
        val earlier = page(mapOf(1 to listOf(novaPoshta)), DeliveryInfo.DEFAULT)
        earlier.deliveryBlock!!.city = City("kyiv", "Kyiv")
        earlier.deliveryBlock!!.warehouse = Warehouse("1", "Warehouse No. 1")

        val later = page(mapOf(1 to listOf(novaPoshta)), DeliveryInfo.DEFAULT)
        later.list.filterIsInstance<UserBlock>().single().run { setName("Ivan"); setSurname("Petrenko"); setPhone("+380501234567") }
        // Earlier's summary must stay disabled, so what is typed into later's user block must not
        // reach earlier's details.
        assertFalse(earlier.summaryBlock!!.enabled)
    }
}

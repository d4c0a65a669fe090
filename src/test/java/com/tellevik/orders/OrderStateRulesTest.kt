/*
 * Checks, under Robolectric, which state block the order page builds for buyer and seller across
 * order states, delivery kinds and payment kinds, and which action and bonus items appear beside
 * it. Each test builds an OrderInfo with the order helper, passes it through OrderInfoUI, and
 * inspects the resulting list, usually through stateBlock. Koin must be started before any
 * OrderInfoUI is built and stopped after each test, because the code under test reads its texts
 * through a ContextProxy resolved from Koin. Expected texts come from the same Android resources
 * the proxy reads, so they follow the app's strings.
 */
package com.tellevik.orders

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.example.orderapi.models.BonusInfo
import com.example.orderapi.models.BonusTransaction
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderActionFlags
import com.example.orderapi.models.OrderInfo
import com.example.orderapi.models.OrderState
import com.example.orderapi.models.ProductMainInfo
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.moment.Moment
import com.tellevik.orders.buying.details.helpers.JustinStateDescriptionHelper
import com.tellevik.orders.buying.details.models.states.OrderStateSingle
import com.tellevik.orders.buying.details.models.states.OrderStateTwoStep
import com.tellevik.orders.buying.details.models.states.justin.CustomerApproved
import com.tellevik.orders.buying.details.models.states.justin.CustomerPaid
import com.tellevik.orders.global.models.DeliveryPriceInfo
import com.tellevik.orders.global.models.OrderBonusInfo
import com.tellevik.orders.global.models.OrderInfoUI
import com.tellevik.orders.global.models.OrderProductInfoUI
import com.tellevik.orders.global.models.OrderUser
import com.tellevik.orders.models.OrderFlagsUI
import com.tellevik.orders.selling.details.helpers.JustinStateDescriptionHelper as SellerJustinStateDescriptionHelper
import com.tellevik.orders.selling.details.models.SellerBonuses
import com.tellevik.orders.selling.details.models.states.justin.SellerCredited
import com.tellevik.orders.selling.details.models.states.justin.SellerPaid
import com.tellevik.orders.selling.details.models.states.justin.SellerReceived
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The order page's state block: which description each delivery and payment kind gives the buyer
 * and the seller in each order state, and which actions the page offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderStateRulesTest {

    /**
     * The Robolectric application supplies both the expected strings and the resources the proxy
     * reads, so both sides use the same locale and texts.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Fixed deadlines keep these tests independent of the clock, and expectations derive their
     * text through day() instead of hard-coding each one.
     */
    private val approveDeadline = 1_767_000_000_000L   // 29 December 2025
    private val sendingDeadline = 1_768_000_000_000L   // 10 January 2026

    @Before
    fun startKoinWithResources() {
        // Texts come from the app's resources, as AndroidContextProxy gives them.
        val res = app.resources
        // The dynamic proxy answers only the four ContextProxy method names listed. Any other call
        // throws UnsupportedOperationException, so a code path that needs more methods fails the
        // test at once. For getStringResourceByName, the second argument is optional: a missing or
        // null one becomes no format arguments. For getString or getText, one argument means a
        // plain lookup and two mean a formatted one.
        val proxy = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContextProxy::class.java)) { _, m, a ->
            when (m.name) {
                "getResIdByName" -> res.getIdentifier(a[0] as String, a[1] as String, app.packageName)
                "getStringResourceByName" -> res.getString(res.getIdentifier(a[0] as String, "string", app.packageName),
                    *(a.getOrNull(1) as Array<*>? ?: emptyArray<Any>()))
                "getString", "getText" -> if (a.size == 1) res.getString(a[0] as Int)
                    else res.getString(a[0] as Int, *(a[1] as Array<*>))
                else -> throw UnsupportedOperationException(m.name)
            }
        } as ContextProxy
        // Registers the proxy as a Koin single so every lookup in the code under test receives
        // this same instance.
        startKoin { modules(listOf(module { single { proxy } })) }
    }

    /**
     * Stopping Koin after each test is required, because startKoin throws if a global Koin
     * application is already running when the next test begins.
     */
    @After
    fun stop() = stopKoin()

    /**
     * By default this builds an order with delivery 1, payment 1 and all six action flags false.
     * It has no credit date and no bonus, and passes the two fixed deadlines, an income of "95"
     * and one item priced "100". Tests change only the parameter they exercise.
     */
    private fun order(
        state: OrderState,
        delivery: Int = 1,
        payment: Int = 1,
        flags: OrderActionFlags = OrderActionFlags(false, false, false, false, false, false),
        creditedAt: String? = null,
        bonus: BonusInfo = BonusInfo(null, false)
    ) = OrderInfo(
        Order(
            7, ProductMainInfo(3, 1, "Lamp", "100", "100", "", 1), flags, "", state, "", delivery, "",
            payment, "", "", approveDeadline, sendingDeadline, 0L, 2, "01.12.2025", creditedAt, null,
            incomeLocal = "95", commissionLocal = "-5", productCount = 1, bonusInfo = bonus
        ),
        "", "Ann", "5", "", "20450000000000", 2, "", "", false, "50", null, false
    )

    /**
     * Removes the product, user, delivery price and bonus banner items from the list and keeps
     * what remains. single() throws if zero or several items remain, so every caller also asserts
     * that exactly one state block exists.
     */
    private fun stateBlock(info: OrderInfo, forSeller: Boolean): Any =
        OrderInfoUI(info, false, forSeller).getList()
            .single { it !is OrderProductInfoUI && it !is OrderUser && it !is DeliveryPriceInfo && it !is OrderBonusInfo }

    private fun day(millis: Long) = Moment(millis).toDayMonth

    @Test
    fun buyerWithSafePaymentSeesTheDeadlineOfWhatTheSellerMustDoNext() {
        // Fixes the format of day() so the later comparisons cannot pass merely because both sides
        // agree on a wrong format.
        assertEquals("29 December", day(approveDeadline))
        val paid = stateBlock(order(OrderState.PAID), forSeller = false) as CustomerPaid
        assertEquals(day(approveDeadline), paid.finalDate)
        val approved = stateBlock(order(OrderState.APPROVED), forSeller = false) as CustomerApproved
        assertEquals(day(sendingDeadline), approved.finalDate)
    }

    @Test
    fun buyerWithCashOnDeliveryGetsTwoStepsWhenPaidAndTheSellersCancelText() {
        // Payment 3 is the kind the test names call cash on delivery. With it, a paid order gets a
        // two-step block whose first text is formatted with the approve deadline.
        val paid = stateBlock(order(OrderState.PAID, payment = 3), forSeller = false) as OrderStateTwoStep
        assertEquals(app.getString(R.string.order_none_customer_paid_1, day(approveDeadline)), paid.firstText)
        val canceled = stateBlock(order(OrderState.CANCELLED_BY_SELLER, payment = 3), forSeller = false) as OrderStateSingle
        assertEquals(app.getString(R.string.order_cod_customer_canceled_by_seller), canceled.text)
        // A new cash-on-delivery order has nothing to describe yet.
        assertTrue(OrderInfoUI(order(OrderState.NEW, payment = 3), false, false).getList().none { it is com.tellevik.orders.global.models.OrderState })
    }

    @Test
    fun buyerWithCashOnDeliveryWhoRefusedTheParcelIsToldSo() {
        val declined = stateBlock(order(OrderState.RECEIVING_DECLINED, payment = 3), forSeller = false) as OrderStateSingle
        assertEquals(app.getString(R.string.order_cod_prepayment_customer_receiving_declined), declined.text)
    }

    @Test
    fun pickupWinsOverThePaymentKindAndHasNoDeliveryPrice() {
        // Delivery 0 is the kind the test name calls pickup. Combined with payment 3, the pickup
        // text is chosen, not a cash-on-delivery one.
        val info = order(OrderState.APPROVED, delivery = 0, payment = 3)
        val approved = stateBlock(info, forSeller = false) as OrderStateTwoStep
        assertEquals(app.getString(R.string.order_pickup_customer_approved, day(sendingDeadline)), approved.firstText)
        assertTrue(OrderInfoUI(info, false, false).getList().none { it is DeliveryPriceInfo })
        // With the default delivery, the delivery price item is the last entry of the list.
        assertTrue(OrderInfoUI(order(OrderState.APPROVED), false, false).getList().last() is DeliveryPriceInfo)
    }

    @Test
    fun sellerSeesTheApproveDeadlineThenTheCreditedIncome() {
        val paid = stateBlock(order(OrderState.PAID), forSeller = true) as SellerPaid
        assertEquals(day(approveDeadline), paid.finalDate)
        // The credited block shows incomeLocal from the order, "95", not the product price "100",
        // together with the creditedAt string exactly as it was passed in.
        val credited = stateBlock(order(OrderState.RECEIVED, creditedAt = "05.01.2026"), forSeller = true) as SellerCredited
        assertEquals("95", credited.creditedValue)
        assertEquals("05.01.2026", credited.date)
    }

    @Test
    fun sellerBonusesComeFirstAndTheBonusBannerOnlyOnAPaidOrder() {
        val bonuses = stateBlock(order(OrderState.RECEIVED, bonus = BonusInfo(BonusTransaction("5", 2), false)), forSeller = true)
        // The expected text is the transaction amount, a space, and the bonuses_many plural
        // string.
        assertEquals("5 " + app.getString(R.string.bonuses_many), (bonuses as SellerBonuses).value)
        val paid = OrderInfoUI(order(OrderState.PAID, bonus = BonusInfo(null, true)), false, true).getList()
        assertTrue(paid.first() is OrderBonusInfo)
        // The bonus flag is the same as on the paid order, so the missing banner here comes from
        // the APPROVED state alone.
        val approved = OrderInfoUI(order(OrderState.APPROVED, bonus = BonusInfo(null, true)), false, true).getList()
        assertTrue(approved.none { it is OrderBonusInfo })
        // The buyer never gets the seller's banner.
        assertTrue(OrderInfoUI(order(OrderState.PAID, bonus = BonusInfo(null, true)), false, false).getList().none { it is OrderBonusInfo })
    }

    /** The last visit of an order's other side, as the order and thank-you pages show it. */
    @Test
    fun aLastVisitReadsWithItsNumberInEachUnitOfTime() {
        // Each case subtracts a whole number of units from one captured now. The small drift
        // before Moment reads the time stays far inside each unit. Checked cases: 21 hours still
        // reads in hours, and 40 days reads as 1 month.
        val now = System.currentTimeMillis()
        fun seen(agoMillis: Long) = Moment(now - agoMillis).lastOnline
        val minute = 60_000L
        assertEquals(app.getString(R.string.was_online, "20 minutes"), seen(20 * minute))
        assertEquals(app.getString(R.string.was_online, "5 hours"), seen(5 * 60 * minute))
        assertEquals(app.getString(R.string.was_online, "21 hours"), seen(21 * 60 * minute))
        assertEquals(app.getString(R.string.was_online, "3 days"), seen(3 * 24 * 60 * minute))
        assertEquals(app.getString(R.string.was_online, "1 month"), seen(40 * 24 * 60 * minute))
        // Never: the time counts from the epoch.
        assertTrue(Moment(0L).lastOnline.matches(Regex(".*\\d+ years.*")))
    }

    @Test
    fun theActionRowShowsOnlyWhenTheServerAllowsAnAction() {
        // Only the sixth flag is set here, and the row stays hidden, so that flag does not count
        // toward visibility. The second flag alone is enough to show it.
        assertFalse(OrderFlagsUI(OrderActionFlags(false, false, false, false, false, true)).visible)
        assertTrue(OrderFlagsUI(OrderActionFlags(false, true, false, false, false, false)).visible)
        val block = stateBlock(order(OrderState.PAID, flags = OrderActionFlags(true, true, false, false, false, false)), forSeller = true)
        // get()!! throws if the seller's paid block carries no flags holder, which would fail the
        // test as well.
        assertTrue((block as SellerPaid).getActionFlags().get()!!.flags.canBeApproved)
    }

    @Test
    fun buyerWithJustinDeliverySeesTheSendingDeadlineOnceApproved() {
        val info = order(OrderState.APPROVED)
        val list = mutableListOf<Any>()
        // The helper appends its state item to the list it is given, so the list must start empty
        // for single() to work.
        JustinStateDescriptionHelper(OrderInfoUI(info, false, false).orderProductInfoUI, info.order, "").proccess(list)
        assertEquals(day(sendingDeadline), (list.single() as CustomerApproved).finalDate)
    }

    @Test
    fun sellerWithJustinDeliveryIsToldTheOrderTotalNotOneItemsPrice() {
        val info = order(OrderState.RECEIVED)
        // The copy replaces the product with a count of 2 and a fifth field of "200" while the
        // fourth field stays "100". The assertion then shows which field the seller's received
        // block reads as the total.
        val productInfo = OrderInfoUI(info, false, true).orderProductInfoUI
            .copy(productMainInfo = ProductMainInfo(3, 1, "Lamp", "100", "200", "", 2))
        val list = mutableListOf<Any>()
        SellerJustinStateDescriptionHelper(productInfo, info.order, "").proccess(list)
        assertEquals("200", (list.single() as SellerReceived).total)
    }
}

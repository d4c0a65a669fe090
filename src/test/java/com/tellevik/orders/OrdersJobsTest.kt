/*
 * End-to-end Robolectric jobs against JobTest's stub server. Each test seeds server.store with an
 * order and user data, starts the app, logs in with the token from server.login and walks the UI
 * to the orders hub as a user does. It then asserts on what the screens show and on the order's
 * fields in the store. Helpers find views by their shown text, scroll a screen's RecyclerView
 * until a wanted view appears and tap it, while waitFor polls until a condition holds. Writes to
 * server.store are made inside synchronized(server.store), so they don't interleave with other
 * code holding that lock.
 */
package com.tellevik.orders

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.global.dialogs.LoadingDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.checkout.firstpaymentcard.PaymentWithCardsFragment
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.homecontainer.presentation.ui.HomeContainerFragment
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.tellevik.orders.buying.details.presentation.BuyingOrderFragment
import com.tellevik.orders.buying.details.presentation.OrderReceivedDialog
import com.tellevik.orders.buying.presentation.BuyerOrdersFragment
import com.tellevik.orders.cancel.OrderCancelDialog
import com.tellevik.orders.commission.presentation.ui.OrderPaymentDetailsDialog
import com.tellevik.orders.confirmation.confirmed.OrderConfirmedFragment
import com.tellevik.orders.confirmation.presentation.OrderConfirmationFragment
import com.tellevik.orders.global.CommentDialog
import com.tellevik.orders.selling.details.presentation.PickupOrderApprove
import com.tellevik.orders.presentation.OrdersFragment
import com.tellevik.orders.selling.details.presentation.SellerOrderFragment
import com.tellevik.orders.selling.SellingPopup
import com.tellevik.orders.selling.presentation.SellerOrdersFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.Card
import stubs.server.Order
import stubs.server.OrderStatus
import java.math.BigDecimal

/**
 * Orders: Olena (user 1) buys Taras's (user 2) winter coat (product 4); each opens the
 * orders hub from the profile tab, as a user does, and works on the order from there.
 */
class OrdersJobsTest : JobTest() {

    /**
     * User ids in the stub store: the buyer is 1 and the seller 2.
     */
    private val olena = 1
    private val taras = 2

    /** An order of the coat that Olena placed: [delivery] and [payment] as the backend's options. */
    private fun coatOrder(delivery: Int = 1, payment: Int = 3, status: Int = OrderStatus.NEW): Order = synchronized(server.store) {
        // The buyer's form that the order keeps; its comment is what the seller later reads in the
        // comment dialog.
        val form = JsonObject().apply {
            addProperty("first_name", "Olena"); addProperty("last_name", "Koval"); addProperty("phone", "+380501112233")
            addProperty("comment", "Please pack it well")
        }
        // Product 4 at price 2200 with a delivery price of 70, both of which the approve page
        // shows later; paid is true only for PAID, and the order goes into the store before the
        // app can load it.
        Order(server.store.newId(), 4, olena, taras, 1, delivery, payment, BigDecimal("2200"), BigDecimal("70"), form)
            .also { it.status = status; it.paid = status == OrderStatus.PAID; server.store.orders[it.id] = it }
    }

    /** Starts the app as [userId], opens the profile tab and taps its orders row. */
    private fun openOrders(userId: Int): FragmentActivity {
        val main = startApp()
        // The token is set on the same repository the app reads, so the app is logged in as userId
        // before the profile tab opens.
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }
        main.openTab(TabScreenTags.PROFILE_TAB)
        // The test waits until the orders row is shown, so the tap lands on a laid-out view.
        waitFor { main.shown(ProfileFragment::class.java)?.view?.findViewById<View>(R.id.orders)?.isShown == true }
        main.shown(ProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.orders).tap()
        // Returns as soon as the hub has a view; its tabs' lists may still be loading, which is
        // why callers wait again.
        waitFor { main.shown(OrdersFragment::class.java)?.view != null }
        return main
    }

    /** Taps the hub's tab of this title. */
    private fun FragmentActivity.tab(title: Int) {
        // Each tab's title is matched against the shown texts of its custom view; first throws if
        // no tab has it.
        val tabs = shown(OrdersFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { texts(it.customView).contains(getString(title)) }.view.tap()
    }

    /**
     * Collects the texts of shown TextViews depth first, buttons included, and leaves hidden ones
     * out, so the assertions see only what a user sees.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches a substring and gives false while the fragment or its view is missing, so it can be
     * polled in waitFor.
     */
    private fun FragmentActivity.shows(type: Class<out Fragment>, text: String) =
        shown(type)?.view?.let { v -> texts(v).any { text in it } } == true

    /** The shown view whose text is [text] (a button of a row or a dialog). */
    private fun View.withText(text: String): View? = when {
        // Needs the whole text to match exactly on a shown view; the first match in depth-first
        // order wins, and no match gives null.
        this is TextView && isShown && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The row of the list in [type] that shows [text]. */
    private fun FragmentActivity.row(type: Class<out Fragment>, text: String): View {
        // Searches only the rows currently bound as children of the list; first throws if no such
        // row is on screen.
        val list = shown(type)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { r -> texts(r).any { text in it } }
    }

    /** Taps the button or row of this text on the screen [type], scrolling its list through its rows to it as a user does. */
    private fun FragmentActivity.tapIn(type: Class<out Fragment>, text: String) = tapIn(type) { it.withText(text) }

    /** Taps the view that [find] finds shown on the screen [type], scrolling its list through its rows to it. */
    private fun FragmentActivity.tapIn(type: Class<out Fragment>, find: (View) -> View?) = seeIn(type, find).tap()

    /** The view that [find] finds shown on the screen [type], once its list is scrolled through its rows to it. */
    private fun FragmentActivity.seeIn(type: Class<out Fragment>, find: (View) -> View?): View {
        // Starts at -1 so the first scroll goes to position 0.
        var position = -1
        waitFor {
            // The also block runs only when the view is not found and still yields false, so each
            // failed poll scrolls one row further and keeps waiting.
            shown(type)?.view?.let(find)?.isShown == true || false.also {
                val list = shown(type)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
                val count = list?.adapter?.itemCount ?: 0
                // The modulo wraps the position, so with 3 items the scrolls go 0, 1, 2, 0 until
                // the view appears; an empty or missing list is not scrolled at all.
                if (count > 0) list!!.scrollToPosition(++position % count)
            }
        }
        // find runs again on the current view, and !! throws if the view has gone since the poll.
        return find(shown(type)!!.requireView())!!
    }

    @Test
    fun theProfileOpensTheOrdersHubWithItsSellingAndBuyingTabs() {
        val main = openOrders(olena)
        val pager = main.shown(OrdersFragment::class.java)!!.requireView().findViewById<ViewPager>(R.id.viewPager)
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        // Only the first two titles are checked, so the hub may have more tabs after them.
        assertEquals(listOf("Selling", "Buying"), titles.take(2))
        // The buying tab has to be tapped; the seller tests find their list without a tap, so the
        // hub opens on selling.
        main.tab(R.string.buying)
        waitFor { main.shown(BuyerOrdersFragment::class.java)?.isResumed == true }
    }

    @Test
    fun theBuyerFindsHerOrderUnderBuyingWithItsPayment() {
        // With payment 1, the buyer's row offers the pay button.
        coatOrder(payment = 1)
        val main = openOrders(olena)
        main.tab(R.string.buying)
        waitFor { main.shows(BuyerOrdersFragment::class.java, "Winter coat") }
        // The button is looked for inside this order's row, not anywhere on the page.
        assertTrue(main.row(BuyerOrdersFragment::class.java, "Winter coat").withText(main.getString(R.string.order_pay)) != null)
    }

    /**
     * Paying for an order by a saved card that is not her primary one: Pay before a card is chosen
     * leaves the page free, and the buyer chooses her card and pays.
     */
    @Test
    fun payingBeforeASavedCardIsChosenLeavesThePageFree() {
        val order = coatOrder(payment = 1)
        // A verified card is added to the buyer without making it her primary card.
        synchronized(server.store) { server.store.users[olena]!!.cards += Card("card-1", "4111 11** **** 1111", verified = true) }
        val main = openOrders(olena)
        main.tab(R.string.buying)
        main.tapIn(BuyerOrdersFragment::class.java, main.getString(R.string.order_pay))
        // The payment page is ready once a shown text holds the card's last digits.
        waitFor { main.shown(PaymentWithCardsFragment::class.java)?.view?.find { it is TextView && it.isShown && "1111" in it.text } != null }
        val page = main.shown(PaymentWithCardsFragment::class.java)!!.requireView()
        // Pay is tapped before any card is chosen.
        page.findViewById<View>(R.id.pay).tap()
        // The payment runs off the main thread: it has its time before the page is looked at.
        Thread.sleep(1000)
        idle()
        // No loading dialog may be left covering the page after that tap.
        assertNull(main.shown(LoadingDialog::class.java))

        // Choosing the card by tapping the row its text sits in, then paying, must start the
        // payment on the server's order.
        page.find { it is TextView && it.isShown && "1111" in it.text }!!.clickableRow().tap()
        page.findViewById<View>(R.id.pay).tap()
        waitFor { order.paymentStarted }
    }

    /** A parcel's arrival is not the buyer's to mark: an approved Nova Poshta order offers no "received" button. */
    @Test
    fun anApprovedNovaPoshtaOrderOffersTheBuyerNoReceivedButton() {
        // An approved order with delivery 1.
        coatOrder(delivery = 1, status = OrderStatus.APPROVED)
        val main = openOrders(olena)
        main.tab(R.string.buying)
        waitFor { main.shows(BuyerOrdersFragment::class.java, "Winter coat") }
        // The row has no received button.
        assertEquals(null, main.row(BuyerOrdersFragment::class.java, "Winter coat").withText(main.getString(R.string.order_mark_received)))
    }

    @Test
    fun theSellerFindsTheOrderUnderSellingToApprove() {
        // The default order is NEW with payment 3.
        coatOrder()
        val main = openOrders(taras)
        waitFor { main.shows(SellerOrdersFragment::class.java, "Winter coat") }
        // The approve button sits in the order's own row in the selling list.
        assertTrue(main.row(SellerOrdersFragment::class.java, "Winter coat").withText(main.getString(R.string.order_approve)) != null)
    }

    @Test
    fun theBuyerOpensHerOrder() {
        val order = coatOrder()
        val main = openOrders(olena)
        main.tab(R.string.buying)
        waitFor { main.shows(BuyerOrdersFragment::class.java, "Winter coat") }
        main.row(BuyerOrdersFragment::class.java, "Winter coat").tap()
        waitFor { main.shows(BuyingOrderFragment::class.java, "Winter coat") }
        // The order page shows the order's id as well as the product.
        assertTrue(main.shows(BuyingOrderFragment::class.java, "${order.id}"))
        // The order shows at once: the page's loading cover is gone from over its rows.
        assertEquals(View.GONE, main.shown(BuyingOrderFragment::class.java)!!.requireView().findViewById<View>(R.id.dataLoadingView).visibility)

        // Back leads to the list again, under the hub's tabs.
        main.shown(BuyingOrderFragment::class.java)!!.requireView().findViewById<View>(R.id.back).tap()
        // The test waits for the order page to leave before checking the tabs, since the hub is
        // only shown again after that.
        waitFor { main.shown(BuyingOrderFragment::class.java) == null }
        assertTrue(main.shown(OrdersFragment::class.java)!!.requireView().findViewById<View>(R.id.tabs).isShown)
    }

    /** The buyer's order opened from a link: the order page that the link starts the app on leaves by Back to the home tab. */
    @Test
    fun theBuyerOpensHerOrderFromALinkAndBackLeavesIt() {
        // The token is set before the app starts, so the link opens the order while already logged
        // in; the link carries the order id followed by a slug.
        val order = coatOrder()
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(olena)) }
        val main = startApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/order/${order.id}-winter-coat")))
        waitFor { main.shows(BuyingOrderFragment::class.java, "Winter coat") }
        main.shown(BuyingOrderFragment::class.java)!!.requireView().findViewById<View>(R.id.back).tap()
        // Back from a page opened by a link lands on the home tab, not on the orders hub.
        waitFor { main.currentTab is HomeContainerFragment }
    }

    @Test
    fun theSellerOpensTheOrder() {
        coatOrder()
        val main = openOrders(taras)
        waitFor { main.shows(SellerOrdersFragment::class.java, "Winter coat") }
        main.row(SellerOrdersFragment::class.java, "Winter coat").tap()
        waitFor { main.shows(SellerOrderFragment::class.java, "Winter coat") }
        // The seller's page names the buyer.
        assertTrue(main.shows(SellerOrderFragment::class.java, "Olena"))

        main.shown(SellerOrderFragment::class.java)!!.requireView().findViewById<View>(R.id.back).tap()
        waitFor { main.shown(SellerOrderFragment::class.java) == null }
        assertTrue(main.shown(OrdersFragment::class.java)!!.requireView().findViewById<View>(R.id.tabs).isShown)
    }

    @Test
    fun theBuyerCancelsHerOrderWithAReason() {
        val order = coatOrder()
        val main = openOrders(olena)
        main.tab(R.string.buying)
        main.tapIn(BuyerOrdersFragment::class.java, main.getString(R.string.order_cancel))
        // The test waits until the dialog lists the reason it will tap.
        waitFor { main.shown(OrderCancelDialog::class.java)?.view?.withText("Changed my mind") != null }
        val dialog = main.shown(OrderCancelDialog::class.java)!!.requireView()
        dialog.withText("Changed my mind")!!.tap()
        dialog.findViewById<View>(R.id.send).tap()
        waitFor { order.status == OrderStatus.CANCELLED_BY_BUYER }
        // The stored reason is checked too, so the dialog must send the option chosen and not only
        // change the status.
        assertEquals(1, order.cancelReason)
        // The dialog closes only after the server has the cancelled status.
        waitFor { main.shown(OrderCancelDialog::class.java) == null }
    }

    @Test
    fun theBuyerConfirmsSheReceivedTheOrder() {
        // An approved order with delivery 0, which unlike the delivery 1 order above offers the
        // buyer a received button.
        val order = coatOrder(delivery = 0, status = OrderStatus.APPROVED)
        val main = openOrders(olena)
        main.tab(R.string.buying)
        main.tapIn(BuyerOrdersFragment::class.java, main.getString(R.string.order_mark_received))
        waitFor { main.shown(OrderReceivedDialog::class.java)?.view != null }
        // The confirm button of the received dialog is what moves the order to RECEIVED.
        main.shown(OrderReceivedDialog::class.java)!!.requireView().findViewById<View>(R.id.confirm).tap()
        waitFor { order.status == OrderStatus.RECEIVED }
        waitFor { main.shown(OrderReceivedDialog::class.java) == null }
    }

    /** Taras has shipped before: the backend keeps his sender's details and his card for the money. */
    private fun tarasHasShippedBefore() = synchronized(server.store) {
        // A local val is not in scope in its own initializer, so users[taras] reads the id
        // property 2; after this line taras means the user object.
        val taras = server.store.users[taras]!!
        // The seller's saved sender details, with the city and warehouse ids that approving sends
        // on.
        taras.deliveryInfo["nova_poshta"] = JsonObject().apply {
            addProperty("first_name", "Taras"); addProperty("last_name", "Melnyk"); addProperty("phone", "+380671234567")
            add("city", JsonObject().apply { addProperty("id", "c-lviv"); addProperty("name", "Lviv") })
            add("warehouse", JsonObject().apply { addProperty("id", "w-lviv-3"); addProperty("name", "Warehouse No. 3") })
        }
        // A verified card made primary, for the seller's money.
        taras.cards += Card("card-t", "4444 **** **** 1111", verified = true)
        taras.primaryCardId = "card-t"
    }

    /** The seller opens the order from the selling list and taps its approve button there. */
    private fun FragmentActivity.sellerApprovesFromTheOrderPage() {
        waitFor { shows(SellerOrdersFragment::class.java, "Winter coat") }
        // The row's approve button opens the order page, where approve is tapped again to reach
        // the confirmation page.
        row(SellerOrdersFragment::class.java, "Winter coat").withText(getString(R.string.order_approve))!!.tap()
        tapIn(SellerOrderFragment::class.java, getString(R.string.order_approve))
    }

    /** Olena was last on the site [ago] milliseconds ago, or never. */
    private fun olenaLastSeen(ago: Long?) = synchronized(server.store) {
        // null clears lastVisit for a buyer never seen; otherwise the visit is put ago
        // milliseconds before now.
        server.store.users[olena]!!.lastVisit = ago?.let { System.currentTimeMillis() - it }
    }

    @Test
    fun theSellerApprovesWithHisDeliveryDataAndSeesTheOrderConfirmed() {
        val order = coatOrder(delivery = 1, payment = 1, status = OrderStatus.PAID)
        tarasHasShippedBefore()
        // The buyer was seen 20 minutes ago, which the thank-you page shows as "20 minutes".
        olenaLastSeen(20 * 60 * 1000L)
        val main = openOrders(taras)
        main.sellerApprovesFromTheOrderPage()
        main.tapIn(OrderConfirmationFragment::class.java, main.getString(R.string.order_approve))
        waitFor { order.status == OrderStatus.APPROVED }
        // The seller's form on the order carries the warehouse id from his saved details.
        assertEquals("w-lviv-3", order.sellerForm!!.getAsJsonObject("warehouse").get("id").asString)
        // The thank-you page: the buyer, when she was last seen, and the parcel's tracking number.
        waitFor { main.shows(OrderConfirmedFragment::class.java, order.intDocNumber!!) }
        assertTrue(main.shows(OrderConfirmedFragment::class.java, "Olena"))
        assertTrue(main.shows(OrderConfirmedFragment::class.java, "20 minutes"))
    }

    /** Approving a Nova Poshta order with no sender's city chosen is refused, and the page says why; its delivery price reads in hryvnias. */
    @Test
    fun approvingWithNoSendersCityIsRefusedWithItsMessage() {
        val order = coatOrder(delivery = 1, payment = 1, status = OrderStatus.PAID)
        // The seller has a card but no saved sender details, so no sender's city is set.
        synchronized(server.store) { server.store.users[taras]!!.apply { cards += Card("card-t", "4444 **** **** 1111", verified = true); primaryCardId = "card-t" } }
        val main = openOrders(taras)
        main.sellerApprovesFromTheOrderPage()
        // The page is scrolled to its delivery price before approve is tapped.
        main.seeIn(OrderConfirmationFragment::class.java) { it.withText("70 грн") }
        main.tapIn(OrderConfirmationFragment::class.java, main.getString(R.string.order_approve))
        // The message is looked for in the whole window, not only inside the page's fragment.
        waitFor { main.window.decorView.text("Choose the sender's city") != null }
        // The order stays PAID and gets no tracking number.
        assertEquals(listOf(OrderStatus.PAID, null), listOf(order.status, order.intDocNumber))
    }

    /** Olena places a cash-on-delivery order of the coat by Nova Poshta, as the checkout sends it to the backend. */
    private fun olenaPlacesACashOnDeliveryOrder(): Order {
        // The body matches what checkout sends: quantity, delivery and payment options, the
        // buyer's name and phone, city and warehouse.
        val form = """{"quantity": 1, "delivery_option": 1, "payment_option": 3, "first_name": "Olena", "last_name": "Koval", "phone": "+380501112233",
            "city": {"id": "c-kyiv", "name": "Kyiv"}, "warehouse": {"id": "w-kyiv-1", "name": "Warehouse No. 1"}}"""
        // The order is created straight on the stub server with the buyer's token; close releases
        // the response.
        OkHttpClient().newCall(Request.Builder().url("${server.url}mobile-api/v1/order/create/4").header("Authorization", "Token ${server.login(olena)}")
            .post(RequestBody.create(MediaType.get("application/json"), form)).build()).execute().close()
        // This test seeds no other order, so the only order in the store is the one just created.
        return server.store.orders.values.single()
    }

    /** A placed cash-on-delivery order by a carrier is the seller's to approve on its page, through the delivery form, to a tracking number. */
    @Test
    fun theSellerApprovesAPlacedCashOnDeliveryOrderThroughTheDeliveryForm() {
        val order = olenaPlacesACashOnDeliveryOrder()
        tarasHasShippedBefore()
        val main = openOrders(taras)
        main.sellerApprovesFromTheOrderPage()
        main.tapIn(OrderConfirmationFragment::class.java, main.getString(R.string.order_approve))
        // The null check comes first so that the !! after it cannot throw while the server has not
        // yet numbered the order.
        waitFor { order.intDocNumber != null && main.shows(OrderConfirmedFragment::class.java, order.intDocNumber!!) }
    }

    @Test
    fun theSellerApprovesAPickupOrderOfABuyerNeverSeen() {
        val order = coatOrder(delivery = 0, payment = 1, status = OrderStatus.PAID)
        tarasHasShippedBefore()
        // The buyer has never been seen.
        olenaLastSeen(null)
        val main = openOrders(taras)
        main.sellerApprovesFromTheOrderPage()
        // A pickup approval goes through the PickupOrderApprove screen before the confirmation
        // page.
        waitFor { main.shown(PickupOrderApprove::class.java)?.view != null }
        main.shown(PickupOrderApprove::class.java)!!.requireView().findViewById<View>(R.id.approve).tap()
        // Pickup costs nothing: its delivery price reads free, in the green of a free one.
        val free = main.seeIn(OrderConfirmationFragment::class.java) { it.withText("Безкоштовно") } as TextView
        // A free delivery price is drawn in the app's green.
        assertEquals(main.getColor(R.color.green), free.currentTextColor)
        main.tapIn(OrderConfirmationFragment::class.java, main.getString(R.string.order_approve))
        waitFor { order.status == OrderStatus.APPROVED }
        // A pickup order ends on the OrderConfirmedFragment of the confirmed.none package, a
        // different class from the one with the tracking number.
        waitFor { main.shows(com.tellevik.orders.confirmation.confirmed.none.OrderConfirmedFragment::class.java, "Olena") }
    }

    /** The approve page's last row, under the site's commission, names what it shows: the order's price, not what the seller gets. */
    @Test
    fun theApprovePagesLastRowIsNamedForTheOrdersPrice() {
        coatOrder(delivery = 1, payment = 1, status = OrderStatus.PAID)
        tarasHasShippedBefore()
        val main = openOrders(taras)
        main.sellerApprovesFromTheOrderPage()
        // The approve button anchors the search, since the row asked about sits right above it in
        // the same parent.
        val approve = main.seeIn(OrderConfirmationFragment::class.java) { it.withText(main.getString(R.string.order_approve)) }
        val page = approve.parent as ViewGroup
        // That row holds the price label and the order's 2200 with the currency sign.
        assertEquals(listOf(main.getString(R.string.product_price), "2200 ₴"), texts(page.getChildAt(page.indexOfChild(approve) - 1)))
    }

    @Test
    fun theSellerReadsTheBuyersCommentAndTheCommission() {
        coatOrder(payment = 1, status = OrderStatus.PAID)
        val main = openOrders(taras)
        waitFor { main.shows(SellerOrdersFragment::class.java, "Winter coat") }
        main.row(SellerOrdersFragment::class.java, "Winter coat").tap()
        // The comment block is found by id and scrolled to before it is tapped.
        main.tapIn(SellerOrderFragment::class.java) { it.findViewById(R.id.commentBlock) }
        waitFor { main.shows(CommentDialog::class.java, "Please pack it well") }
        main.shown(CommentDialog::class.java)!!.requireView().findViewById<View>(R.id.close).tap()
        main.tapIn(SellerOrderFragment::class.java, main.getString(R.string.order_payment_details))
        // The payment details dialog has to show its amount before it is closed.
        waitFor { main.shows(OrderPaymentDetailsDialog::class.java, "110") }
        main.shown(OrderPaymentDetailsDialog::class.java)!!.requireView().findViewById<View>(R.id.close).tap()

        // How selling with safe payment works, with its delivery part (the order goes to a warehouse).
        main.tapIn(SellerOrderFragment::class.java) { it.findViewById(R.id.paymentInfo) }
        // The default delivery 1 order gets the popup's delivery section as well as its title.
        waitFor { main.shows(SellingPopup::class.java, main.getString(R.string.orders_info_selling_delivery)) }
        assertTrue(main.shows(SellingPopup::class.java, main.getString(R.string.orders_info_selling_title)))
        main.shown(SellingPopup::class.java)!!.requireView().findViewById<View>(R.id.close).tap()
        // The test ends only once the popup has closed.
        waitFor { main.shown(SellingPopup::class.java) == null }
    }
}

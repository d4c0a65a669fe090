/*
 * Drives product promotion from app start: buying TOP and VIP, leaving the TOP/VIP page, paying on
 * the checkout page, and the promo gift. Each test sets up the server's store (saved cards, gift
 * state), stores a login token through AuthUserDataRepository before startApp so the app starts
 * signed in, and reaches the product through promote. The bank's 3-D Secure dialog ends on the
 * thank-you page only if the server has marked the transaction paid before the dialog closes;
 * otherwise the failed page follows. The gift tests check what the server stores after the gift
 * dialog's action or after a sign-in from the gift offer.
 */
package com.lanrivel.feature_top_vip_impl

import android.view.View
import androidx.fragment.app.FragmentActivity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.core_navigation.common.CurrentTabRouterProvider
import com.lanrivel.feature_promo_gift_api.PromoGiftAuthOfferScreenStarter
import com.lanrivel.feature_promo_gift_impl.popup.PromoGiftEnablingDialog
import com.lanrivel.feature_promo_gift_impl.success.presentation.ui.PromoGiftSuccessDialog
import com.lanrivel.feature_top_vip_impl.checkout.presentation.PromoCheckoutFragment
import com.lanrivel.feature_top_vip_impl.select.presentation.PromoSelectFragment
import com.lanrivel.feature_top_vip_impl.thankyou.ThankUPageFragment
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ui.ActiveProductsFragment
import com.example.global.optiondialog.SelectOptionDialog
import com.example.auth.dialogs.AuthOfferBottomDialog
import com.tellevik.PaymentFailedFragment
import com.tellevik.secure.Card3dSecureDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.server.Card as SavedCard

/**
 * Promoting a product from the app's start against the backend stand-in, from
 * "Promote" in the "more" menu of the product's row in My products (the profile's "all ads"): without a promo gift the
 * seller gets the TOP/VIP page of the oak table, sees both blocks and the sum, pays with the saved
 * card; the bank's page shows, the payment stays unpaid until the bank says so, and then the
 * thank-you page tells the promotion is on, or the failed page that it is not; without a saved card
 * the checkout page takes the card.
 * With a running promo gift, the gift is offered instead and turns TOP and VIP on for free. A
 * newcomer offered the gift signs in from the offer and gets the gift.
 * The screen is tall so that My products lays out its rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
class PromoJobsTest : JobTest() {

    /** The TOP/VIP page reads as words: each block with its name and switch, the sum and what Pay pays. */
    @Test
    fun aSellerBuysTopAndVipWithASavedCard() {
        // A verified saved card for user 1, so Pay skips the checkout page and goes to the bank's
        // dialog.
        server.store.users[1]!!.cards += SavedCard("visa", "411111******1111", verified = true)
        // The token is stored before startApp, so the app starts signed in as user 1.
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) }
        val main = startApp()
        promote(main)
        val list = main.shown(PromoSelectFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        for (word in listOf(R.string.promo_top_switch, R.string.label_vip, R.string.promo_vip_switch)) {
            // Each word is waited for on its own, since the rows bind as the list lays them out.
            waitFor { list.find { it is TextView && it.isShown && it.text.toString() == main.getString(word) } != null }
        }
        val pay = scrollToPay(list)
        assertEquals("188 ₴", list.findViewById<TextView>(R.id.sum).text.toString())
        // The pay button's text is the formatted resource with the same sum.
        assertEquals(main.getString(R.string.pay_online_, "188 ₴"), (pay as TextView).text.toString())

        pay.tap()
        waitFor { main.shown(Card3dSecureDialog::class.java) != null }
        // Exactly one transaction for product 3 exists, holding both promos in order, and it stays
        // "new" while the bank's page is open.
        val transaction = server.store.promoTxs.values.single { it.productId == 3 }
        assertEquals(listOf("TOP", "VIP"), transaction.promos.map { it.option.type.uppercase() })
        assertEquals("new", transaction.status)

        // Marked paid before the dialog is dismissed, so the status check after closing finds it
        // paid and leads to the thank-you page.
        server.markPromoPaid(transaction.id)
        main.shown(Card3dSecureDialog::class.java)!!.dismiss()
        waitFor { main.shown(ThankUPageFragment::class.java) != null }
        val thanks = main.shown(ThankUPageFragment::class.java)!!.requireView()
        assertEquals(app.getString(R.string.promo_thank_u_activated), thanks.findViewById<TextView>(R.id.title).text.toString())
    }

    /** The TOP/VIP page's Back reads on its white toolbar and leads back to My products. */
    @Test
    fun aSellerLeavesTheTopVipPageByItsBack() {
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) }
        val main = startApp()
        promote(main)
        val back = main.shown(PromoSelectFragment::class.java)!!.requireView().findViewById<TextView>(R.id.back)
        // Back's text must not be white, which would vanish on the white toolbar.
        assertNotEquals(app.getColor(R.color.white), back.currentTextColor)
        back.tap()
        waitFor { main.shown(PromoSelectFragment::class.java) == null }
        // Going back returns to My products, where the oak table still shows.
        assertTrue(main.shown(ActiveProductsFragment::class.java)!!.requireView().text("Oak table") != null)
    }

    /** Without a saved card the checkout page takes the card; the bank's page closed unpaid leads to the failed page. */
    @Test
    fun aSellerWithoutASavedCardPaysOnTheCheckoutPage() {
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) }
        val main = startApp()
        promote(main)
        scrollToPay(main.shown(PromoSelectFragment::class.java)!!.requireView().findViewById(R.id.recyclerView)).tap()

        waitFor { main.shown(PromoCheckoutFragment::class.java) != null }
        val page = main.shown(PromoCheckoutFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The checkout page has three rows: the product, the card and the pay row.
        waitFor { page.adapter!!.itemCount == 3 }
        // The product's row tells what is bought.
        waitFor { page.findViewById<TextView>(R.id.vip)?.text?.toString() == "VIP for 7 days 99₴" }
        // Scrolls to the card row so its views are bound before typing.
        page.scrollToPosition(1)
        waitFor { page.findViewById<View>(R.id.cardView) != null }
        page.findViewById<EditText>(R.id.card).setText("4111111111111111")
        page.findViewById<EditText>(R.id.date).setText("1235")
        page.findViewById<EditText>(R.id.cvv).setText("123")
        page.scrollToPosition(2)
        // Pay becomes enabled only once the card fields are filled in.
        waitFor { page.findViewById<View>(R.id.pay)?.isEnabled == true }
        page.findViewById<View>(R.id.pay).tap()

        waitFor { main.shown(Card3dSecureDialog::class.java) != null }
        val transaction = server.store.promoTxs.values.single { it.productId == 3 }
        // The payment has started but the status is still "new" until the bank confirms.
        assertTrue(transaction.paymentStarted)
        assertEquals("new", transaction.status)
        // Closing the bank's page without the server marking it paid leads to the failed page and
        // no thank-you page.
        main.shown(Card3dSecureDialog::class.java)!!.requireView().findViewById<View>(R.id.close).tap()
        waitFor { main.shown(PaymentFailedFragment::class.java) != null }
        assertEquals(null, main.shown(ThankUPageFragment::class.java))
    }

    @Test
    fun aSellerPutsTheFreePromoGiftOnAProduct() {
        // An active gift that ends one day (86,400,000 ms) from now.
        server.store.users[1]!!.apply { giftActive = true; giftEndAt = System.currentTimeMillis() + 86_400_000 }
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) }
        val main = startApp()
        // With the gift running, its dialog opens instead of the TOP/VIP page, so promote must not
        // wait for that page.
        promote(main, select = false)
        waitFor { main.shown(PromoGiftEnablingDialog::class.java)?.view != null }

        main.shown(PromoGiftEnablingDialog::class.java)!!.requireView().findViewById<View>(R.id.enable).tap()
        waitFor { main.shown(PromoGiftEnablingDialog::class.java) == null }
        // After enabling, the server counts two gifts left for the user.
        assertEquals(2, server.store.users[1]!!.giftsLeft)
        // Both TOP and VIP are now active on product 3.
        assertEquals(setOf("top", "vip"), server.store.promos.filter { it.productId == 3 && it.active }.map { it.option.type }.toSet())
    }

    /** The gift's offer tells how many ads the gift still covers, read right for one. */
    @Test
    fun theGiftOfferTellsHowManyAdsTheGiftStillCovers() {
        // One gift left, to check the wording for a single ad.
        server.store.users[1]!!.apply { giftActive = true; giftEndAt = System.currentTimeMillis() + 86_400_000; giftsLeft = 1 }
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) }
        val main = startApp()
        promote(main, select = false)
        waitFor { main.shown(PromoGiftEnablingDialog::class.java)?.view != null }
        val desc = main.shown(PromoGiftEnablingDialog::class.java)!!.requireView().findViewById<TextView>(R.id.desc).text.toString()
        assertTrue(desc, desc.endsWith("Ads the gift still covers: 1."))
    }

    @Test
    fun aNewcomerSignsInFromTheGiftOfferAndGetsThePromoGift() {
        val main = startApp()
        // The offer is started directly on the current tab's router, without going through any
        // screen.
        koinGet<PromoGiftAuthOfferScreenStarter>().start((main as CurrentTabRouterProvider).currentTabRouter!!)
        waitFor { main.shown(AuthOfferBottomDialog::class.java) != null }
        val offer = main.shown(AuthOfferBottomDialog::class.java)!!
        assertEquals(app.getString(R.string.promo_gift_auth_offer), offer.requireView().findViewById<TextView>(R.id.title).text.toString())

        // Facebook's SDK hands the app its token; the stand-in signs a new user up with it.
        offer.getViewModel().loginViaFacebook("newcomer-token")
        waitFor { main.shown(PromoGiftSuccessDialog::class.java) != null }
        // The new user is found by the social token used to sign in, and the gift is active for
        // them.
        assertTrue(server.store.users.values.single { u -> u.social.any { it.token == "newcomer-token" } }.giftActive)
    }

    /** "Promote" on the oak table in My products (the profile tab's "all ads"): its row's "more" menu. */
    private fun promote(main: FragmentActivity, select: Boolean = true) {
        main.openTab(TabScreenTags.PROFILE_TAB)
        // Waits until "all ads" is shown before tapping it.
        waitFor { main.shown(ProfileFragment::class.java)?.view?.findViewById<View>(R.id.allAds)?.isShown == true }
        main.shown(ProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.allAds).tap()
        waitFor { main.shown(ActiveProductsFragment::class.java)?.view?.text("Oak table") != null }
        // clickableRow lifts the found title to its row, which holds the "more" button.
        main.shown(ActiveProductsFragment::class.java)!!.requireView().text("Oak table")!!.clickableRow().findViewById<View>(R.id.more).tap()
        waitFor { main.shown(SelectOptionDialog::class.java)?.view?.text("Promote") != null }
        main.shown(SelectOptionDialog::class.java)!!.requireView().text("Promote")!!.clickableRow().tap()
        // Waits for the TOP/VIP page only when a page is expected; the gift flow shows a dialog
        // instead.
        if (select) waitFor { main.shown(PromoSelectFragment::class.java)?.view != null }
    }

    /** The sum and the pay button are in the last row of the TOP/VIP page: the seller scrolls to it. */
    private fun scrollToPay(list: RecyclerView): View {
        // Waits until the adapter has rows, since scrolling to index itemCount - 1 needs at least
        // one.
        waitFor { list.adapter!!.itemCount > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The pay button exists only after the last row has been bound on screen.
        waitFor { list.findViewById<View>(R.id.pay) != null }
        return list.findViewById(R.id.pay)
    }
}

package com.lanrivel.feature_top_vip_impl

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.core_navigation.common.CurrentTabRouterProvider
import com.lanrivel.feature_top_vip_api.TopVipSelectData
import com.lanrivel.feature_top_vip_api.TopVipSelectSource
import com.lanrivel.feature_top_vip_api.TopVipStarter
import com.lanrivel.feature_top_vip_impl.select.presentation.PromoSelectFragment
import com.lanrivel.feature_top_vip_impl.thankyou.ThankUPageFragment
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.tellevik.secure.Card3dSecureDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.Card as SavedCard

/**
 * Choosing and paying for a TOP/VIP promotion (jobs 71 and 72) from the app's start against the
 * backend stand-in: the seller opens the promotion of the oak table, sees both blocks and the
 * sum, pays with the saved card; the bank's page shows, the payment stays unpaid until the bank
 * says so, and then the thank-you page tells the promotion is on.
 */
class PromoJobsTest : JobTest() {

    @Test
    fun aSellerBuysTopAndVipWithASavedCard() {
        server.store.users[1]!!.cards += SavedCard("visa", "411111******1111", verified = true)
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) }
        val main = startApp()
        val router = (main as CurrentTabRouterProvider).currentTabRouter!!
        koinGet<TopVipStarter>().start(router, TopVipSelectData(3, "", TopVipSelectSource.GENERAL))
        waitFor { main.shown(PromoSelectFragment::class.java) != null }
        val fragment = main.shown(PromoSelectFragment::class.java)!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.findViewById<View>(R.id.pay) != null }
        assertEquals("188 ₴", list.findViewById<TextView>(R.id.sum).text.toString())

        list.findViewById<View>(R.id.pay).performClick()
        waitFor { main.shown(Card3dSecureDialog::class.java) != null }
        val transaction = server.store.promoTxs.values.single { it.productId == 3 }
        assertEquals(listOf("TOP", "VIP"), transaction.promos.map { it.option.type.uppercase() })
        assertEquals("new", transaction.status)

        server.markPromoPaid(transaction.id)
        main.shown(Card3dSecureDialog::class.java)!!.dismiss()
        waitFor { main.shown(ThankUPageFragment::class.java) != null }
        val thanks = main.shown(ThankUPageFragment::class.java)!!.requireView()
        assertEquals(app.getString(R.string.promo_thank_u_activated), thanks.findViewById<TextView>(R.id.title).text.toString())
    }
}

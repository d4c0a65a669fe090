/*
 * Runs tab screens through TabJobTest's helpers. A product card's safe-payment banner opens
 * SafePaymentDialog. The Meest banner over a seller's active products, switched on through a
 * Remote Config default, closes with its cross and clears the preference that lets it show.
 */
package com.lanrivel.banners_api

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanrivel.banners_api.databinding.ItemMeestOrdersBannerBinding
import com.lanrivel.izi.R
import com.lanrivel.izi.TabJobTest
import com.lanrivel.izi.databinding.ItemProductDeliveryBinding
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.myproducts.presentation.MyProductsScreen
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ui.ActiveProductsFragment
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.tellevik.dialogs.SafePaymentDialog
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The delivery banners of a product's card open their info pop-ups; the Meest banner over
 * the seller's own products closes.
 */
class BannersJobTest : TabJobTest() {

    /** A product that can be bought shows the safe-payment banner; a tap explains it. */
    @Test
    fun theSafePaymentBannerOpensItsInfo() {
        onTab { it.navigateTo(HomeScreens.Product(1)) }
        // A lambda, so the fragment and list are looked up again on each read.
        val list = { tab.shown(ProductCardFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.productCardRecyclerView) }
        // More than three items means the card's lower blocks, the delivery one among them, are
        // bound.
        waitFor { list().adapter!!.itemCount > 3 }
        val banner = app.getString(R.string.safe_payment_block_desc)
        // Finds the delivery row by the banner's text and taps the clickable row that holds it.
        list().rowOf(ItemProductDeliveryBinding::class.java).root.text(banner)!!.clickableRow().tap()
        waitFor { tab.shown(SafePaymentDialog::class.java) != null }
    }

    /** The Meest banner over the seller's active products closes for good with its cross. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun theMeestBannerOverMyProductsCloses() {
        // The banner shows only while this flag is true; the finally block sets it back to false
        // so other tests do not see it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("show_meest_free_delivery_banner" to true))
        try {
            // My products needs a signed-in seller, here user 1.
            signIn(1)
            onTab { it.navigateTo(MyProductsScreen()) }
            // Nullable, because the fragment may not be shown yet when waitFor asks.
            val list = { tab.shown(ActiveProductsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            waitFor { texts(list()).contains("Free delivery by Meest") }
            (list()!!.rowOf(ItemMeestOrdersBannerBinding::class.java).root as ViewGroup).getChildAt(0).tap()
            // The banner's text leaves the list.
            waitFor { "Free delivery by Meest" !in texts(list()) }
            // The preference is cleared, so the banner stays closed from now on.
            assertFalse(koinGet<PreferencesDataRepository>().canShowMeestFreeDeliveryOrdersBanner)
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("show_meest_free_delivery_banner" to false))
        }
    }
}

package com.lanrivel.banners_api

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R
import com.lanrivel.izi.TabJobTest
import com.lanrivel.izi.databinding.ItemProductDeliveryBinding
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.tellevik.dialogs.SafePaymentDialog
import org.junit.Test

/**
 * Job 85: the delivery banners of a product's card open their info pop-ups.
 */
class BannersJobTest : TabJobTest() {

    /** Job 85: a product that can be bought shows the safe-payment banner; a tap explains it. */
    @Test
    fun job85_theSafePaymentBannerOpensItsInfo() {
        onTab { it.navigateTo(HomeScreens.Product(1)) }
        val list = { tab.shown(ProductCardFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.productCardRecyclerView) }
        waitFor { list().adapter!!.itemCount > 3 }
        // The row's second child is the safe-payment banner.
        (list().rowOf(ItemProductDeliveryBinding::class.java).root as ViewGroup).getChildAt(1).performClick()
        waitFor { tab.shown(SafePaymentDialog::class.java) != null }
    }
}

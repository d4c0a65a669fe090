/*
 * Bottom sheet promoting top listings, with a three-page swipeable pager, a dot indicator, and
 * buttons to open the profile's active-products tab, start adding a product, close, or open an
 * info web page. Navigation uses the router of the parent BaseFragment, so those two routes only
 * work when the dialog is that fragment's child.
 */
package com.lanrivel.izi.pages.top.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.lanrivel.izi.R
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.PromoOpenProducts
import com.lanrivel.izi.global.deeplinks.DeepLinkHelper
import com.lanrivel.izi.global.helpers.LayoutViewPagerAdapter
import com.lanrivel.izi.pages.main.presentation.MainViewModel
import com.lanrivel.izi.pages.myproducts.presentation.ui.ProductTab
import com.example.core_navigation.cicerone.IziRouter
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import org.koin.android.ext.android.get

/**
 * Sent as the screen label in the analytics event when the products button is tapped.
 */
private const val SCREEN_NAME = "TopProductDialog"

class TopProductDialog : ExpandedBottomSheetDialogFragment(
    layoutId = R.layout.dialog_top
) {

    // Router of the hosting BaseFragment, if the dialog is shown by one
    private val router: IziRouter?
        get() = when (val parent = parentFragment) {
            is BaseFragment -> parent.iziRouter
            else -> null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three layouts are handed to the adapter in page order.
        view.findViewById<ViewPager>(R.id.viewPager).adapter =
            LayoutViewPagerAdapter(
                listOf(
                    R.layout.layout_dialog_top_first_page,
                    R.layout.layout_dialog_top_second_page,
                    R.layout.layout_dialog_top_third_page
                )
            )
        // Runs after the adapter is assigned, so the indicator attaches to a pager that already
        // has its pages.
        view.findViewById<DotsIndicator>(R.id.dotsIndicator)
            .setViewPager(view.findViewById(R.id.viewPager))
        view.findViewById<View>(R.id.myProducts).onClick {
            get<AnalyticsEventReceiver>().send(PromoOpenProducts(SCREEN_NAME))
            // The analytics event is sent and the dialog is closed even with no router; only the
            // navigation is skipped.
            router?.let {
                get<DeepLinkHelper>().goToProfile(it, ProductTab.ACTIVE.name)
            }
            dismiss()
        }
        view.findViewById<View>(R.id.addProduct).onClick {
            // Signals through MainViewModel instead of the router, so this button works whatever
            // the parent is.
            MainViewModel.showAddProductDialog.call()
            dismiss()
        }
        view.findViewById<View>(R.id.close).onClick {
            dismiss()
        }
        view.findViewById<View>(R.id.info).onClick {
            // Without a router the tap does nothing and the dialog stays open, because the web
            // view needs a router to start.
            val route = router ?: return@onClick
            dismiss()
            get<WebViewStarter>().start(
                route, get<LinkHelper>().topAndVip,
            )
        }
    }
}

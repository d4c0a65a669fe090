/*
 * Hosts the orders hub, a ViewPager with seller and buyer order tabs and, when config.showDeals is
 * on, a deals tab. tabFragments is built once, lazily, and OrdersPagerAdapter reads it for pages,
 * count and titles. setTabs then swaps each TabLayout tab for a custom view titled from the
 * adapter. Selecting the deals position starts onboarding while OrdersViewModel's preference flag
 * allows it. openDeals preselects that tab, and fragment results are relayed to child fragments.
 */
package com.tellevik.orders.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.addOnPageSelectedListener
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.feature_deals_api.DealsOnBoardingScreenStarter
import com.lanrivel.izi.feature_deals_api.DealsScreen
import com.google.android.material.tabs.TabLayout
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.RouterProvider
import com.tellevik.orders.R
import com.tellevik.orders.buying.presentation.BuyerOrdersFragment
import com.tellevik.orders.selling.presentation.SellerOrdersFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.getKoin
import androidx.viewpager.widget.ViewPager

/**
 * Index 2 assumes the order seller 0, buyer 1, deals 2. That page exists only when showDeals is
 * true.
 */
private const val DEALS_SCREEN_POSITION = 2

class OrdersFragment : BaseFragment(R.layout.fragment_orders), RouterProvider {

    companion object {
        /**
         * openDeals is read once in onViewCreated to choose the initial page.
         */
        fun newInstance(openDeals: Boolean) = OrdersFragment().apply {
            this.openDeals = openDeals
        }
    }

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar: Boolean = false

    /**
     * The tabs' lists open their orders on the router of the stack this hub stands in.
     */
    override val router: IziRouter get() = iziRouter

    private val viewModel by viewModel<OrdersViewModel>()

    private var openDeals: Boolean by FragmentArgumentDelegate()

    /**
     * listOfNotNull drops the null branch, so without deals the list holds two pairs and the pager
     * shows two pages. Being lazy, the config and the Koin deals fragment are first read when the
     * adapter or this fragment touches the list.
     */
    internal val tabFragments: List<Pair<BaseFragment, Int>> by lazy {
        listOfNotNull(
            SellerOrdersFragment() to R.string.selling,
            BuyerOrdersFragment() to R.string.buying,
            when {
                viewModel.config.showDeals -> {
                    getKoin().get<DealsScreen>().getFragment() to R.string.deals
                }
                else -> {
                    null
                }
            }
        )
    }

    /**
     * childFragmentManager makes the pages children of this fragment, which is what lets
     * onFragmentResult find them in childFragmentManager.fragments.
     */
    private val adapter: FragmentPagerAdapter by lazy { OrdersPagerAdapter(this, childFragmentManager) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<View>(R.id.close).onClick {
            iziRouter.exit()
        }

        // The TabLayout is linked before the adapter is assigned, so the tabs are built from the
        // adapter's page titles as soon as it is set.
        view.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(view.findViewById(R.id.viewPager))
        view.findViewById<ViewPager>(R.id.viewPager).adapter = this.adapter

        // This must run after the adapter is set, because setTabs reads tabCount and the adapter's
        // titles.
        setTabs()

        view.findViewById<TextView>(R.id.toolbarTitle).setText(
            if (viewModel.config.showDeals) R.string.orders_and_deals else R.string.orders
        )

        // When the deals page is selected and the flag still allows it, the flag is cleared before
        // onboarding starts. A later return to page 2 therefore skips onboarding.
        view.findViewById<ViewPager>(R.id.viewPager).addOnPageSelectedListener {
            when {
                it == DEALS_SCREEN_POSITION && viewModel.canShowDealsInfo -> {
                    viewModel.dealsInfoWasShown()
                    getKoin().get<DealsOnBoardingScreenStarter>().start(iziRouter)
                }
            }
        }

        when {
            // Both checks are needed, because without showDeals there is no page at index 2.
            openDeals && viewModel.config.showDeals -> {
                view.findViewById<ViewPager>(R.id.viewPager).currentItem = DEALS_SCREEN_POSITION
            }
        }
    }

    /**
     * Results are forwarded to every tab fragment the pager currently holds, including ones not
     * currently resumed.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // Children that are not BaseFragment are skipped by filterIsInstance.
        childFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach {
            it.onFragmentResult(bundle)
        }
    }

    /**
     * Visits tab indexes 0 to tabCount - 1, giving each a custom view. If getTabAt returns null it
     * stops at once and leaves the remaining tabs unchanged.
     */
    private fun setTabs() {
        val tabs = (requireView().findViewById<TabLayout>(R.id.tabs))
        val tabsCount = tabs.tabCount

        if (tabsCount > 0) {
            var count = 0
            while (true) {
                tabs.getTabAt(count)?.let {
                    it.text = "te"

                    // Custom tab view; the "beta" badge is shown only on the deals tab
                    val customTabView = LayoutInflater.from(context).inflate(R.layout.item_tab_deals, null)
                    customTabView.findViewById<TextView>(R.id.beta).setVisibility(count == 2)
                    // The title comes from the adapter, so it matches the string resource paired
                    // in tabFragments.
                    customTabView.findViewById<TextView>(R.id.tabTitle).text = adapter.getPageTitle(count)
                    it.customView = customTabView
                } ?: return
                // With tabsCount 3 the loop handles 0, 1 and 2, then breaks when count reaches 3.
                count ++
                if (count >= tabsCount) {
                    break
                }
            }
        }
    }

}

/*
 * Builds one pager page per ProductTab and links the TabLayout to the pager. The pager opens on
 * the requested tab only the first time the view is created. Titles come from title(), which reads
 * the view model's counts. Each new count map notifies the adapter so that the tab titles are read
 * again.
 */
package com.lanrivel.izi.pages.myproducts.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.myproducts.presentation.MyProductsViewModel
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ui.ActiveProductsFragment
import com.lanrivel.izi.pages.myproducts.tabs.deactivated.presentation.ui.DeactivatedProductsFragment
import com.lanrivel.izi.pages.myproducts.tabs.moderation.presentation.ui.ModerationProductsFragment
import com.lanrivel.izi.pages.myproducts.tabs.sold.presentation.ui.SoldProductsFragment
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.ui.UpdateProductsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * "My products": a tab per state of the user's products (active, to bump, on moderation,
 * deactivated, sold), each tab titled with its count.
 */
class MyProductsFragment : BaseFragment(R.layout.fragment_my_products) {

    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    private var productTab: ProductTab by FragmentArgumentDelegate()

    private val viewModel: MyProductsViewModel by viewModel { parametersOf(iziRouter) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs appear in the enum's declaration order; pages and titles are indexed by
        // ordinal.
        val tabs = ProductTab.values()
        val pager = view.findViewById<ViewPager>(R.id.viewPager)
        // Five tabs give a limit of 5 on each side, so no tab page is ever destroyed.
        pager.offscreenPageLimit = tabs.size
        // Only the visible tab reaches RESUMED; the others stay STARTED.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size
            // FragmentPagerAdapter first reuses a fragment it already has for the position, so
            // after a restore this may not be called for a tab.
            override fun getItem(position: Int): Fragment = tabs[position].fragment()
            override fun getPageTitle(position: Int): CharSequence = title(tabs[position])
        }
        // TabLayout takes its titles from getPageTitle and rebuilds its tabs whenever the adapter
        // reports a change.
        view.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(pager)
        // Only on first creation; after a restore the pager keeps the tab the user was on.
        if (savedInstanceState == null) pager.currentItem = productTab.ordinal
        view.findViewById<View>(R.id.back).onClick { viewModel.onBackClicked() }
        // notifyDataSetChanged makes TabLayout read getPageTitle again, which picks up the new
        // counts.
        observe(viewModel.counts) { pager.adapter?.notifyDataSetChanged() }
    }

    private fun title(tab: ProductTab): String {
        val count = viewModel.counts.value?.get(tab) ?: 0
        val title = getString(tab.titleId)
        // Example: a count of 3 on SOLD gives the sold title followed by " 3"; a count of zero or
        // a missing one shows the bare title.
        return if (count == 0) title else "$title $count"
    }

    /**
     * The when is exhaustive, so a new ProductTab won't compile until it gets a fragment here.
     */
    private fun ProductTab.fragment(): Fragment = when (this) {
        ProductTab.ACTIVE -> ActiveProductsFragment.newInstance(false)
        ProductTab.UPDATE -> UpdateProductsFragment()
        ProductTab.MODERATION -> ModerationProductsFragment()
        ProductTab.DEACTIVATED -> DeactivatedProductsFragment()
        ProductTab.SOLD -> SoldProductsFragment()
    }

    companion object {
        fun newInstance(productTab: ProductTab): MyProductsFragment = MyProductsFragment().apply {
            this.productTab = productTab
        }
    }
}

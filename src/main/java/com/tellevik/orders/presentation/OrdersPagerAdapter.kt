/*
 * Serves OrdersFragment's tabFragments to the ViewPager. The position indexes that list for both
 * the page fragment and its title resource, and the count is the list size.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach resumed.
 */
package com.tellevik.orders.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OrdersPagerAdapter(private val fragment: OrdersFragment, manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragment.tabFragments[position].first
    }

    override fun getCount(): Int {
        return fragment.tabFragments.size
    }

    override fun getPageTitle(position: Int): String {
        return fragment.getString(fragment.tabFragments[position].second)
    }
}

/*
 * Pager adapter over a fixed list of pairs, each holding a fragment and a string resource. The
 * position selects the fragment, and the pair's resource id is resolved through the context to
 * give the page title.
 */
package com.example.core_navigation.common

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseMapFragmentPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val tabFragments: List<Pair<Fragment, Int>>
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The same fragment instance is returned for a position every time; a position outside the
     * list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return tabFragments[position].first
    }

    override fun getCount() = tabFragments.size

    override fun getPageTitle(position: Int): String {
        return context.getString(tabFragments[position].second)
    }
}

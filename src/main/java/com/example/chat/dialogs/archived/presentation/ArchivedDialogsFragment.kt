/*
 * Shows the buying and selling archived dialog lists as two tabs in a ViewPager linked to a
 * TabLayout, with a close button that leaves the screen through the router.
 */
package com.example.chat.dialogs.archived.presentation

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.example.chat.R
import com.example.core_navigation.common.BaseMapFragmentPagerAdapter
import com.google.android.material.tabs.TabLayout

class ArchivedDialogsFragment : BaseFragment(R.layout.fragment_archived_dialogs) {

    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar: Boolean = false

    /**
     * Lazy so that context is read only when onViewCreated first uses the adapter; context!!
     * throws if read while detached. Using childFragmentManager makes this fragment the
     * parentFragment of each tab.
     */
    private val adapter by lazy {
        BaseMapFragmentPagerAdapter(
            context = context!!,
            fragmentManager = childFragmentManager,
            tabFragments = listOf(
                BuyingArchivedDialogsFragment() to R.string.buying,
                SellingArchivedDialogsFragment() to R.string.selling,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ViewPager>(R.id.pager).adapter = adapter
        // The adapter is set first because setupWithViewPager builds the tabs from the adapter's
        // page titles.
        requireView().findViewById<TabLayout>(R.id.tabs)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.pager))

        requireView().findViewById<View>(R.id.close).onClick {
            iziRouter.exit()
        }
    }
}

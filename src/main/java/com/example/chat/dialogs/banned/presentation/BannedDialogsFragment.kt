/*
 * Hosts the banned chats in a two-tab pager, with buying on one tab and selling on the other. Each
 * tab is a child fragment that reads its own list from a view model. The close button leaves the
 * screen through the router.
 */
package com.example.chat.dialogs.banned.presentation

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.example.chat.R
import com.example.core_navigation.common.BaseMapFragmentPagerAdapter
import kotlinx.android.synthetic.main.fragment_banned_dialogs.*

class BannedDialogsFragment: BaseFragment(R.layout.fragment_banned_dialogs) {
    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar: Boolean = false

    // Built lazily on first access in onViewCreated, when the fragment is attached, so context is
    // available. Tab order follows this list.
    private val adapter by lazy {
        BaseMapFragmentPagerAdapter(
            context!!,
            childFragmentManager,
            listOf(
                BuyingBannedDialogsFragment() to R.string.buying,
                SellingBannedDialogsFragment() to R.string.selling
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pager.adapter = adapter
        // Must follow the adapter assignment, because the tabs take their titles from the pager's
        // adapter.
        tabs.setupWithViewPager(pager)

        close.onClick {
            iziRouter.exit()
        }
    }

}

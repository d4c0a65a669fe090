/*
 * Sets up a ViewPager with the buying and selling lists, links it to the tabs, and keeps a badge
 * on each tab showing its unread count from DialogsViewModel. The view model gets its router from
 * the parent fragment. The archive and banned choices of ChatsActionsDialog come back through the
 * Callback methods here and go on to the view model. Screen lets the router create this fragment.
 */
package com.example.chat.dialogs.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.chat.R
import com.example.chat.dialogs.presentation.DialogsViewModel
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.common.BaseMapFragmentPagerAdapter
import com.example.core_navigation.common.RouterProvider
import com.google.android.material.tabs.TabLayout
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Root of the chat tab: the buying and selling conversation lists in two pages, each tab with its
 * unread count, and the menu that leads to the archived and blocked conversations.
 */
class DialogsFragment : BaseFragment(R.layout.fragment_dialogs), ChatsActionsDialog.Callback {

    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    /**
     * The parent must be a RouterProvider; with no parent, or one of another type, the cast throws
     * when the view model is first built.
     */
    private val viewModel by viewModel<DialogsViewModel> { parametersOf((parentFragment as RouterProvider).router) }

    /**
     * Lazy because requireContext only works once the fragment is attached; the child fragment
     * manager is used because the pages live inside this fragment.
     */
    private val adapter by lazy {
        BaseMapFragmentPagerAdapter(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            tabFragments = listOf(
                BuyingMessagesListFragment() to R.string.buying,
                SellingMessagesListFragment() to R.string.selling,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.pager)
        val tabs = view.findViewById<TabLayout>(R.id.tabs)
        pager.adapter = adapter
        tabs.setupWithViewPager(pager)
        // Tab indices follow the order of tabFragments, 0 for buying and 1 for selling; a null tab
        // from getTabAt skips the update.
        observe(viewModel.buyingUnread) { tabs.getTabAt(0)?.showUnread(it) }
        observe(viewModel.sellingUnread) { tabs.getTabAt(1)?.showUnread(it) }
        view.findViewById<View>(R.id.more).onClick {
            ChatsActionsDialog().show(childFragmentManager, "CHATS_ACTIONS")
        }
    }

    private fun TabLayout.Tab.showUnread(count: Int) {
        // Example: a count of 3 shows a badge reading 3, while 0 or a negative count removes the
        // badge.
        if (count > 0) orCreateBadge.number = count else removeBadge()
    }

    override fun onArchiveClicked() = viewModel.onArchivedClicked()

    override fun onBannedClicked() = viewModel.onBannedClicked()

    class Screen : AndroidXAppScreen() {
        override fun getFragment(): Fragment = DialogsFragment()
    }
}

/*
 * Hosts one tab's own navigation stack inside a child fragment container, driven by a Cicerone
 * that the injected holder looks up by screenTag. The navigator is attached in onResume and
 * detached in onPause, so commands reach this container only while it is resumed. The root screen
 * is set only when the container is empty. Status bar color, bottom bar need, search, network
 * events, back presses and scroll-to-top are all passed on to the current child fragment.
 */
package com.lanrivel.core_components.base

import android.os.Bundle
import com.example.core_components.R
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_components.interfaces.BottomBarHolder
import com.lanrivel.core_components.interfaces.NeedBottomBar
import com.lanrivel.core_components.interfaces.NetworkListener
import com.lanrivel.core_components.interfaces.ScrollToTopPage
import com.lanrivel.core_components.interfaces.SearchContainer
import com.lanrivel.core_components.interfaces.SearchPage
import com.lanrivel.core_components.navigator.AndroidXAppNavigator
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.cicerone.LocalCiceroneHolder
import com.example.core_navigation.common.BackButtonListener
import com.example.core_navigation.common.RouterProvider
import com.example.core_navigation.common.ScreenTag
import org.koin.android.ext.android.inject

abstract class BaseTabContainerFragment(
    defaultScreenTag: ScreenTag,
    rootScreen: AndroidXAppScreen? = null
) : BaseFragment(R.layout.fragment_tab_container), RouterProvider, BackButtonListener, ScrollToTopPage, SearchContainer,
    NeedBottomBar {

    /**
     * Reorders the arguments to match the primary constructor.
     */
    constructor(initScreen: AndroidXAppScreen, stubTag: ScreenTag) : this(stubTag, initScreen)

    val screenTag: ScreenTag = defaultScreenTag
    private val firstScreen: AndroidXAppScreen? = rootScreen

    override fun sendAnalyticsCurrentScreen() {}

    private val navigator by lazy {
        // Lazy because the activity must be attached; it is first touched in onActivityCreated.
        AndroidXAppNavigator(activity!!, childFragmentManager, R.id.tab_fragment_container)
    }

    private val ciceroneHolder: LocalCiceroneHolder by inject()

    /**
     * Runs during construction, so the injected holder must already be resolvable then.
     */
    private val cicerone = ciceroneHolder.getCicerone(screenTag)
    override val router: IziRouter = cicerone.router

    private fun getCurrentFragment(): BaseFragment? {
        return childFragmentManager.findFragmentById(R.id.tab_fragment_container) as? BaseFragment
    }

    override var statusBarColor: Int
        get() = getCurrentFragment()?.statusBarColor ?: super.statusBarColor
        // The color always comes from the current child fragment.
        set(value) {}

    override val needBottomBar: Boolean
        get() = getCurrentFragment()?.needBottomBar ?: true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // After a restore, the child fragment already exists, so the root is not set again on top
        // of it.
        if (childFragmentManager.findFragmentById(R.id.tab_fragment_container) == null)
            firstScreen?.let { cicerone.router.set(it) }
        // After each fragment change, the hosting BottomBarHolder activity shows or hides the bar
        // according to the new fragment.
        navigator.onFragmentChanged = {
            (activity as? BottomBarHolder)?.let { holder ->
                (it as? NeedBottomBar)?.let { bar -> holder.barVisible = bar.needBottomBar }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        cicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun scrollToTop(): Boolean {
        // True if the child scrolled; otherwise the immediately invoked lambda pops to the root
        // screen and returns false.
        return (getCurrentFragment() as? ScrollToTopPage)?.scrollToTop() == true || {
            backToRoot()
            false
        }()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getCurrentFragment()?.apply {
                // Inside apply, statusBarColor is the child's own value, which is reapplied when
                // this tab becomes visible again.
                setStatusBarColor(statusBarColor)
            }
        }
    }

    var visible: Boolean by FragmentArgumentDelegate()

    override val isOnSearchPage: Boolean
        get() = getSearchPage()?.isOnSearch ?: false

    override fun setCategory(categoryId: Int) {
        // With no SearchPage among the children, these calls do nothing.
        getSearchPage()?.onCategoryChanged(categoryId)
    }

    override fun search(query: String) {
        getSearchPage()?.onQueryChanged(query)
    }

    override fun onInternetConnected() {
        super.onInternetConnected()
        (getCurrentFragment() as? NetworkListener)?.onInternetConnected()
    }

    override fun onInternetDisconnected() {
        super.onInternetDisconnected()
        (getCurrentFragment() as? NetworkListener)?.onInternetDisconnected()
    }

    override fun onBackPressed(): Boolean {
        val childFragment = getCurrentFragment()
        // Returns true in every case, because unhandled backs exit within this tab's router.
        return if (childFragment is BackButtonListener && childFragment.onBackPressed()) {
            true
        } else {
            router.exit()
            true
        }
    }

    fun backToRoot() {
        router.backTo(firstScreen)
    }

    private fun getSearchPage(): SearchPage? {
        // Scans all child fragments, not just the visible one, and takes the first SearchPage.
        return childFragmentManager
            .fragments
            .filterIsInstance<SearchPage>()
            .firstOrNull()
    }
}

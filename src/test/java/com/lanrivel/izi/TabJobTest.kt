/*
 * Gives tests the helpers to drive screens inside a tab of the main activity. onTab starts the
 * app, switches to a tab and opens a screen through that tab's router. It stores the activity in
 * tab, which every other helper reads. tap and showsText look up the shown fragment of a type and
 * act only once its view is visible. texts, first and rowOf walk view trees and lists.
 * onProfileTab signs in before starting the app.
 */
package com.lanrivel.izi

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.CurrentTabRouterProvider
import com.example.core_navigation.common.ScreenTag
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.navigation.TabScreenTags
import kotlinx.coroutines.runBlocking

/**
 * Base of job tests whose screens the app opens on a tab's router: the app starts from its
 * launcher, the tab is selected in the bottom bar, and the screen is reached by the user's taps
 * (or opened on the tab's router as the app's starters open it).
 */
abstract class TabJobTest : JobTest() {

    /** The main screen, once [onTab] started the app. */
    protected lateinit var tab: FragmentActivity
    /**
     * Reading router before onTab has assigned tab throws. The activity must implement
     * CurrentTabRouterProvider and have a current tab router.
     */
    protected val router: IziRouter get() = (tab as CurrentTabRouterProvider).currentTabRouter!!

    /**
     * Logs the user in at the server and stores the returned token through the app's own
     * repository.
     */
    protected fun signIn(userId: Int) = runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(userId)) }

    /** Starts the app, selects [on] (the home tab unless told), then [open]s a screen on its router. */
    protected fun onTab(on: ScreenTag = TabScreenTags.HOME_TAB, open: (IziRouter) -> Unit): FragmentActivity {
        tab = startApp()
        tab.openTab(on)
        open(router)
        // idle lets the screen opened on the router run its transactions before the caller looks
        // for it.
        idle()
        return tab
    }

    /** Starts the app with [userId] signed in and opens the profile tab from the bottom bar. */
    protected fun onProfileTab(userId: Int): FragmentActivity {
        signIn(userId)
        return onTab(TabScreenTags.PROFILE_TAB) {}
    }

    /** Waits until the screen [type] shows the view [id], then taps it as a user does. */
    protected fun <T : Fragment> tap(type: Class<T>, id: Int) {
        // isShown also requires every ancestor to be visible, so a view inside a hidden screen
        // does not count.
        waitFor { tab.shown(type)?.view?.findViewById<View>(id)?.isShown == true }
        tab.shown(type)!!.requireView().findViewById<View>(id).tap()
    }

    /**
     * Texts are collected depth first, so their order follows the view tree. Views that are
     * neither TextView nor ViewGroup add nothing.
     */
    protected fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun <T : Fragment> showsText(type: Class<T>, text: String) =
        tab.shown(type)?.view?.let { v -> v.isShown && texts(v).any { it.contains(text) } } == true

    /** The first view of [type] under this one. */
    protected fun <V : View> View.first(type: Class<V>): V? = when {
        type.isInstance(this) -> type.cast(this)
        // This is a pre-order search: the view itself is tested before its children, and the first
        // child subtree with a match wins.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    /** The binding of the first row of this list that [type] binds, scrolled into view. */
    protected fun <B : ViewDataBinding> RecyclerView.rowOf(type: Class<B>): B {
        for (position in 0 until adapter!!.itemCount) {
            // A row only has a view holder once it is bound. So each position is scrolled to and
            // the looper idled before the row is read, and positions still without a holder are
            // skipped.
            scrollToPosition(position)
            idle()
            val row = findViewHolderForAdapterPosition(position)?.itemView ?: continue
            DataBindingUtil.getBinding<ViewDataBinding>(row)?.let { if (type.isInstance(it)) return type.cast(it) }
        }
        // Reached when no bound row carries a binding of that type, including when the adapter is
        // empty.
        throw AssertionError("no row of ${type.simpleName}")
    }
}

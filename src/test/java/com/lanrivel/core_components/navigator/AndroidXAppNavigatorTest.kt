/*
 * Applies IziRouter commands through AndroidXAppNavigator to a Robolectric FragmentActivity and
 * checks the resulting back stack, dialogs and tab containers. Page fragments are identified by
 * the "name" argument that PageScreen stores. Router commands take effect only after the main
 * looper and pending transactions are flushed, so each assertion follows a call to shown(). Koin
 * provides a LocalCiceroneHolder for the run and is stopped after each test, so the next startKoin
 * starts clean.
 */
package com.lanrivel.core_components.navigator

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.cicerone.LocalCiceroneHolder
import com.example.core_navigation.common.ScreenTag
import com.lanrivel.core_components.base.BaseTabContainerFragment
import com.lanrivel.core_components.interfaces.FragmentBackResultListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Cicerone

/**
 * The router's commands, applied by AndroidXAppNavigator to a real activity's fragments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidXAppNavigatorTest {

    /**
     * Keeps the last bundle delivered through FragmentBackResultListener, so a test can check what
     * exitWithResult passed down.
     */
    class PageFragment : Fragment(), FragmentBackResultListener {
        var result: Bundle? = null

        override fun onFragmentResult(bundle: Bundle) {
            result = bundle
        }
    }

    /**
     * The screen key is the name, so backTo and replaceScreenOrExit match a screen by its name
     * alone.
     */
    class PageScreen(private val name: String) : AndroidXAppScreen() {
        override val screenKey: String get() = name

        override fun getFragment(): Fragment = PageFragment().apply { arguments = Bundle().apply { putString("name", name) } }
    }

    class MessageDialog : DialogFragment()

    class MessageScreen : AndroidXAppDialogScreen() {
        override fun getFragment(): DialogFragment = MessageDialog()
    }

    /**
     * Each tab container opens "root of <tag>" as the first screen of its own child stack.
     */
    class TabContainer(tag: ScreenTag) : BaseTabContainerFragment(tag, PageScreen("root of $tag"))

    enum class Tabs : ScreenTag {
        FIRST, SECOND;

        /**
         * Because this is a getter, every read builds a new screen object, whose container takes
         * this tag.
         */
        override val screen: AndroidXAppScreen
            get() = object : AndroidXAppScreen() {
                override fun getFragment(): Fragment = TabContainer(this@Tabs)
            }
    }

    /**
     * The generated id is unique in the process and serves as the navigator's container.
     */
    private val containerId = View.generateViewId()
    private lateinit var activity: FragmentActivity
    private lateinit var router: IziRouter

    @Before
    fun setUp() {
        startKoin { modules(module { single { LocalCiceroneHolder() } }) }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The activity's content becomes only this container, so findFragmentById(containerId)
        // sees just the fragments the navigator placed.
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        val cicerone = Cicerone.create(IziRouter())
        cicerone.navigatorHolder.setNavigator(AndroidXAppNavigator(activity, containerId))
        router = cicerone.router
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Idles the main looper so queued commands run, executes pending transactions, and returns the
     * name of the fragment in the container. It returns null if the container is empty or its
     * fragment has no name.
     */
    private fun shown(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()
        return activity.supportFragmentManager.findFragmentById(containerId)?.arguments?.getString("name")
    }

    @Test
    fun forwardOpensScreensOnTopAndBackReturns() {
        router.navigateTo(PageScreen("catalog"))
        router.navigateTo(PageScreen("product"))
        assertEquals("product", shown())
        // Each navigateTo adds a back stack entry, so two forward moves give a count of 2.
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)

        router.exit()
        assertEquals("catalog", shown())
    }

    @Test
    fun replaceKeepsTheDepth() {
        router.navigateTo(PageScreen("catalog"))
        router.navigateTo(PageScreen("product"))
        router.replaceScreen(PageScreen("seller"))
        assertEquals("seller", shown())
        // The replace swaps only the top entry, so the depth stays at 2 and exiting still lands on
        // catalog.
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)

        router.exit()
        assertEquals("catalog", shown())
    }

    @Test
    fun backToReturnsToAScreenDownTheChain() {
        listOf("feed", "catalog", "product", "seller").forEach { router.navigateTo(PageScreen(it)) }
        router.backTo(PageScreen("catalog"))
        assertEquals("catalog", shown())
        // Going from feed, catalog, product, seller back to catalog pops two entries, so the count
        // drops from 4 to 2.
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)

        router.toRoot()
        // This call only flushes the queued toRoot before the back stack is counted.
        shown()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun backWithResultHandsTheBundleToTheScreenBelow() {
        router.navigateTo(PageScreen("order"))
        router.navigateTo(PageScreen("delivery form"))
        // Flushing here puts the delivery form on top before the result is sent.
        shown()
        router.exitWithResult(Bundle().apply { putString("city", "Kyiv") })

        assertEquals("order", shown())
        val order = activity.supportFragmentManager.findFragmentById(containerId) as PageFragment
        // The bundle reaches the fragment that is on top after the exit, which is the screen below
        // the one that was closed.
        assertEquals("Kyiv", order.result?.getString("city"))
    }

    @Test
    fun backOnTheLastScreenClosesTheActivity() {
        router.navigateTo(PageScreen("only"))
        shown()
        router.exit()
        shown()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun replaceOrExitGoesBackWhenTheScreenIsRightBelow() {
        router.navigateTo(PageScreen("cart"))
        router.navigateTo(PageScreen("payment"))
        // Cart sits directly below payment, so this acts as an exit and the depth drops from 2 to
        // 1.
        router.replaceScreenOrExit(PageScreen("cart"))
        assertEquals("cart", shown())
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)

        // Thanks is not below the current screen, so it replaces cart.
        router.replaceScreenOrExit(PageScreen("thanks"))
        assertEquals("thanks", shown())
    }

    @Test
    fun showDialogShowsTheDialogScreen() {
        router.showDialog(MessageScreen())
        shown()
        // A dialog is not placed in the container, so it is looked up among all fragments;
        // single() also fails if the dialog was added twice.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
        assertTrue(dialog.isAdded)
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun switchTabShowsOneTabContainerAndKeepsTheOthers() {
        router.switchTab(Tabs.FIRST) {}
        shown()
        router.switchTab(Tabs.SECOND) {}
        shown()

        val manager = activity.supportFragmentManager
        // The navigator tags each tab container with its ScreenTag's toString(), which here is the
        // enum name.
        val first = manager.findFragmentByTag(Tabs.FIRST.toString()) as TabContainer
        val second = manager.findFragmentByTag(Tabs.SECOND.toString()) as TabContainer
        assertTrue(first.isHidden)
        assertFalse(second.isHidden)
        // Each tab opened its own first screen in its own stack.
        assertEquals("root of SECOND", second.childFragmentManager.fragments.single().arguments?.getString("name"))

        var reselected: Fragment? = null
        // Switching to the tab already shown passes its existing container to the lambda rather
        // than creating a new one.
        router.switchTab(Tabs.SECOND) { reselected = it }
        shown()
        assertSame(second, reselected)

        router.switchTab(Tabs.FIRST) {}
        shown()
        assertFalse(first.isHidden)
        assertTrue(second.isHidden)
        // Switching back reuses the first container, so there are still exactly two containers.
        assertEquals(2, manager.fragments.filterIsInstance<TabContainer>().size)
    }

    /** A dialog's navigator (the sign-in and the category dialogs) has no activity, only a close callback. */
    @Test
    fun replaceWithoutAnActivityReplacesTheScreen() {
        val cicerone = Cicerone.create(IziRouter())
        // Without an activity, the navigator takes the fragment manager and a close callback
        // directly.
        cicerone.navigatorHolder.setNavigator(AndroidXAppNavigator(null, activity.supportFragmentManager, containerId) {})
        // set starts the chain at phone and replaceScreen swaps it, leaving exactly one back stack
        // entry.
        cicerone.router.set(PageScreen("phone"))
        cicerone.router.replaceScreen(PageScreen("code"))
        assertEquals("code", shown())
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun aSoftExitWithNoScreenOnTheStackDoesNothing() {
        // Unlike exit on the last screen, exitSoft on an empty stack leaves the activity running.
        router.exitSoft()
        shown()
        assertFalse(activity.isFinishing)
    }
}

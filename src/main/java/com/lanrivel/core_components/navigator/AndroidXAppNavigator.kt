/*
 * Turns Cicerone navigation commands into fragment transactions on one container, or into activity
 * starts when a screen supplies an intent. applyCommands first flushes pending transactions, then
 * copies the back-stack entry names into localStackCopy. Each handler updates that copy alongside
 * the real back stack, so later commands in the same batch see the right depth even though most
 * commits are asynchronous. Back commands fall through to activityBack when one entry remains,
 * which may switch tabs through TabStackHolder, finish the activity or call the close callback.
 * Tab switching hides and shows tagged BaseTabContainerFragment instances outside the back stack,
 * and onFragmentChanged fires on back-stack changes and on tab switches.
 */
package com.lanrivel.core_components.navigator

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.base.BaseTabContainerFragment
import com.lanrivel.core_components.extensions.currentFragment
import com.lanrivel.core_components.interfaces.FragmentBackResultListener
import com.example.core_components.R
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.cicerone.BackWithResult
import com.example.core_navigation.cicerone.ExitSoft
import com.example.core_navigation.cicerone.ForwardFade
import com.example.core_navigation.cicerone.ForwardWithSharedElement
import com.example.core_navigation.cicerone.NavigateToWithoutAnim
import com.example.core_navigation.cicerone.NavigateToWithoutAnimWithBackAnimation
import com.example.core_navigation.cicerone.OpenDialog
import com.example.core_navigation.cicerone.ReplaceOrExit
import com.example.core_navigation.cicerone.SwitchTab
import com.example.core_navigation.cicerone.TabStackHolder
import com.example.logger.Logger
import java.util.LinkedList
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * When activity is null, no activity intent can be built, so forward and replace always use
 * fragments, and activityBack can only reach the close callback.
 */
class AndroidXAppNavigator(
    private val activity: FragmentActivity?,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val close: ((Bundle?) -> Unit)? = null
) : Navigator {

    /**
     * Holds the back-stack entry names, with an empty string for an unnamed entry. It is null
     * until the first applyCommands call, so the handlers that use !! on it depend on that call
     * having run.
     */
    private var localStackCopy: LinkedList<String>? = null

    init {
        // The listener reads onFragmentChanged each time it fires, so a handler assigned after
        // construction is still used. It only fires when some fragment is in the container.
        fragmentManager.addOnBackStackChangedListener {
            fragmentManager.currentFragment?.let { onFragmentChanged.invoke(it) }
        }
    }

    var onFragmentChanged: (Fragment) -> Unit = {}

    /**
     * Uses the activity's supportFragmentManager and leaves close null, so backing out of the last
     * entry finishes the activity.
     */
    constructor(activity: FragmentActivity, containerId: Int) : this(
        activity, activity.supportFragmentManager, containerId
    )

    override fun applyCommands(commands: Array<out Command>) {
        try {
            // Earlier commit and commitAllowingStateLoss calls are queued, so flushing them here
            // makes backStackEntryCount match what the user sees. A failure is only logged, and
            // the batch still runs.
            fragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            Logger.throwable(e)
        }

        // Rebuilt on every batch, so manual FragmentManager changes made between batches are
        // picked up.
        copyStackToLocal()

        for (command in commands) {
            applyCommand(command)
        }
    }

    private fun copyStackToLocal() {
        localStackCopy = LinkedList()
        val stackSize = fragmentManager.backStackEntryCount
        if (stackSize > 0) {
            for (i in 0 until stackSize) {
                // For a stack holding entries A and B, the copy becomes [A, B].
                localStackCopy?.add(fragmentManager.getBackStackEntryAt(i).name ?: "")
            }
        }
    }

    private fun applyCommand(command: Command) {

        // Only the first matching type is handled. A command of any other type is logged and
        // otherwise ignored.
        Logger.debug("ANDROID_X_APP_NAVIGATOR_APPLY_COMMAND", command.toString())

        if (command is Forward) {
            activityForward(command)
        }
        else if (command is Replace) {
            activityReplace(command)
        }
        else if (command is BackTo) {
            backTo(command)
        }
        else if (command is Back) {
            fragmentBack()
        }
        else if (command is BackWithResult) {
            fragmentBackWithResult(command.bundle)
        }
        else if (command is ForwardWithSharedElement) {
            fragmentForwardWithSharedElements(command)
        }
        else if (command is SwitchTab) {
            switchTab(command)
        }
        else if (command is NavigateToWithoutAnim) {
            fragmentForwardWithoutAnimations(command)
        }

        else if (command is NavigateToWithoutAnimWithBackAnimation) {
            fragmentForwardWithoutAnimationsWithBackAnimation(command)
        }

        else if (command is OpenDialog) {
            openDialog(command)

        }
        else if (command is ForwardFade) {
            fragmentForwardFade(command)
        } else if (command is ReplaceOrExit) {
            replaceOrExit(command)
        } else if (command is ExitSoft) {
            fragmentBack(true)
        }
    }

    /**
     * No custom animations are set. The entry is named by screenKey so that backTo and
     * replaceOrExit can find it later.
     */
    private fun fragmentForwardWithoutAnimations(command: NavigateToWithoutAnim) {
        val screen = command.screen as AndroidXAppScreen
        val fragment = createFragment(screen)

        val fragmentTransaction =
            fragmentManager
                .beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(screen.screenKey)
                .commitAllowingStateLoss()

        localStackCopy?.add(screen.screenKey)
    }

    private fun openDialog(openDialog: OpenDialog) {
        // A dialog opened from a fragment screen is owned by that fragment's childFragmentManager.
        // With no BaseFragment present, it falls back to the navigator's manager.
        var fragmentA = fragmentManager.fragments.lastOrNull {
            it is BaseFragment
        }
        val fragment = openDialog.screen.getFragment()
        // A null fragment shows nothing. The copy is not touched, because show does not add a
        // back-stack entry here.
        fragment?.show(fragmentA?.childFragmentManager ?: fragmentManager, "openDialog: ${openDialog.screen.javaClass}")
    }

    /**
     * Enter and exit use R.anim.empty, while the pop animations slide, so only leaving this screen
     * is animated. This path uses commit, not commitAllowingStateLoss.
     */
    private fun fragmentForwardWithoutAnimationsWithBackAnimation(command: NavigateToWithoutAnimWithBackAnimation) {
        val screen = command.screen as AndroidXAppScreen
        val fragment = createFragment(screen)

        val fragmentTransaction =
            fragmentManager
                .beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.empty,
                        R.anim.empty,
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )
                }
                .replace(containerId, fragment)
                .addToBackStack(screen.screenKey)
                .commit()

        localStackCopy?.add(screen.screenKey)
    }

    private fun switchTab(command: SwitchTab) {
        val tab = command.tab
        // Tab containers are tagged with tab.toString(), which is also the tag used when one is
        // added below.
        val to = fragmentManager.findFragmentByTag(tab.toString()) as? BaseTabContainerFragment

        // A tab counts as current only when it is shown and its own visible flag is set.
        val from = fragmentManager.fragments.filterIsInstance<BaseTabContainerFragment>().firstOrNull { it.isVisible && it.visible }

        Logger.debug("NAVIGATOR", fragmentManager.fragments.filterIsInstance<BaseTabContainerFragment>().joinToString { "${it.visible}    ${it.isVisible}" } )

        // Selecting the current tab invokes callbackOnSame, but the hide and show transaction
        // below still runs.
        if (from != null && to != null && from === to) {
            command.callbackOnSame.invoke(from)
        }

        val fragmentTransaction = fragmentManager.beginTransaction()

        // Every other tab container is hidden and flagged invisible, so at most the target stays
        // visible.
        fragmentManager
            .fragments
            .filterIsInstance<BaseTabContainerFragment>()
            .forEach { f ->
            if (f != to) {
                fragmentTransaction.hide(f)
                f.visible = false
            }
        }

        if (to == null) {
            // A tab screen must return a fragment, or this throws. The new fragment is added, not
            // replaced, so earlier tabs keep their state.
            val fragmentToShow = tab.screen.getFragment()!!

            if (fragmentToShow is BaseTabContainerFragment) {
                fragmentToShow.visible = true
            }

            fragmentTransaction.add(containerId, fragmentToShow, tab.toString())
        }

        if (from != null) {
            fragmentTransaction.hide(from)
            from.visible = false
        }

        if (to != null) {
            fragmentTransaction.show(to)
            // onFragmentChanged fires here only for an existing tab. A newly added tab does not
            // trigger it.
            onFragmentChanged.invoke(to)
            to.visible = true
        }

        // commitNow applies the switch at once. localStackCopy is left alone because tabs are not
        // on the back stack.
        fragmentTransaction.commitNow()
    }

    private fun activityForward(command: Forward) {
        val screen = command.screen as AndroidXAppScreen
        // An intent exists only when there is an activity and the screen returns one; otherwise
        // the screen opens as a fragment.
        val activityIntent = activity?.let { screen.getActivityIntent(it) }

        if (activityIntent != null) {
            // Always null, so the activity starts without options.
            val options = createStartActivityOptions(command, activityIntent)
            checkAndStartActivity(screen, activityIntent, options)
        } else {
            fragmentForward(command)
        }
    }

    private fun fragmentForwardWithSharedElements(command: ForwardWithSharedElement) {
        val screen = command.screen as AndroidXAppScreen
        val fragment = createFragment(screen)
        val fragmentTransaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(
            command, fragmentManager.findFragmentById(containerId), fragment, fragmentTransaction
        )

        // Transitions and shared elements are set only on API 21 and above. Older devices get a
        // plain forward with the default animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fragment?.sharedElementEnterTransition = ChangeTransition()
            fragment?.enterTransition = Fade()
            fragmentManager.currentFragment?.exitTransition = Fade()
            fragment?.sharedElementReturnTransition = ChangeTransition()

            for (element in command.elements) {
                // Every shared element view must have a transition name, or !! throws.
                fragmentTransaction.addSharedElement(element, ViewCompat.getTransitionName(element)!!)
            }
        }

        fragmentTransaction
            .replace(containerId, fragment)
            .addToBackStack(screen.screenKey)
            .commitAllowingStateLoss()

        localStackCopy?.add(screen.screenKey)
    }

    /**
     * Used when a Forward screen gives no activity intent. It pushes one entry named by screenKey
     * and appends that key to the copy.
     */
    private fun fragmentForward(command: Forward) {
        val screen = command.screen as AndroidXAppScreen
        val fragment = createFragment(screen)

        val fragmentTransaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(
            command, fragmentManager.findFragmentById(containerId), fragment, fragmentTransaction
        )

        fragmentTransaction
            .replace(containerId, fragment)
            .addToBackStack(screen.screenKey)
            .commitAllowingStateLoss()

        localStackCopy?.add(screen.screenKey)
    }

    private fun fragmentForwardFade(command: ForwardFade) {
        val screen = command.screen as AndroidXAppScreen
        val fragment = createFragment(screen)

        val fragmentTransaction =
            fragmentManager
                .beginTransaction().apply {
                    // Only enter and exit fade. No pop animations are given, so going back from
                    // this screen is not animated.
                    setCustomAnimations(
                        android.R.anim.fade_in, android.R.anim.fade_out
                    )
                }
                .replace(containerId, fragment)
                .addToBackStack(screen.screenKey)
                .commit()

        localStackCopy?.add(screen.screenKey)
    }

    // A soft back only pops the fragment stack and never leaves the activity
    private fun fragmentBack(soft: Boolean = false) {
        // !! requires applyCommands to have set the copy. For example, Back on [A, B] pops to [A].
        // Back on [A] calls activityBack, while ExitSoft on [A] pops to [].
        Logger.debug("AndroidXAppNavigator", "fragmentBack:  size ${localStackCopy!!.size}")

        // A soft back pops even when one entry is left, so it never reaches activityBack.
        // On an empty copy, a soft back does nothing.
        if (localStackCopy!!.size > 1 || (soft && localStackCopy!!.size > 0)) {
            fragmentManager.popBackStack()
            localStackCopy?.removeLast()
        } else if (!soft){
            activityBack()
        }
    }

    /**
     * popBackStackImmediate is needed so that currentFragment is already the revealed screen when
     * the bundle is delivered. The result is dropped if that fragment is not a
     * FragmentBackResultListener.
     */
    private fun fragmentBackWithResult(bundle: Bundle) {
        if (localStackCopy!!.size > 1) {
            fragmentManager.popBackStackImmediate()
            val backFragment = fragmentManager.currentFragment
            (backFragment as? FragmentBackResultListener)?.onFragmentResult(bundle)
            localStackCopy?.removeLast()
        } else {
            // The bundle only reaches the close callback. finish ignores it.
            activityBack(bundle)
        }
    }

    private fun activityBack(bundle: Bundle? = null) {
        // A TabStackHolder whose switchTab returns true takes the back press, and nothing else
        // happens.
        if (activity is TabStackHolder && (activity as TabStackHolder).switchTab()) {
            return
        }

        // close is invoked only when there is no activity.
        activity?.finish() ?: close?.invoke(bundle)
    }

    private fun activityReplace(command: Replace) {
        val screen = command.screen as AndroidXAppScreen
        // As in activityForward, a null activity falls back to a fragment replace.
        val activityIntent = activity?.let { screen.getActivityIntent(it) }

        if (activityIntent != null) {
            val options = createStartActivityOptions(command, activityIntent)
            checkAndStartActivity(screen, activityIntent, options)
            // activity is non-null here because the intent was built from it. The current activity
            // finishes after the new one is started.
            activity!!.finish()
        } else {
            fragmentReplace(command)
        }
    }

    // Goes back when the target screen is right below the current one, otherwise replaces
    private fun replaceOrExit(command: ReplaceOrExit) {
        // For the copy [A, B, C] with key B, the previous key is B, so this goes back. With one
        // entry, getOrNull(-1) is null, so this replaces.
        val previousScreen = localStackCopy?.getOrNull(localStackCopy!!.lastIndex - 1)
        if (previousScreen == command.screen.screenKey) {
            fragmentBack()
        } else {
            activityReplace(Replace(command.screen))
        }
    }

    private fun fragmentReplace(command: Replace) {
        val screen = command.screen as AndroidXAppScreen
        val fragment = createFragment(screen)

        when {
            // With entries, the top one is popped and the new screen is pushed, so the depth is
            // unchanged. For example, [A, B] replaced with C gives [A, C].
            localStackCopy!!.size > 0 -> {
                fragmentManager.popBackStack()
                localStackCopy?.removeLast()

                val fragmentTransaction = fragmentManager.beginTransaction()
                setupFragmentTransaction(
                    command,
                    fragmentManager.findFragmentById(containerId),
                    fragment,
                    fragmentTransaction
                )

                fragmentTransaction
                    .replace(containerId, fragment)
                    .addToBackStack(screen.screenKey)
                    .commitAllowingStateLoss()

                localStackCopy?.add(screen.screenKey)
            }
            else -> {
                // With an empty stack, the fragment replaces the container without a back-stack
                // entry, so the copy stays empty.
                val fragmentTransaction = fragmentManager.beginTransaction()
                setupFragmentTransaction(
                    command,
                    fragmentManager.findFragmentById(containerId),
                    fragment,
                    fragmentTransaction
                )

                fragmentTransaction
                    .replace(containerId, fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * A null screen clears everything. An unknown key also clears to root, through
     * backToUnexisting.
     */
    protected fun backTo(command: BackTo) {
        val screen = command.screen

        if (screen == null) {
            backToRoot()
        } else {
            val key = screen.screenKey
            val keyIndex = localStackCopy!!.indexOf(key)
            val size = localStackCopy!!.size

            if (keyIndex != -1) {
                // For the copy [A, B, C, D] with key B, keyIndex is 1 and countToBack is 3. The
                // loop removes two names, leaving [A, B], and popBackStack with flag 0 keeps B
                // itself.
                val countToBack = size - keyIndex
                for (i in 1 until countToBack) {
                    localStackCopy?.removeLast()
                }

                fragmentManager.popBackStack(key, 0)
            } else {
                backToUnexisting()
            }
        }
    }

    private fun backToRoot() {
        // POP_BACK_STACK_INCLUSIVE with a null name pops every entry. A fragment added without a
        // back-stack entry stays in the container.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        localStackCopy!!.clear()
    }

    private fun setupFragmentTransaction(
        command: Command, currentFragment: Fragment?, nextFragment: Fragment, fragmentTransaction: FragmentTransaction
    ) {

        // The animation choice depends only on the API level. The four resources are enter, exit,
        // pop enter and pop exit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fragmentTransaction.setCustomAnimations(
                R.anim.open_enter, R.anim.open_exit, R.anim.close_enter, R.anim.close_exit
            )
        } else {
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
        }
    }

    private fun checkAndStartActivity(
        screen: AndroidXAppScreen, activityIntent: Intent, options: Bundle?
    ) {
        // activity is non-null here because the intent was built from it. An intent that resolves
        // to no activity goes to unexistingActivity, whose body is empty, so nothing is started.
        if (activityIntent.resolveActivity(activity!!.packageManager) != null) {
            activity.startActivity(activityIntent, options)
        } else {
            unexistingActivity()
        }
    }

    private fun createFragment(screen: AndroidXAppScreen): Fragment {
        // A screen that returns no fragment stops the batch with a RuntimeException naming its
        // screenKey.
        return screen.getFragment() ?: errorWhileCreatingScreen(screen)
    }

    private fun createStartActivityOptions(
        command: Command, activityIntent: Intent
    ): Bundle? {
        return null
    }

    private fun backToUnexisting() {
        backToRoot()
    }

    private fun unexistingActivity() {}

    private fun errorWhileCreatingScreen(screen: AndroidXAppScreen): Fragment {
        throw RuntimeException("Can't create a screen: " + screen.screenKey)
    }
}

/*
 * Extends the Cicerone router with extra navigation verbs and also acts as a DialogOpener. Each
 * method only wraps its arguments in command objects and passes them to executeCommands, so the
 * actual fragment and activity work falls to whichever navigator is attached. Some methods queue
 * several commands in a single call, and the navigator receives them together as one batch.
 */
package com.example.core_navigation.cicerone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.core_navigation.common.DialogOpener
import com.example.core_navigation.common.ScreenTag
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace

class IziRouter : Router(), DialogOpener {

    fun navigateToWithSharedElement(screen: Screen, elements: List<View>) {
        executeCommands(ForwardWithSharedElement(screen, elements))
    }

    fun navigateToFade(screen: Screen) {
        executeCommands(ForwardFade(screen))
    }

    fun createFlow(screen: Screen) {
        executeCommands(CreateFlow(screen))
    }

    fun replaceFlowWithScreen(screen: Screen) {
        executeCommands(ReplaceFlowWithScreen(screen))
    }

    /**
     * callbackOnSame travels inside the command for the navigator to use; the router itself never
     * invokes it.
     */
    fun switchTab(tab: ScreenTag, callbackOnSame: (Fragment) -> Unit) {
        executeCommands(SwitchTab(tab, callbackOnSame))
    }

    fun replaceScreenOrExit(screen: Screen) {
        executeCommands(ReplaceOrExit(screen))
    }

    /**
     * Queues count Back commands and then one Replace. With count 2, the navigator pops two
     * screens and then replaces the screen now on top. A count of zero sends only the Replace, and
     * a negative count makes Array throw before anything is sent.
     */
    fun exitAndReplace(count: Int, screen: Screen) {
        executeCommands(*Array(count) { Back() }, Replace(screen))
    }

    fun finishFlow() {
        executeCommands(FinishFlow())
    }

    fun exitWithResult(bundle: Bundle) {
        executeCommands(BackWithResult(bundle))
    }

    fun set(screen: Screen) {
        executeCommands(NavigateToWithoutAnim(screen))
    }

    fun showDialog(dialogScreen: AndroidXAppDialogScreen) {
        executeCommands(OpenDialog(dialogScreen))
    }

    /**
     * Sends count Back commands in one batch; a count of zero sends an empty batch.
     */
    fun exit(count: Int) {
        executeCommands(*Array(count) { Back() })
    }

    /**
     * In Cicerone, BackTo with a null screen targets the root of the chain.
     */
    fun toRoot() {
        executeCommands(BackTo(null))
    }

    fun exitSoft() {
        executeCommands(ExitSoft())
    }

    /**
     * Each given screen, in argument order, is pushed with NavigateToWithoutAnimWithBackAnimation;
     * calling with no screens sends an empty batch.
     */
    override fun newChain(vararg screens: Screen) {
        executeCommands(*Array(screens.size) { NavigateToWithoutAnimWithBackAnimation(screens[it]) })
    }

    /**
     * Delegates to showDialog, so callers holding only the DialogOpener interface still go through
     * the router's command queue.
     */
    override fun open(dialogScreen: AndroidXAppDialogScreen) {
        showDialog(dialogScreen)
    }
}

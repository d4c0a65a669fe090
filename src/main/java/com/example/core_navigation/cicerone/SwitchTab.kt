/*
 * Command naming the tab to switch to, along with a Fragment callback that it carries for the
 * navigator to invoke.
 */
package com.example.core_navigation.cicerone

import androidx.fragment.app.Fragment
import com.example.core_navigation.common.ScreenTag
import ru.terrakok.cicerone.commands.Command

class SwitchTab(val tab: ScreenTag, val callbackOnSame: (Fragment) -> Unit) : Command {
    /**
     * Appends the tab to the default text, so logged commands show their target.
     */
    override fun toString(): String {
        return "${super.toString()} tab: $tab"
    }
}

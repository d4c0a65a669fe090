/*
 * Keeps an ordered list of tabs with no duplicates. add moves or appends a tab to the end; get
 * pops the end and returns the new end.
 */
package com.lanrivel.izi.pages.main.presentation

import com.example.core_navigation.common.ScreenTag

/**
 * The order in which tabs were opened, so Back can return to the tab shown before the current one.
 */
class StackHelper {

    private val tabs = mutableListOf<ScreenTag>()

    /**
     * Records a switch to [tab]; a tab opened again moves to the top instead of standing twice.
     */
    fun add(tab: ScreenTag) {
        // Removing first keeps each tab only once. Example: with [A, B, C], add(A) gives [B, C,
        // A].
        tabs.remove(tab)
        tabs.add(tab)
    }

    /**
     * Leaves the current tab and returns the one opened before it, or null when there is none.
     */
    fun get(): ScreenTag? {
        // An empty list removes nothing and returns null. Example: with [A, B], get() leaves [A]
        // and returns A, which stays recorded as the current tab.
        tabs.removeLastOrNull()
        return tabs.lastOrNull()
    }
}

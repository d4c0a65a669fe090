/*
 * A single call that moves the bottom bar to the given ScreenTag.
 */
package com.lanrivel.izi.pages.main

import com.example.core_navigation.common.ScreenTag

/**
 * Implemented by the activity that holds the bottom tabs; selects a tab as a tap on it would.
 */
interface TabSwitcher {
    fun selectTab(tab: ScreenTag)
}

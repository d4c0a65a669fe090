/*
 * Hands each tab and its index to the block, stopping the whole call at the first missing tab.
 */
package com.lanrivel.core_ui_ext

import com.google.android.material.tabs.TabLayout

fun TabLayout.setCustomView(block: (TabLayout.Tab, tabIndex: Int) -> Unit) {
    repeat(tabCount) { index ->
        block((getTabAt(index) ?: return), index)
    }
}

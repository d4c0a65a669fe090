/*
 * Contract for an object tied to an optional tab tag that can attempt a tab switch and report the
 * outcome as a Boolean.
 */
package com.example.core_navigation.cicerone

import com.example.core_navigation.common.ScreenTag

interface TabStackHolder {
    fun switchTab(): Boolean
    val tabTag: ScreenTag?
}

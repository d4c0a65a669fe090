/*
 * Reads come from the parent BaseFragment, or give Colors.BACKGROUND when there is no parent.
 * Writes only paint the status bar, so a later read still gives the parent's color.
 */
package com.lanrivel.core_components.delegates

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * For a page inside another screen: its status bar color is the parent screen's.
 */
class ParentStatusBarDelegate : ReadWriteProperty<BaseFragment, Int> {
    override fun getValue(thisRef: BaseFragment, property: KProperty<*>): Int =
        thisRef.getParentBaseFragment()?.statusBarColor ?: Colors.BACKGROUND

    override fun setValue(thisRef: BaseFragment, property: KProperty<*>, value: Int) {
        thisRef.setStatusBarColor(value)
    }
}

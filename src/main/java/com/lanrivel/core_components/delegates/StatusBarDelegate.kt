/*
 * Delegated Int property for a fragment's status bar colour: each write replaces the colour
 * supplier and applies the colour to the fragment at once.
 */
package com.lanrivel.core_components.delegates

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StatusBarDelegate(private var color: () -> Int = { Colors.BACKGROUND }) :
    ReadWriteProperty<BaseFragment, Int> {
    // Calls the supplier on every read, so the default colour is looked up lazily.
    override fun getValue(
        thisRef: BaseFragment,
        property: KProperty<*>
    ): Int =
        color()

    override fun setValue(thisRef: BaseFragment, property: KProperty<*>, value: Int) {
        color = { value }
        thisRef.setStatusBarColor(value)
    }
}

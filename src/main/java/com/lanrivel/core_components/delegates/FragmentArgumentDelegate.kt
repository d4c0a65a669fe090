/*
 * getValue and setValue share the fragment's arguments Bundle, keyed by the property's name; for
 * example, a property called id is stored under "id".
 */
package com.lanrivel.core_components.delegates

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps a fragment's property in its arguments under the property's name, so it outlives the
 * fragment being recreated. Reading a property that was never set gives the default, and throws
 * when there is none.
 */
class FragmentArgumentDelegate<T : Any>(private val default: T? = null) : ReadWriteProperty<Fragment, T> {

    /**
     * A missing Bundle, a missing key or a stored null all fall back to the default.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.arguments?.get(property.name) as T?
            ?: default
            ?: throw IllegalStateException("Argument ${property.name} of ${thisRef.javaClass.simpleName} is not set")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Creates the arguments Bundle if there is none. putAll keeps the other arguments, and
        // bundleOf throws for a value type that a Bundle cannot hold.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.putAll(bundleOf(property.name to value))
    }
}

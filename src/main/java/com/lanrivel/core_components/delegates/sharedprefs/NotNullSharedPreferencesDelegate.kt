/*
 * Keeps a non-null value in SharedPreferences as a string, writing it with stringify and reading
 * it back with parse, with a default as fallback.
 */
package com.lanrivel.core_components.delegates.sharedprefs

import android.content.SharedPreferences
import com.lanrivel.core_components.utils.parse
import com.lanrivel.core_components.utils.stringify
import kotlin.reflect.KProperty

class NotNullSharedPreferencesDelegate<T : Any>(
    private val sharedPreferences: SharedPreferences,
    private val default: T,
    private val name:String? = null,
    private val mock: Boolean = false,
    private val setter: ((T) -> Unit)? = null
) {
    /**
     * A missing key reads as an empty string; if parse gives null, the default is returned.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val res = sharedPreferences.getString(name ?: property.name, "")?.parse<T?>()
        return res ?: default
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // In mock mode the write is dropped entirely, and the setter is not called either.
        if (mock) return
        setter?.invoke(value)
        sharedPreferences
            .edit()
            .putString(name ?: property.name, value.stringify())
            .apply()
    }
}

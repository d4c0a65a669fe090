/*
 * Property delegate that stores a non-null value as a string in SharedPreferences, under name or
 * else the property name. Reads parse the stored string and fall back to default when parsing
 * gives null.
 */
package com.example.global.sharedprefs

import android.content.SharedPreferences

import com.example.global.extensions.stringify
import com.example.global.extensions.parse

import kotlin.reflect.KProperty

internal class NotNullSharedPreferencesDelegate<T : Any>(
    private val sharedPreferences: SharedPreferences,
    private val default: T,
    private val name: String? = null,
    private val setter: ((T) -> Unit)? = null
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val s = sharedPreferences.getString(name ?: property.name, "")
        if (s != null) {
            val p = s.parse<T>()
            if (p != null) return p
        }
        return default
    }


    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The setter hook runs before the edit is made, with the new value.
        setter?.invoke(value)
        sharedPreferences.edit()
            .putString(name ?: property.name, value.stringify())
            .apply()
    }

}

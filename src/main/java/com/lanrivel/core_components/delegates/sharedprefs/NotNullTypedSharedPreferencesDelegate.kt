/*
 * Stores a value as a string under the given name, or else under the property name, and decodes it
 * with Gson into clazz on read.
 */
package com.lanrivel.core_components.delegates.sharedprefs

import android.content.SharedPreferences
import com.lanrivel.core_components.utils.stringify
import com.google.gson.Gson
import kotlin.reflect.KProperty

class NotNullTypedSharedPreferencesDelegate<T>(
    private val sharedPreferences: SharedPreferences,
    private val clazz: Class<T>,
    private val default: T,
    private val action: (T) -> Unit = {},
    private val name:String? = null
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val res = sharedPreferences.getString(name ?: property.name, "")
            ?.let { Gson().fromJson(it, clazz) }
        // A missing key reads as an empty string, which Gson decodes to null, so the default is
        // returned.
        return res ?: default
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        sharedPreferences
            .edit()
            .putString(name ?: property.name, value?.stringify().orEmpty())
            .apply()
        action(value)
    }
}

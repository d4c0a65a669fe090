/*
 * Nullable property delegate that reads a SharedPreferences string back into clazz with Gson and
 * writes it with stringify. It is keyed by name or the property name, and action runs after each
 * write.
 */
package com.example.global.sharedprefs

import android.content.SharedPreferences

import com.example.global.extensions.stringify
import com.google.gson.Gson

import kotlin.reflect.KProperty

internal class TypedSharedPreferencesDelegate<T>(
    private val sharedPreferences: SharedPreferences,
    private val clazz: Class<T>,
    private val action: (T?) -> Unit = {},
    private val name: String? = null
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val s = sharedPreferences.getString(name ?: property.name, "")
        // For a missing or emptied entry Gson returns null rather than an instance.
        return s?.let { Gson().fromJson(s, clazz) }
    }


    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        sharedPreferences.edit()
            .putString(name ?: property.name, value?.stringify().orEmpty())
            .apply()
        action(value)
    }

}

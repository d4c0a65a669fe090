/*
 * Nullable property delegate over a SharedPreferences string, keyed by name or the property name.
 * Null is written as an empty string, and action runs after each write.
 */
package com.example.global.sharedprefs

import android.content.SharedPreferences

import com.example.global.extensions.stringify
import com.example.global.extensions.parse

import kotlin.reflect.KProperty

internal class SharedPreferencesDelegate<T>(
    private val sharedPreferences: SharedPreferences,
    private val action: (T?) -> Unit = {},
    private val name: String? = null
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val s = sharedPreferences.getString(name ?: property.name, "")
        return s?.parse()
    }


    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        sharedPreferences.edit()
            .putString(name ?: property.name, value?.stringify().orEmpty())
            .apply()
        // action gets the value exactly as assigned, null included.
        action(value)
    }

}

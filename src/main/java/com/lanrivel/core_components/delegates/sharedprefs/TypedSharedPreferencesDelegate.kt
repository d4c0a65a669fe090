/*
 * Like the non-null typed delegate but with no default: reads decode with Gson into clazz and may
 * return null, and writes store stringify output before calling action.
 */
package com.lanrivel.core_components.delegates.sharedprefs

import android.content.SharedPreferences
import com.lanrivel.core_components.utils.stringify
import com.google.gson.Gson
import kotlin.reflect.KProperty

class TypedSharedPreferencesDelegate<T>(
    private val sharedPreferences: SharedPreferences,
    private val clazz: Class<T>,
    private val action: (T?) -> Unit = {},
    private val name:String? = null
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val res = sharedPreferences.getString(name ?: property.name, "")
            ?.let { Gson().fromJson(it, clazz) }
        return res
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        sharedPreferences
            .edit()
            .putString(name ?: property.name, value?.stringify().orEmpty())
            .apply()
        // Runs after apply, which updates the in-memory preferences at once, so a read inside
        // action already sees the new value.
        action(value)
    }
}

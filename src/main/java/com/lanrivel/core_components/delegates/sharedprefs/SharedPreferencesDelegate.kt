/*
 * Nullable form of the string-backed delegate, with no default: every write, including null, is
 * saved and then passed to action.
 */
package com.lanrivel.core_components.delegates.sharedprefs

import android.content.SharedPreferences
import com.lanrivel.core_components.utils.parse
import com.lanrivel.core_components.utils.stringify
import kotlin.reflect.KProperty

class SharedPreferencesDelegate<T>(
    private val sharedPreferences: SharedPreferences,
    private val action: (T?) -> Unit = {},
    private val name: String? = null
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return sharedPreferences.getString(name ?: property.name, "")?.parse<T?>()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // A null value is stored as an empty string, so the key is kept rather than removed.
        sharedPreferences
            .edit()
            .putString(name ?: property.name, value?.stringify().orEmpty())
            .apply()
        action(value)
    }
}

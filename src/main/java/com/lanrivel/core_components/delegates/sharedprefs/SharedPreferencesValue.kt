/*
 * Backs the value property with SharedPreferences under a fixed key, decoding it with Gson as
 * clazz and using default when the key is absent.
 */
package com.lanrivel.core_components.delegates.sharedprefs

import android.content.SharedPreferences
import com.example.result.Value

class SharedPreferencesValue<T : Any>(
    sharedPreferences: SharedPreferences,
    private val clazz: Class<T>,
    private val name: String,
    private val default: T
) : Value<T>() {
    override var value: T by NotNullTypedSharedPreferencesDelegate(
        sharedPreferences,
        clazz,
        default,
        name = name
    )
}

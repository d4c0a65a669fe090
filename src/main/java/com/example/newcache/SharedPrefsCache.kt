/*
 * Keeps values of one type in SharedPreferences as strings, converting with the given toString and
 * fromString functions, and returns reads and writes as Deferred results.
 */
package com.example.newcache

import android.content.SharedPreferences
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class SharedPrefsCache<T>(
    private val sharedPreferences: SharedPreferences,
    private val toString: (T) -> String,
    private val fromString: (String) -> T
) : Cache<String, T>() {

    override fun get(key: String): Deferred<T> = async {
        val value = sharedPreferences.getString(key, null)
        // A missing key yields null without calling fromString.
        value?.let { fromString(value) } as T
    }

    override fun set(key: String, value: T): Deferred<Unit> = async {
        val editor = sharedPreferences.edit()
        // Writing null removes the key instead of storing text.
        if (value == null) editor.remove(key)
        else editor.putString(key, toString(value))
        editor.apply()
    }

    override fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }
}

/*
 * Reads and writes one string preference under a fixed key. Null means no version has been stored
 * yet.
 */
package com.lanrivel.izi.global.categories

import android.content.SharedPreferences

private const val CATEGORY_VERSION = "category_version"

/**
 * The version of the category tree stored on this device, as the server named it.
 */
class VersionDataSource(private val preferences: SharedPreferences) {

    fun getCategoryVersion(): String? = preferences.getString(CATEGORY_VERSION, null)

    fun setCategoryVersion(version: String) {
        // apply() writes to disk asynchronously, but a read right after it already sees the new
        // value in memory.
        preferences.edit().putString(CATEGORY_VERSION, version).apply()
    }
}

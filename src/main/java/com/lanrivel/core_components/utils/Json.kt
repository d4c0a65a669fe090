package com.lanrivel.core_components.utils

import com.google.gson.Gson

/**
 * The value as JSON.
 */
fun Any.stringify(): String = Gson().toJson(this)

/**
 * Reads JSON back into plain values (strings, booleans, numbers as Double, lists and maps); T is
 * only the type the caller expects them as. Empty or unreadable text gives null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> String.parse(): T = try {
    Gson().fromJson(this, Any::class.java) as T
} catch (e: Exception) {
    null as T
}

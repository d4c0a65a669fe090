/*
 * A cache layer that stores nothing: get always calls fetch, set and clearAll do nothing, and
 * getOrNull returns null without fetching.
 */
package com.example.newcache

import android.util.Log
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class FetchOnlyCache<Key : Any, Value>(
    private val fetch: suspend (Key) -> Value
) : Cache<Key, Value>() {
    override fun get(key: Key): Deferred<Value?> {
        return async {
            // An exception thrown by fetch fails this Deferred and is rethrown to whoever awaits
            // it.
            fetch(key)
        }
    }

    override fun set(key: Key, value: Value): Deferred<Unit> {
        return async { }
    }

    override fun getOrNull(key: Key): Deferred<Value?> {
        Log.d("GET_OR_NULL", "GET_OR_NULL")
        return async { null }
    }

    override fun clearAll() {
    }
}

package com.example.newcache

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.util.Collections

class MapCache<Key : Any, Value>(
    private val predicate: (Value?) -> Boolean = { true }
) : Cache<Key, Value>() {
    // Synchronized, since get and set run on the Default pool, so concurrent calls may touch it
    // from several threads.
    val map = Collections.synchronizedMap(mutableMapOf<Key, Value>())
    override fun get(key: Key): Deferred<Value?> {
        return async {
            val value = map[key]
            // Also called on null for a missing key, so the predicate must accept null input.
            if (predicate(value)) {
                value
            } else {
                null
            }
        }
    }

    override fun set(key: Key, value: Value): Deferred<Unit> {
        return async {
            if (value != null) {
                map[key] = value
            } else {
                // A null value deletes the entry rather than storing null.
                map.remove(key)
            }
        }
    }

    override fun clearAll() {
        map.clear()
    }


}

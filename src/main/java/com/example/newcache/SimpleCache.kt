package com.example.newcache

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Simple memory cache which stores only single cached value.
 *
 * @param predicate predicate which must be fulfilled for cached value to be used.
 * */
class SimpleCache<Value>(private val predicate: (Value) -> Boolean = { true }) : Cache<String, Value>() {
    // One slot shared by every key; the key argument is ignored.
    private var value: Value? = null

    // Returns null when nothing is stored or when the predicate rejects the value.
    override fun get(key: String): Deferred<Value> = async { value?.takeIf(predicate) as Value }

    override fun set(key: String, value: Value): Deferred<Unit> = async { this@SimpleCache.value = value }

    override fun clearAll() {
        // Drops the value synchronously, without going through async.
        value = null
    }
}

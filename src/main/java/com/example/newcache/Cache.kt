/*
 * An abstract asynchronous key-value cache in which every read and write returns a Deferred
 * started in the cache's own coroutine scope on Dispatchers.Default. compose stacks two caches
 * into one layered cache. Reads try the first layer, fall back to the second, and copy a hit back
 * into the first. Writes and clears go to both layers.
 */
package com.example.newcache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

abstract class Cache<Key : Any, Value> : CoroutineScope {
    /**
     * A SupervisorJob keeps one failed async operation from cancelling the scope or other pending
     * operations.
     */
    private val job = SupervisorJob()
    override val coroutineContext = Dispatchers.Default + job

    abstract operator fun get(key: Key): Deferred<Value?>
    abstract operator fun set(key: Key, value: Value): Deferred<Unit>
    /**
     * FetchOnlyCache overrides this to return null without calling fetch, so getOrNull on a
     * composed cache never triggers a fetch.
     */
    open fun getOrNull(key: Key): Deferred<Value?> {
        return get(key)
    }

    // Reads from this cache first; on a miss, reads from b and stores the result here.
    fun compose(b: Cache<Key, Value>): Cache<Key, Value> {
        val a = this
        // The composed object has its own job and scope, so its async blocks run there and not in
        // a's or b's.
        return object : Cache<Key, Value>() {
            override fun get(key: Key): Deferred<Value?> {
                return async {
                    val aVal = a.get(key).await()
                    return@async if (aVal != null) {
                        aVal
                    } else {
                        val bVal = b.get(key).await()
                        if (bVal != null) {
                            // The write-back is awaited before returning: if a misses and b holds
                            // 5, then 5 is stored in a first, so the next get is served by a.
                            a.set(key, bVal).await()
                            bVal
                        } else {
                            null
                        }
                    }
                }
            }

            override fun set(key: Key, value: Value): Deferred<Unit> {
                return async {
                    // Both sets are started before either is awaited, so they run concurrently. A
                    // failure surfaces from the first await that throws.
                    listOf(
                        a.set(key, value),
                        b.set(key, value)
                    ).forEach {
                        it.await()
                    }
                }
            }

            override fun getOrNull(key: Key): Deferred<Value?> {
                return async {
                    val aVal = a.getOrNull(key).await()
                    return@async if (aVal != null) {
                        aVal
                    } else {
                        val bVal = b.getOrNull(key).await()
                        if (bVal != null) {
                            a.set(key, bVal).await()
                            bVal
                        } else {
                            null
                        }
                    }
                }
            }

            /**
             * Unlike get and set, clearing is synchronous and clears a before b.
             */
            override fun clearAll() {
                a.clearAll()
                b.clearAll()
            }

        }
    }

    abstract fun clearAll()
}

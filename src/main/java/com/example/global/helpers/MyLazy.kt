/*
 * A resettable lazy value, made on first get and made again after clear; it is not synchronised.
 */
package com.example.global.helpers

/**
 * A lazy value that can be dropped: get makes it on first use, clear forgets it so the next get
 * makes a new one.
 */
class MyLazy<T>(private val initializer: () -> T) {
    private var value: T? = null
    /**
     * A separate flag, so a null result still counts as made and isn't computed again.
     */
    private var initialized = false

    @Suppress("UNCHECKED_CAST")
    fun get(): T {
        if (!initialized) {
            value = initializer()
            initialized = true
        }
        return value as T
    }

    fun clear() {
        value = null
        initialized = false
    }
}

/*
 * Calls getBlock until predicate accepts its result, recursing after each rejection with a delay
 * in milliseconds; with retryCount 5, at most five calls run before null is returned.
 */
package com.example.global.retry

import kotlinx.coroutines.delay

suspend fun <T : Any> getWithRetries(
    retryCount: Int = 5,
    getBlock: suspend () -> T,
    predicate: (T) -> Boolean = { true },
    delay: Long = 3000L
): T? {

    if (retryCount <= 0) {
        return null
    }

    val result = getBlock.invoke()

    if (predicate.invoke(result)) {
        return result
    }

    delay(delay)

    return getWithRetries(retryCount - 1, getBlock, predicate, delay)

}

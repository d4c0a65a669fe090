package com.lanrivel.core_components.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun <T, R> Flow<T>.mapDistinct(transform: suspend (T) -> R): Flow<R> = map(transform).distinctUntilChanged()

/**
 * The first value of every window of windowMillis; the others in the window are dropped.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    var windowStart = 0L
    collect { value ->
        val now = System.currentTimeMillis()
        if (now - windowStart >= windowMillis) {
            windowStart = now
            emit(value)
        }
    }
}

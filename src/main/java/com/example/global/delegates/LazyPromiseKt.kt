/*
 * Wraps a suspend block in a Deferred that is created on first access of the Lazy and runs only
 * once it is awaited, joined or started.
 */
package com.example.global.delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

fun <T> lazySuspend(
    scope: CoroutineScope = GlobalScope,
    block: suspend CoroutineScope.() -> T
): Lazy<Deferred<T>> =
    lazy { scope.async(start = CoroutineStart.LAZY) { block() } }

/*
 * Wraps a no-argument suspend block so it can be run where a scope-taking suspend function is
 * expected.
 */
package com.example.chat.data.wrapper

import kotlinx.coroutines.CoroutineScope

class AsyncBlock(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used, and the block runs in the caller's coroutine.
        block.invoke()
    }
}

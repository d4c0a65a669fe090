/*
 * Action that just runs the wrapped suspend block; the scope argument is ignored.
 */
package com.example.chat.data.wrapper

import kotlinx.coroutines.CoroutineScope

class RunOnUiAction(
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block()
    }
}

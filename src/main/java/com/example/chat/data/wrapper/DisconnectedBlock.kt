/*
 * Forwards a disconnect event to the wrapper's onDisconnected when invoked.
 */
package com.example.chat.data.wrapper

class DisconnectedBlock(private val wrapper: BesidaWrapper) : suspend () -> Unit {
    override suspend fun invoke() {
        wrapper.onDisconnected()
    }
}

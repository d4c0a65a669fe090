/*
 * Debounces a channel: a background coroutine races a timer against the next item and forwards the
 * held item only after the source stays quiet for the given time, through a conflated channel that
 * closes when the source does.
 */
package com.example.global.extensions

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout as onTimeoutAfter
import kotlinx.coroutines.selects.select

suspend fun <T> ReceiveChannel<T>.debounce(time: Long): ReceiveChannel<T> {
    val channel = Channel<T>(Channel.CONFLATED)

    // Suspends until the source yields its first item, so debounce returns only after something
    // has arrived.
    var item = receive()

    // Forward the latest item once no newer one has arrived within the timeout.
    GlobalScope.launch {
        try {
            while (true) {
                val keepGoing = select<Boolean> {
                    onTimeoutAfter(time) {
                        channel.trySend(item)
                        // After forwarding, waits for a fresh item so the same value is never sent
                        // twice.
                        item = receive()
                        true
                    }

                    onReceive {
                        item = it
                        true
                    }
                }

                if (!keepGoing) break
            }
        } catch (e: Throwable) {
            // A normal source close ends the output without an error, while other failures reach
            // the receivers.
            channel.close(e.takeUnless { it is ClosedReceiveChannelException })
        }
    }

    return channel
}

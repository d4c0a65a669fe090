/*
 * Waits three seconds, then records lastMessageId as the last read message on messages.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.models.MutableMessages
import kotlinx.coroutines.delay

suspend fun markAsReadLastDelay(messages: MutableMessages, lastMessageId: Int) {
    delay(3000)
    messages.myLastReadMessageId = lastMessageId
}

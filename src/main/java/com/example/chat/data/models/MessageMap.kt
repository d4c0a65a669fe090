/*
 * Tracks sent messages under a composite key of request id and temporary id, so a message can be
 * found or removed by either half alone.
 */
package com.example.chat.data.models

import com.example.chat.dialog.models.SentMessage

class MessageMap {
    // <Pair<requestId, temporaryId>, message>
    private val map = mutableMapOf<Pair<Int, String>, SentMessage>()

    fun add(requestId: Int, temporaryId: String, sentMessage: SentMessage) {
        map[requestId to temporaryId] = sentMessage
    }

    /**
     * Scans all keys in turn and removes only the first match. Other entries with the same
     * temporary id stay.
     */
    fun remove(temporaryId: String) {
        map.keys.firstOrNull { it.second == temporaryId }.let {
            it?.let { map.remove(it) }
        }
    }

    fun remove(requestId: Int) {
        map.keys.firstOrNull { it.first == requestId }.let {
            it?.let { map.remove(it) }
        }
    }

    operator fun get(temporaryId: String): SentMessage? =
        map.keys.firstOrNull { it.second == temporaryId }?.let { map[it] }

    operator fun get(requestId: Int): SentMessage? =
        map.keys.firstOrNull { it.first == requestId }?.let { map[it] }
}

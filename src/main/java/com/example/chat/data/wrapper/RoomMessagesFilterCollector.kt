/*
 * Forwards each emitted map unchanged to the wrapped collector only when the map has a key for
 * roomId; other maps are dropped.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.models.MutableMessages
import kotlinx.coroutines.flow.FlowCollector

class RoomMessagesFilterCollector(
    private val collector: FlowCollector<Map<String, MutableMessages>>,
    private val roomId: String,
) : FlowCollector<Map<String, MutableMessages>> {
    override suspend fun emit(value: Map<String, MutableMessages>) {
        if (value.containsKey(roomId)) {
            collector.emit(value)
        }
    }
}

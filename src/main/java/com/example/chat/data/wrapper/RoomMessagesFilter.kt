/*
 * Wraps a Flow so that collecting it collects upstream through a RoomMessagesFilterCollector, and
 * the downstream collector only sees maps that contain roomId. Nothing runs until collect is
 * called.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.models.MutableMessages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomMessagesFilter(
    private val upstream: Flow<Map<String, MutableMessages>>,
    private val roomId: String,
) : Flow<Map<String, MutableMessages>> {
    override suspend fun collect(collector: FlowCollector<Map<String, MutableMessages>>) {
        upstream.collect(
            RoomMessagesFilterCollector(
                collector = collector,
                roomId = roomId,
            )
        )
    }
}

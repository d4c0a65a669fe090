/*
 * Watches roomMapFlow for the first map that contains the given room and hands that room's
 * messages to the continuation through the collector, which also sets canceled and cancels the
 * job.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.models.MutableMessages
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

suspend fun BesidaWrapper.loadRoomCollect(
    roomId: String,
    canceled: Ref.BooleanRef,
    continuation: Continuation<MutableMessages?>,
    job: Ref.ObjectRef<Job?>,
) {
    RoomMessagesFilter(
        upstream = roomMapFlow,
        roomId = roomId,
    ).collect(
        RoomMessagesCollector(
            roomId = roomId,
            canceled = canceled,
            continuation = continuation,
            job = job,
        )
    )
}

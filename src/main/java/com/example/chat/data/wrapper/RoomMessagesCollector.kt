/*
 * Receives room maps and, on the first map that holds roomId while canceled is false, resumes the
 * continuation with that room's messages, sets canceled, and cancels the job held in job.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.models.MutableMessages
import evo.besida.util.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// Resumes the continuation once with the room's messages, then cancels the collecting job
class RoomMessagesCollector(
    private val roomId: String,
    private val canceled: Ref.BooleanRef,
    private val continuation: Continuation<MutableMessages>,
    private val job: Ref.ObjectRef<Job?>,
) : FlowCollector<Map<String, MutableMessages>> {
    override suspend fun emit(value: Map<String, MutableMessages>) {
        Logger.log("JOIN_REQUEST_RESULT $roomId")
        // The shared canceled flag stops later emissions from resuming the continuation a second
        // time.
        if (!canceled.element) {
            value[roomId]?.let {
                continuation.resume(it)
                canceled.element = true
                job.element?.cancel()
            }
        }
    }
}

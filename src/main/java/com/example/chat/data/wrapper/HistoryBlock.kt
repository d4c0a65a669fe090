/*
 * Converts a batch of history models into messages and appends them to the room's list in the
 * wrapper's roomMap.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.alerts.getMessage
import com.example.chat.dialog.models.Message

import evo.besida.model._HistoryMessageModel

import kotlinx.coroutines.CoroutineScope

class HistoryBlock(
    private val wrapper: BesidaWrapper,
    private val models: ArrayList<_HistoryMessageModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Takes the room from the first model only, so the batch is expected to belong to one
        // room; an empty list throws here.
        val listOfMessage = wrapper.roomMap[models.first().roomId] ?: return

        val result: List<Message?> = models.map { m: _HistoryMessageModel ->
            m.getMessage(
                wrapper.besidaUserId,
                wrapper.komoraUrl, wrapper.alertDataRepository
            )
        }

        // Nulls are removed first, so three models with one failed conversion add two messages in
        // a single add call.
        listOfMessage.add(result.filterNotNull())
    }
}

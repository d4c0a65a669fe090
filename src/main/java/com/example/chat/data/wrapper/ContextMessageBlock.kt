/*
 * Converts one context message model into a message and appends it to its room's list in the
 * wrapper's roomMap.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.alerts.getContextMessage

import evo.besida.model.ContextMessageModel

class ContextMessageBlock(private val messageModel: ContextMessageModel,
                          private val wrapper: BesidaWrapper,
                          private val roomIdent: String) : suspend () -> Unit {
    override suspend fun invoke() {
        // Conversion uses the wrapper's user id, URL and alert repository, and a null result ends
        // the block with no change.
        val message = messageModel.getContextMessage(wrapper.besidaUserId, wrapper.komoraUrl,
            wrapper.alertDataRepository) ?: return

        // If roomMap has no entry for roomIdent, the message is silently dropped.
        wrapper.roomMap[roomIdent]?.add(message)
    }
}

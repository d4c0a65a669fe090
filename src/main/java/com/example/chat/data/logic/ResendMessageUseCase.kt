/*
 * Sends a text message again under its same temporary id and registers it in the pending map again
 * under the new request id.
 */
package com.example.chat.data.logic

import com.example.chat.data.models.MessageMap
import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.SentTextMessage

import evo.besida.BesidaClient

class ResendMessageUseCase(
    private val messageMap: MessageMap,
    private val client: BesidaClient,
) {

    suspend operator fun invoke(message: SentTextMessage, ident: String) {
        val newRequestId = client.sendMessage(ident, message.text, message.temporaryId)
        // The old entry goes first because the same temporary id is added back with the new
        // request id; if sendMessage throws, the map and message stay unchanged.
        messageMap.remove(message.temporaryId)
        message.status = SentMessage.Status.Sending
        message.requestId = newRequestId
        messageMap.add(newRequestId, message.temporaryId, message)
    }

}

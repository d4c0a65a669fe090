/*
 * Sends a message's text again with its temporary id and marks it as sending once more.
 */
package com.example.chat.data.wrapper

import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.SentTextMessage

import evo.besida.BesidaClient

class ResendMessageAction(private val ident: String, private val message: SentTextMessage):
    suspend (BesidaClient) -> Unit {
    override suspend fun invoke(besidaClient: BesidaClient) {
        val requestId = besidaClient.sendMessage(ident, message.text, message.temporaryId)
        // Keeps the newest request id on the message, which RequestIdMatcher compares incoming
        // errors against.
        message.requestId = requestId
        message.status = SentMessage.Status.Sending
    }
}

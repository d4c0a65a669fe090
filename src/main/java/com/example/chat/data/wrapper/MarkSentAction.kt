/*
 * Callback that sets a sent text message's status to Sent when invoked; the message-and-string
 * pair it receives is not read.
 */
package com.example.chat.data.wrapper

import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.SentTextMessage

import evo.besida.model.TextMessageModel

import kotlin.Pair

class MarkSentAction(private val sentTextMessage: SentTextMessage): (Pair<TextMessageModel, String>) -> Unit {
    override fun invoke(pair: Pair<TextMessageModel, String>) {
        sentTextMessage.status = SentMessage.Status.Sent
    }
}

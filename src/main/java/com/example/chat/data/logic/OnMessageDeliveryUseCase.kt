/*
 * Handles a delivery ack by finding the pending message by temporary id, marking it Sent with the
 * server message id, and dropping it from the map.
 */
package com.example.chat.data.logic

import com.example.chat.data.models.MessageMap
import com.example.chat.dialog.models.SentMessage

import evo.besida.model.MessageDelivery

class OnMessageDeliveryUseCase(
    private val messageMap: MessageMap,
) {
    operator fun invoke(messageDelivery: MessageDelivery) {
        val message = messageMap.get(messageDelivery.temporaryId)
        // Unknown or already handled temporary ids are ignored.
        message?.let {
            it.status = SentMessage.Status.Sent
            it.id = messageDelivery.messageId
            messageMap.remove(messageDelivery.temporaryId)
        }
    }

}

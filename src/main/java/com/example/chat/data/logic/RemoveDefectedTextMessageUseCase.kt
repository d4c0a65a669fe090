/*
 * Removes a given text message from the list that the injected lookup returns for a room ident; a
 * null room is ignored.
 */
package com.example.chat.data.logic

import com.example.chat.data.models.MutableMessages
import com.example.chat.dialog.models.SentTextMessage

class RemoveDefectedTextMessageUseCase(
    private val getRoom: suspend (String) -> MutableMessages?,
) {
    suspend operator fun invoke(ident: String, message: SentTextMessage) {
        val room = getRoom(ident)
        room?.remove(message)
    }
}

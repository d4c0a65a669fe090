/*
 * Marks a sent message as failed and posts the error text to its room's messages.
 */
package com.example.chat.data.wrapper

import com.example.chat.R
import com.example.chat.data.models.MutableMessages
import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.SentTextMessage

import evo.besida.model.ErrorModel

class ShowSendErrorAction(
    private val besidaWrapper: BesidaWrapper,
    private val sentTextMessage: SentTextMessage,
    private val roomId: String
): (ErrorModel) -> Unit {
    override fun invoke(errorModel: ErrorModel) {
        val errorText = besidaWrapper.besidaErrorHelper.getError(errorModel)

        // Known error text yields an editable error status carrying it; null falls back to
        // unknown_error.
        errorText?.let { sentTextMessage.status = SentMessage.Status.ErrorEditMessage(errorText) } ?: run {
            sentTextMessage.status = SentMessage.Status.Error(R.string.unknown_error)
        }

        val messages: MutableMessages? = besidaWrapper.roomMap[roomId]
        // The text is posted even when null; a room missing from the map receives nothing.
        messages?.errorLiveData?.postValue(errorText)
    }
}

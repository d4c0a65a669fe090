/*
 * Predicate true when an error's request id equals the sent message's request id, which is read at
 * call time so resends are followed.
 */
package com.example.chat.data.wrapper

import com.example.chat.dialog.models.SentTextMessage

import evo.besida.model.ErrorModel

class RequestIdMatcher(private val sentTextMessage: SentTextMessage): (ErrorModel) -> Boolean {
    override fun invoke(errorModel: ErrorModel): Boolean {
        return errorModel.requestId == sentTextMessage.requestId
    }
}

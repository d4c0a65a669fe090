package com.example.chat.data.wrapper

import com.example.chat.R

import evo.besida.model.ErrorModel

/**
 * A helper class responsible for translating Besida service errors to client format.
 */
class BesidaErrorHelper {
    /**
     * Codes absent from this map yield null, leaving the caller to choose fallback text.
     */
    private val errorsMap = mapOf(
        "message_stop_words" to R.string.error_stop_words,
        "message_caps_lock" to R.string.error_caps_lock,
        "room_banned" to R.string.error_chat_banned
    )

    /** @return a string resource id from errorCode received from server */
    fun getError(errorCode: String): Int? {
        return errorsMap[errorCode]
    }

    /** @return a string resource id in [ErrorModel] received from server */
    fun getError(errorModel: ErrorModel): Int? {
        // Only the first entry's key is used, so a model with several errors maps by one code; an
        // empty map falls back to an empty code.
        val code = errorModel.errorsMap.entries.firstOrNull()?.key?:""
        return getError(code)
    }
}

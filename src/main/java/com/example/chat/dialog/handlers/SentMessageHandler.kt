/*
 * Callbacks for sent messages: resend takes any SentMessage, while long click takes only a
 * SentTextMessage.
 */
package com.example.chat.dialog.handlers

import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.SentTextMessage

interface SentMessageHandler {
    fun onResendClicked(message: SentMessage)
    fun onLongClicked(message: SentTextMessage)
}

/*
 * Callbacks for a received text message: long click, link click returning a Boolean, and link
 * copy.
 */
package com.example.chat.dialog.handlers

import com.example.chat.dialog.models.ReceivedTextMessage

interface ReceivedMessageHandler {
    fun onLongClicked(message: ReceivedTextMessage)
    fun onLinkClicked(url: String, messageId: Int): Boolean
    fun onLinkCopied(messageId: Int)
}

/*
 * Incoming text message whose text is wrapped in ObservableString, seeded from the constructor
 * string.
 */
package com.example.chat.dialog.models

import com.lanrivel.core_components.extensions.helpers.ObservableString

class ReceivedTextMessage(
    override val id: Int,
    text: String,
    override val time: String, override val rawTime: String,

): ReceivedMessage {

    val text = ObservableString(text)
}

/*
 * Alert message model that also works out whether to show its image and a single body text.
 */
package com.example.chat.data.models

import com.example.chat.dialog.models.Message

data class Alert(
    override val id: Int,
    override val time: String,
    override val rawTime: String,
    val theme: AlertTheme,
    val paragraphs: List<String>,
    val buttons: List<Button>,
    val imageUrl: String,
    val messageId: Int,
) : Message {

    val showImage = imageUrl.isNotBlank()
    /**
     * For example, ["a", "b"] becomes "a" and "b" on two lines.
     */
    val body = paragraphs.joinToString("\n")
}

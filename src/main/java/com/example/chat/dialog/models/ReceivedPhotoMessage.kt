/*
 * Incoming photo message holding an image URL plus id and timestamps.
 */
package com.example.chat.dialog.models

class ReceivedPhotoMessage(
    override val id: Int,
    val imageUrl: String,
    override val time: String, override val rawTime: String,
): ReceivedMessage

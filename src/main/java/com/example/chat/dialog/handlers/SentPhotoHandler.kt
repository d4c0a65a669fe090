/*
 * Callbacks for a sent photo message: opening the photo and retrying it.
 */
package com.example.chat.dialog.handlers

import com.example.chat.dialog.models.SentPhotoMessage

interface SentPhotoHandler {
    fun onSentPhotoClicked(photo: SentPhotoMessage)
    fun onTryAgainClicked(photo: SentPhotoMessage)
}

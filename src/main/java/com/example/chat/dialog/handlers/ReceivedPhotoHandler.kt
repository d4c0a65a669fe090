/*
 * Single-method callback for a tap on a received photo, given its image URL.
 */
package com.example.chat.dialog.handlers

fun interface ReceivedPhotoHandler {
    fun onReceivedPhotoClicked(imageUrl: String)
}

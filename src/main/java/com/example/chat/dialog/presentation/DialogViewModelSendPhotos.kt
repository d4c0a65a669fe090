package com.example.chat.dialog.presentation

import com.example.gallerypicker.gallery.models.Photo

import kotlinx.coroutines.delay

private suspend fun DialogViewModel.sendPhotos(photos: List<Photo>) {
    photos.forEach {
        sendPhoto(it.path)
        // Waits 200 ms after each photo, including the last.
        delay(200L)
    }
}

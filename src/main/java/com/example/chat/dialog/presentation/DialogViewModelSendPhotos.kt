/*
 * Sends photos one at a time by path, suspending 200 ms after each.
 */
package com.example.chat.dialog.presentation

import com.example.gallerypicker.gallery.models.Photo

import kotlinx.coroutines.delay

internal suspend fun List<Photo>.sendPhotoBatch(viewModel: DialogViewModel) {
    forEach {
        viewModel.sendPhoto(it.path)
        delay(200L)
    }
}

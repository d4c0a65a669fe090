/*
 * Reactivates the room by unarchiving it if archived, otherwise by unbanning it.
 */
package com.example.chat.dialog.presentation

import com.example.chat.data.models.Messages

internal suspend fun DialogViewModel.makeActive(model: Messages) {
    if (model.archived) {
        besidaWrapper.unarchive(roomId)
    } else {
        besidaWrapper.unban(roomId)
    }
}

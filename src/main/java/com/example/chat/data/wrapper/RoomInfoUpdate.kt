package com.example.chat.data.wrapper

import evo.besida.model.RoomModel
import kotlinx.coroutines.delay

suspend fun BesidaWrapper.roomInfoUpdate(model: RoomModel) {
    val room = roomHolder[model]
    // Give the room's dialogs time to arrive before updating it
    if (room.dialogList == null || room.dialogList!!.isEmpty()) {
        // Waits two seconds only when the held room has no dialogs yet.
        delay(2000)
    }

    // Runs after any wait, so the update sees whatever dialogs arrived.
    roomHolder.update(model, besidaUserId)
}

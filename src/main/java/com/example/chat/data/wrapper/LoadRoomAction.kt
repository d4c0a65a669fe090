/*
 * Logs a JOIN_REQUEST line with the room id, then calls join on the client.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient
import evo.besida.util.Logger

suspend fun BesidaClient.loadRoomAction(roomId: String) {
    Logger.log("JOIN_REQUEST $roomId")
    join(roomId)
}

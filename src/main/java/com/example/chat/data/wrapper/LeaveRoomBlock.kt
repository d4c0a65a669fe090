/*
 * Leaves one room by passing the stored room id to the client's leave.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient

class LeaveRoomBlock(private val roomId: String) : suspend (BesidaClient) -> Unit {
    override suspend fun invoke(client: BesidaClient) {
        client.leave(roomId)
    }
}

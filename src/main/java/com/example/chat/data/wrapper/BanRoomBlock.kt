/*
 * Bans one room by passing the stored room id to the given client's banRoom.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient

class BanRoomBlock(private val roomId: String) : suspend (BesidaClient) -> Unit {

    override suspend fun invoke(client: BesidaClient) {
        client.banRoom(roomId)
    }

}

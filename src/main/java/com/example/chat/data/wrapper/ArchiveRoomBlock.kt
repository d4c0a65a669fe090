/*
 * Archives one room: the block stores a room id and passes it to the client's archiveRoom when
 * invoked.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient

class ArchiveRoomBlock(private val roomId: String) : suspend (BesidaClient) -> Unit {
    override suspend fun invoke(client: BesidaClient) {
        client.archiveRoom(roomId)
    }
}

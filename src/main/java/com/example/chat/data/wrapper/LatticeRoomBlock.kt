/*
 * Asks the client for room info, using only the roomIdent from the stored model.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient
import evo.besida.model.RoomModel

class LatticeRoomBlock(private val roomModel: RoomModel) : suspend (BesidaClient) -> Unit {
    override suspend fun invoke(client: BesidaClient) {
        client.roomInfo(roomModel.roomIdent)
    }
}

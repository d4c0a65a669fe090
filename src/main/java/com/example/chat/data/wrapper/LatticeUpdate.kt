/*
 * Passes a LatticeRoomBlock for each chat-list entry to withClient, in list order.
 */
package com.example.chat.data.wrapper

import evo.besida.model.LatticeModel

suspend fun BesidaWrapper.latticeUpdate(model: LatticeModel) {

    model.chatList.forEach {
        withClient(LatticeRoomBlock(it))
    }

}

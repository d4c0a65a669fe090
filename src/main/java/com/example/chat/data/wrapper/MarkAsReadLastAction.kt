/*
 * Deferred client call that, once handed a client, marks the given message in the given room as
 * read.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient

class MarkAsReadLastAction(private val roomId: String, private val lastMessageId: Int): suspend (BesidaClient) -> Unit {
    override suspend fun invoke(besidaClient: BesidaClient) {
        besidaClient.markMessageRead(roomId, lastMessageId)
    }
}

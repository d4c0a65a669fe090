/*
 * Forwards the room ident and last message id to the client's getHistory call.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient

suspend fun BesidaClient.loadMoreAction(roomIdent: String, lastMessageId: Int) {
    getHistory(roomIdent, lastMessageId)
}

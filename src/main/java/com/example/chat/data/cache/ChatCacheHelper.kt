/*
 * Caches one MutableMessages per room ident. A miss joins the room through the joinRoom callback,
 * then waits on chatChannel for that room's messages. get and getOrNull both go through the
 * composed cache, and clear empties it.
 */
package com.example.chat.data.cache

import com.example.chat.data.models.MutableMessages
import com.example.newcache.Cache
import com.example.newcache.FetchOnlyCache
import com.example.newcache.MapCache
import evo.besida.exception.NoConnectionException
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel

class ChatCacheHelper(
    private val joinRoom: suspend (ident: String) -> Unit
) {
    /**
     * Created with no capacity, this is a rendezvous channel, so receive suspends until a sender
     * hands over a value.
     */
    private val chatChannel = Channel<MutableMessages>()

    private val chatCache = MapCache<String, MutableMessages>()
        .compose(FetchOnlyCache(::tryToFetch))

    // Joins the room and waits for its messages; retries after a short pause while there is no connection.
    private suspend fun tryToFetch(roomIdent: String): MutableMessages {
        try {
            joinRoom(roomIdent)
        } catch (noConnection: NoConnectionException) {
            delay(100L)
            // Retries until joinRoom stops throwing NoConnectionException, with a 100 ms pause
            // before each attempt.
            return tryToFetch(roomIdent)
        }

        try {
            // Messages for another room are dropped and the whole fetch restarts, including the
            // join. For example, waiting for "a" and receiving id "b" discards "b" and joins "a"
            // again.
            return chatChannel.receive().takeIf { it.id == roomIdent } ?: tryToFetch(roomIdent)
        } catch (noConnection: NoConnectionException) {
            delay(100L)
            return tryToFetch(roomIdent)
        }
    }

    suspend fun get(roomIdent: String): MutableMessages {
        // The !! turns a null result into a NullPointerException instead of returning null.
        return chatCache.get(roomIdent).await()!!
    }

    suspend fun getOrNull(roomIdent: String): MutableMessages? {
        return chatCache.getOrNull(roomIdent).await()
    }

    fun clear() {
        chatCache.clearAll()
    }
}

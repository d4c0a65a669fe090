package com.example.chat.data.wrapper

import androidx.lifecycle.LiveData
import com.example.chat.data.models.DialogList
import com.example.chat.data.models.Messages
import com.example.chat.data.models.ProductContext
import com.example.chat.dialog.models.SentPhotoMessage
import com.example.chat.dialog.models.SentTextMessage
import kotlinx.coroutines.flow.Flow

interface IBesidaWrapper {

    /**
     * Returns null when the message was not produced as sent.
     */
    suspend fun sendMessage(roomId: String, message: String): SentTextMessage?

    fun subscribe()

    fun cancelConnection()

    /**
     * Returns a room identifier as a String, while users are keyed by Int; null when there is no
     * such conversation.
     */
    fun haveChatWith(userId: Int, asSeller: Boolean): String?

    suspend fun removeMessage(ident: String, message: SentTextMessage)

    suspend fun loadMore(roomIdent: String)

    fun leaveRoom(roomId: String)

    /**
     * The Boolean reports whether the context was accepted.
     */
    suspend fun sendContext(context: ProductContext): Boolean

    fun markAsReadLast(roomId: String)

    suspend fun sendPhoto(roomId: String, path: String)

    /**
     * Overload for a photo message that already exists, while the other overload starts from a
     * file path.
     */
    suspend fun sendPhoto(roomId: String, sentPhotoMessage: SentPhotoMessage)

    suspend fun unban(roomId: String)

    suspend fun ban(roomId: String)

    suspend fun unarchive(roomId: String)

    suspend fun archive(roomId: String)

    /**
     * Joins the room if needed and suspends until its messages are loaded.
     */
    suspend fun getRoom(roomId: String): Messages

    fun withBuyerRoom(userId: Int, block: Messages.() -> Unit)

    fun withRoom(roomId: String, block: Messages.() -> Unit)

    suspend fun sendTyping(roomId: String)

    suspend fun resendMessage(ident: String, message: SentTextMessage)

    /**
     * Emits connection state changes over time, unlike the LiveData lists below.
     */
    val hasConnection: Flow<Boolean>

    /** ----- CompanyRooms -----*/
    val companyActiveRooms: LiveData<DialogList>
    val companyArchivedRooms: LiveData<DialogList>
    val companyBannedRooms: LiveData<DialogList>
    val companyUnread: LiveData<Int>

    /** ----- BuyerRooms -----*/
    val buyerActiveRooms: LiveData<DialogList>
    val buyerArchivedRooms: LiveData<DialogList>
    val buyerBannedRooms: LiveData<DialogList>
    val buyerUnread: LiveData<Int>

    /**
     * Unread count across both company and buyer rooms.
     */
    val hasUnread: LiveData<Int>
}

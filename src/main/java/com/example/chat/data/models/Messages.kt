/*
 * Describes a dialog's message list, exposed through LiveData, with default methods that drive its
 * ban state. That state acts as two flags in one value: 1 is a received ban, 2 an own ban, 3 both.
 * Ban methods set one flag and unban methods clear it, keeping the other.
 */
package com.example.chat.data.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.chat.dialog.models.Message
import evo.besida.model.DefaultMessageModel

/**
 * Интерфейс списка сообщений
 */
interface Messages {

    val id: String

    val myLastReadMessageId: Int

    val messagesLiveData: LiveData<List<Message>>

    val errorLiveData: LiveData<Int>

    val lastContextChannel: LiveData<ContextModel?>

    val messages: List<Message>

    val contextList: List<ContextModel>

    var archived: Boolean
    val isEvoChat: Boolean

    val lastContext: ContextModel?

    var banState: MutableLiveData<Int> // NOT_BANNED = 0, BANNED = 1, NOT_DELETED = 2, DELETED = 3
    val isBannedSkk: Boolean
    val isDeactivatedSkk: Boolean

    val userIds: Iterable<Int>

    /**
     * Sets the received-ban flag: 0 or null becomes 1, and 2 becomes 3. States 1 and 3 are posted
     * again unchanged.
     */
    fun onBanReceived() = banState.postValue(
        when (banState.value) {
            2,
            3 -> 3
            else -> 1
        }
    )

    // Остальные состояния не меняются и не публикуются повторно
    fun onUnbanReceived() {
        when (banState.value) {
            1 -> banState.postValue(0)
            3 -> banState.postValue(2)
        }
    }

    /**
     * Sets the own-ban flag: 0 or null becomes 2, and 1 becomes 3.
     */
    fun ban() = banState.postValue(
        when (banState.value) {
            1,
            3 -> 3
            else -> 2
        }
    )

    // Остальные состояния не меняются и не публикуются повторно
    fun unban() {
        when (banState.value) {
            2 -> banState.postValue(0)
            3 -> banState.postValue(1)
        }
    }

    /**
     * Picks the path by author. A matching userId sets the own-ban flag; any other userId sets the
     * received-ban flag.
     */
    fun ban(message: DefaultMessageModel, userId: String) =
        if (message.userId == userId) ban() else onBanReceived()

    fun unban(message: DefaultMessageModel, userId: String) =
        if (message.userId == userId) unban() else onUnbanReceived()
}

package com.example.chat.data.wrapper

import androidx.lifecycle.MutableLiveData
import com.example.chat.data.AlertDataRepository
import com.example.chat.data.alerts.toDialog
import com.example.chat.data.models.DialogList
import com.example.chat.dialogs.models.Dialog
import evo.besida.model.RoomModel

/**
 * Keys naming the room owner side and the room state: active, archived or banned.
 */
const val BUYER = "buyer"
const val COMPANY = "company"
const val ACTIVE = "active"
const val ARCHIVE = "archive"
const val BANNED = "banned"

/**
 * The signed-in user's conversation lists, one per side (buying, selling) and state (active,
 * archived, banned), as the subscriptions and room updates of the chat server fill them, and the
 * unread counts of the active ones. A list is null until its subscription answered.
 */
class RoomsHolder(
    private val alertDataRepository: AlertDataRepository,
    buyerActiveRooms: MutableLiveData<DialogList>,
    companyActiveRooms: MutableLiveData<DialogList>,
    buyerBannedRooms: MutableLiveData<DialogList>,
    companyBannedRooms: MutableLiveData<DialogList>,
    buyerArchivedRooms: MutableLiveData<DialogList>,
    companyArchivedRooms: MutableLiveData<DialogList>,
) {
    private val lists = mapOf(
        (BUYER to ACTIVE) to buyerActiveRooms, (COMPANY to ACTIVE) to companyActiveRooms,
        (BUYER to BANNED) to buyerBannedRooms, (COMPANY to BANNED) to companyBannedRooms,
        (BUYER to ARCHIVE) to buyerArchivedRooms, (COMPANY to ARCHIVE) to companyArchivedRooms,
    )
    private val held = mutableMapOf<Pair<String, String>, List<Dialog>>()

    /** Active conversations with messages the user has not read, per side and in all. */
    val buyerUnread = MutableLiveData(0)
    val companyUnread = MutableLiveData(0)
    val hasUnread = MutableLiveData(0)

    private fun key(role: String, status: Dialog.Status) = role to when (status) {
        Dialog.Status.ACTIVE -> ACTIVE
        Dialog.Status.ARCHIVED -> ARCHIVE
        Dialog.Status.BANNED -> BANNED
    }

    /** The rooms a subscription for one state answered with, both sides at once. */
    @Synchronized
    fun set(dialogs: List<Dialog>, status: Dialog.Status) {
        listOf(BUYER, COMPANY).forEach { role -> put(key(role, status), dialogs.filter { it.role == role }) }
    }

    @Synchronized
    fun getStatus(roomIdent: String): Dialog.Status? =
        held.values.flatten().firstOrNull { it.roomId == roomIdent }?.status

    /** The list that a room with this side and state belongs to. */
    @Synchronized
    operator fun get(model: RoomModel) = DialogList(held[key(model.role, Dialog.Status.getByName(model.status))])

    /** Puts the room's new state at the top of its list, taking it out of any list it was in. */
    suspend fun update(model: RoomModel, userId: String) {
        val dialog = model.toDialog(userId, alertDataRepository)
        synchronized(this) {
            held.entries.filter { (_, list) -> list.any { it.roomId == dialog.roomId } }.forEach { (k, list) ->
                put(k, list.filter { it.roomId != dialog.roomId })
            }
            val k = key(dialog.role, dialog.status)
            put(k, listOf(dialog) + held[k].orEmpty())
        }
    }

    @Synchronized
    fun clear() {
        held.clear()
        lists.values.forEach { it.postValue(DialogList(null)) }
        countUnread()
    }

    private fun put(key: Pair<String, String>, dialogs: List<Dialog>) {
        held[key] = dialogs
        lists[key]?.postValue(DialogList(dialogs))
        countUnread()
    }

    private fun countUnread() {
        val buyer = held[BUYER to ACTIVE].orEmpty().count { it.unreadMessage }
        val company = held[COMPANY to ACTIVE].orEmpty().count { it.unreadMessage }
        buyerUnread.postValue(buyer)
        companyUnread.postValue(company)
        hasUnread.postValue(buyer + company)
    }
}

/*
 * Plain data for one row of the list. Equality compares every field, as for any data class, while
 * id gives the room alone.
 */
package com.example.chat.dialogs.models

import com.example.chat.dialog.models.Message

/**
 * One conversation of the list: the other member, the last message and the room's state for the
 * signed-in user.
 */
data class Dialog(
    val roomId: String,
    val userName: String,
    val avatarUrl: String,
    val lastMessage: String,
    val unreadMessage: Boolean,
    val isOnline: Boolean,
    val lastMessageSentAt: String,
    val role: String,
    val message: Message?,
    val lastVisit: String,
    val userId: Int,
    val status: Status,
    val lastReadId: Int,
    val myLastMessageId: Int,
) {
    /**
     * Same value as roomId, for code that keys rows by id.
     */
    val id: String get() = roomId

    /**
     * Example: getByName("Banned") gives BANNED, while null or "deleted" give ACTIVE.
     */
    enum class Status {
        ACTIVE, ARCHIVED, BANNED;

        companion object {
            /** By name, ignoring case ("archived", "ARCHIVED"); anything else is an active room. */
            fun getByName(name: String?): Status = values().firstOrNull { it.name.equals(name, true) } ?: ACTIVE
        }
    }
}

/*
 * Integer ban codes; the unban list holds the two states that include a ban by the current user.
 */
package com.example.chat.data.models

object BanState {
    const val NOT_BANNED = 0
    const val BANNED_BY_ANOTHER_USER = 1
    const val BANNED_BY_CURRENT_USER = 2
    const val BANNED_BY_BOTH_USERS = 3

    val CAN_UNBAN_STATES = arrayOf(BANNED_BY_CURRENT_USER, BANNED_BY_BOTH_USERS)
}

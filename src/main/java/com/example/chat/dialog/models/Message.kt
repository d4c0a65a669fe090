/*
 * Common identity and timestamps shared by every chat message model.
 */
package com.example.chat.dialog.models

interface Message {
    val id: Int
    val time: String
    val rawTime: String
}

/*
 * Supplies fixed id, time and rawTime so implementers need not pass them.
 */
package com.example.chat.dialog.models

interface MessageHelper : Message {
    override val id: Int
        get() = 0
    override val time: String
        get() = "z"
    override val rawTime: String
        get() = ""
}

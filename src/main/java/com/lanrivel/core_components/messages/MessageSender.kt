/*
 * Sends plain messages and toasts; debug has an empty default, so implementers may leave it out.
 */
package com.lanrivel.core_components.messages

interface MessageSender {
    fun send(message: String)

    fun debug(message: String) {}
    fun sendToast(message: String)
}

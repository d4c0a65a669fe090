/*
 * Carries a received push's optional notification, its key-value data payload and its message id.
 */
package com.lanrivel.izi.global.push

data class IziRemoteMessage(
    val notification: Notification?,
    val data: Map<String, String>,
    val messageId: String? = null
)

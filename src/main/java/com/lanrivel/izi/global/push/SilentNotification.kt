/*
 * Notification helper that configures nothing on the builder, always uses id 1 and reports
 * canBeSend as false.
 */
package com.lanrivel.izi.global.push

import androidx.core.app.NotificationCompat

open class SilentNotification : NotificationHelper {
    override fun getId(): Int = 1

    override suspend fun setUp(notificationBuilder: NotificationCompat.Builder) {
        //nothing
    }

    override fun canBeSend(): Boolean = false
}

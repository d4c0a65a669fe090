/*
 * Push helper that gives an id, fills a builder and may veto display.
 */
package com.lanrivel.izi.global.push

import androidx.core.app.NotificationCompat

interface NotificationHelper: PushHelper {

  fun getId(): Int

  suspend fun setUp(notificationBuilder: NotificationCompat.Builder)

  fun canBeSend() = true

}
